/*
 * Immutable snapshot of the tournament detail screen. It carries the loading flags, the shown
 * competition, the leaderboard and own-run lists, an error message and the selected tab index. The
 * constructor rejects null lists, while competition and errorMessage may be null. copy builds a
 * new snapshot from an existing one plus a bit mask, and equals, hashCode and toString cover all
 * seven fields.
 */
package app.tournament;

import app.api.Competition;

import com.google.android.gms.internal.ads.d1_2;

import support.KotlinIntrinsics;

import text.StringBuilderUtils;

import java.util.List;

public final class TournamentDetailUiState {
    public final Competition competition;
    public final String errorMessage;
    public final boolean isActionLoading;
    public final boolean isLoading;
    public final List leaderboard;
    public final List myRuns;
    public final int selectedTab;

    public TournamentDetailUiState(boolean z, Competition competition, List list, List list2, String str, boolean z2, int i) {
        KotlinIntrinsics.checkNotNullParameter("leaderboard", list);
        KotlinIntrinsics.checkNotNullParameter("myRuns", list2);
        this.isLoading = z;
        this.competition = competition;
        this.leaderboard = list;
        this.myRuns = list2;
        this.errorMessage = str;
        this.isActionLoading = z2;
        this.selectedTab = i;
    }

    // Each set bit of i2 keeps the corresponding field of the given state instead of the passed value.
    public static TournamentDetailUiState copy(TournamentDetailUiState tournamentDetailUiState, boolean z, Competition competition, List list, List list2, String str, boolean z2, int i, int i2) {
        // Mask bits are 1 isLoading, 2 competition, 4 leaderboard, 8 myRuns, 16 errorMessage, 32
        // isActionLoading and 64 selectedTab. For example, mask 110 (2+4+8+32+64) keeps everything
        // except isLoading and errorMessage, which take the passed values.
        boolean z3 = (i2 & 1) != 0 ? tournamentDetailUiState.isLoading : z;
        Competition competition2 = (i2 & 2) != 0 ? tournamentDetailUiState.competition : competition;
        if ((i2 & 4) != 0) {
            list = tournamentDetailUiState.leaderboard;
        }
        if ((i2 & 8) != 0) {
            list2 = tournamentDetailUiState.myRuns;
        }
        String str2 = (i2 & 16) != 0 ? tournamentDetailUiState.errorMessage : str;
        boolean z4 = (i2 & 32) != 0 ? tournamentDetailUiState.isActionLoading : z2;
        int i3 = (i2 & 64) != 0 ? tournamentDetailUiState.selectedTab : i;
        // Dereferences the source even when the mask kept no field, so a null state fails here.
        tournamentDetailUiState.getClass();
        // leaderboard and myRuns must end up non-null, whether they were passed in or kept from
        // the source.
        KotlinIntrinsics.checkNotNullParameter("leaderboard", list);
        KotlinIntrinsics.checkNotNullParameter("myRuns", list2);
        return new TournamentDetailUiState(z3, competition2, list, list2, str2, z4, i3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentDetailUiState)) {
            return false;
        }
        TournamentDetailUiState tournamentDetailUiState = (TournamentDetailUiState) obj;
        // Every field takes part, so two snapshots are equal only when all seven values match.
        return this.isLoading == tournamentDetailUiState.isLoading && KotlinIntrinsics.areEqual(this.competition, tournamentDetailUiState.competition) && KotlinIntrinsics.areEqual(this.leaderboard, tournamentDetailUiState.leaderboard) && KotlinIntrinsics.areEqual(this.myRuns, tournamentDetailUiState.myRuns) && KotlinIntrinsics.areEqual(this.errorMessage, tournamentDetailUiState.errorMessage) && this.isActionLoading == tournamentDetailUiState.isActionLoading && this.selectedTab == tournamentDetailUiState.selectedTab;
    }

    @Override
    public final int hashCode() {
        // Builds the hash with multiplier 31. It starts from isLoading's Boolean hash and adds
        // competition's hash, using 0 when null. leaderboard and myRuns are folded in through d1_2
        // helpers, then errorMessage is added, also 0 when null. isActionLoading goes through
        // d1_2.g, and selectedTab is added last without a further multiply.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        Competition competition = this.competition;
        int combinedHash = d1_2.f(d1_2.f((hashCode + (competition == null ? 0 : competition.hashCode())) * 31, 31, this.leaderboard), 31, this.myRuns);
        String errorMessage = this.errorMessage;
        int hashCodeBoolean = d1_2.g((combinedHash + (errorMessage != null ? errorMessage.hashCode() : 0)) * 31, 31, this.isActionLoading);
        return Integer.hashCode(this.selectedTab) + hashCodeBoolean;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TournamentDetailUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", competition=");
        sb.append(this.competition);
        sb.append(", leaderboard=");
        sb.append(this.leaderboard);
        sb.append(", myRuns=");
        sb.append(this.myRuns);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", isActionLoading=");
        sb.append(this.isActionLoading);
        sb.append(", selectedTab=");
        int i = this.selectedTab;
        return StringBuilderUtils.appendAndFinish(sb, i, ")");
    }

}
