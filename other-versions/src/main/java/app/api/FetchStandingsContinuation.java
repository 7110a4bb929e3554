package app.api;

/**
 * Holds the resume state for TournamentApi.fetchStandings. When resumed, it stores the incoming
 * value in result and re-enters fetchStandings with null, 0 and itself.
 */
public final class FetchStandingsContinuation extends Z2.c_2 {
    public final TournamentApi this$0;
    public int label;
    public Object result;

    public FetchStandingsContinuation(TournamentApi tournamentApi, Z2.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = tournamentApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR touches only the sign bit; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object objFetchStandings = this.this$0.fetchStandings(null, 0, this);
        // The suspension marker is returned as is; other values are wrapped in T2.g_2.
        return objFetchStandings == Y2.a_2.COROUTINE_SUSPENDED ? objFetchStandings : new T2.g_2(objFetchStandings);
    }
}
