/*
 * Immutable snapshot of the tournament list screen: a loading flag, the item list, an optional
 * error message and an optional next scheduled date. The constructor rejects a null item list.
 * copy replaces only the loading flag and the error message, and equals, hashCode and toString
 * cover all four fields.
 */
package app.tournament;

import com.google.android.gms.internal.ads.d1_2;

import support.KotlinIntrinsics;

import java.util.List;

public final class TournamentListUiState {
    public final String errorMessage;
    public final boolean isLoading;
    public final List items;
    public final String nextScheduledDate;

    public TournamentListUiState(boolean z, List list, String str, String str2) {
        KotlinIntrinsics.checkNotNullParameter("items", list);
        this.isLoading = z;
        this.items = list;
        this.errorMessage = str;
        this.nextScheduledDate = str2;
    }

    /**
     * Keeps items and nextScheduledDate from the source and takes isLoading and errorMessage from
     * the arguments. loadList passes true and null, which clears any previous error and keeps the
     * current items.
     */
    public static TournamentListUiState copy(TournamentListUiState tournamentListUiState, boolean z, String str) {
        List list = tournamentListUiState.items;
        tournamentListUiState.getClass();
        KotlinIntrinsics.checkNotNullParameter("items", list);
        return new TournamentListUiState(z, list, str, tournamentListUiState.nextScheduledDate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentListUiState)) {
            return false;
        }
        TournamentListUiState tournamentListUiState = (TournamentListUiState) obj;
        return this.isLoading == tournamentListUiState.isLoading && KotlinIntrinsics.areEqual(this.items, tournamentListUiState.items) && KotlinIntrinsics.areEqual(this.errorMessage, tournamentListUiState.errorMessage) && KotlinIntrinsics.areEqual(this.nextScheduledDate, tournamentListUiState.nextScheduledDate);
    }

    @Override
    public final int hashCode() {
        // Starts from isLoading's hash times 31 and folds items in through d1_2.f. errorMessage
        // and nextScheduledDate are then added with 31 multipliers, using 0 for either null
        // string.
        int combineHash = d1_2.f(Boolean.hashCode(this.isLoading) * 31, 31, this.items);
        String str = this.errorMessage;
        int iHashCode = (combineHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.nextScheduledDate;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TournamentListUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", nextScheduledDate=");
        sb.append(this.nextScheduledDate);
        sb.append(")");
        return sb.toString();
    }

}
