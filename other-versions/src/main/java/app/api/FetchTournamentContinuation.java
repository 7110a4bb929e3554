package app.api;

/**
 * Holds the resume state for TournamentApi.fetchTournament. When resumed, it stores the incoming
 * value in result and calls fetchTournament again with null and itself.
 */
public final class FetchTournamentContinuation extends Z2.c_2 {
    public final TournamentApi this$0;
    public int label;
    public Object result;

    public FetchTournamentContinuation(TournamentApi tournamentApi, Z2.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = tournamentApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its low bits; label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        Object objFetchTournament = this.this$0.fetchTournament(null, this);
        // The suspension marker is returned unwrapped; any other value goes into T2.g_2.
        return objFetchTournament == Y2.a_2.COROUTINE_SUSPENDED ? objFetchTournament : new T2.g_2(objFetchTournament);
    }
}
