/*
 * Holds the tournament list and detail screen state and starts their loads. Each screen has a
 * MutableStateFlow paired with a ReadOnlyStateFlow view for observers. loadList and
 * loadCompetition first switch the matching state to loading atomically, then launch a coroutine
 * in the view-model scope to fetch data.
 */
package app.tournament;

import app.api.TournamentApi;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import concurrency.BuildersKt;

import flows.MutableStateFlow;
import flows.ReadOnlyStateFlow;
import flows.StateFlowKt;

import shared.EmptyState;

import support.KotlinIntrinsics;

public final class TournamentViewModel extends ViewModel {

    public final TournamentApi repository;
    public final String userId;
    public final String authToken;
    public final MutableStateFlow listState;
    public final ReadOnlyStateFlow listFlow;
    public final MutableStateFlow detailState;
    public final ReadOnlyStateFlow detailFlow;

    public TournamentViewModel(TournamentApi tournamentApi, String userId, String authToken) {
        super();
        KotlinIntrinsics.checkNotNullParameter("economyRepository", tournamentApi);
        this.repository = tournamentApi;
        this.userId = userId;
        this.authToken = authToken;
        // Both states start out not loading, with EmptyState.EMPTY lists, no error, no competition
        // and tab 0.
        this.listState = StateFlowKt.MutableStateFlow(new TournamentListUiState(false, EmptyState.EMPTY, null, null));
        this.listFlow = new ReadOnlyStateFlow(this.listState);
        this.detailState = StateFlowKt.MutableStateFlow(new TournamentDetailUiState(false, null, EmptyState.EMPTY, EmptyState.EMPTY, null, false, 0));
        this.detailFlow = new ReadOnlyStateFlow(this.detailState);
    }

    public final void loadCompetition(String competitionId) {
        KotlinIntrinsics.checkNotNullParameter("competitionId", competitionId);
        MutableStateFlow mutableStateFlow = this.detailState;
        Object value;
        // Retries until compareAndSet succeeds, so an update made by another thread between the
        // read and the write is not lost. Copy mask 110 keeps competition, both lists,
        // isActionLoading and selectedTab, and sets isLoading to true and errorMessage to null.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TournamentDetailUiState.copy((TournamentDetailUiState) value, true, null, null, null, null, false, 0, 110)));
        // The launch comes after the state is marked loading, so observers see loading before the
        // fetch coroutine starts. The coroutine is tied to the view-model scope.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new CompetitionDetailCoroutine(this, competitionId, null), 3);
    }

    public final void loadList() {
        MutableStateFlow mutableStateFlow = this.listState;
        Object value;
        do {
            // Same retry loop for the list: isLoading becomes true and errorMessage is cleared,
            // while items and nextScheduledDate stay.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TournamentListUiState.copy((TournamentListUiState) value, true, null)));
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ListFetchCoroutine(this, null), 3);
    }

}
