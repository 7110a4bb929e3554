package app.api;

/**
 * Holds the resume state for TournamentApi.fetchTournaments. When resumed, it stores the incoming
 * value in result and calls fetchTournaments again, passing itself.
 */
public final class FetchTournamentsContinuation extends Z2.c_2 {
    public final TournamentApi this$0;
    public int label;
    public Object result;

    public FetchTournamentsContinuation(TournamentApi tournamentApi, Z2.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = tournamentApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object objFetchTournaments = this.this$0.fetchTournaments(this);
        // The suspension marker passes through unwrapped; any other value is wrapped in T2.g_2.
        return objFetchTournaments == Y2.a_2.COROUTINE_SUSPENDED ? objFetchTournaments : new T2.g_2(objFetchTournaments);
    }
}
