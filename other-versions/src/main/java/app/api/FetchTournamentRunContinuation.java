package app.api;

/**
 * Holds the resume state for TournamentApi.fetchTournamentRun. When resumed, it stores the
 * incoming value in result and calls fetchTournamentRun again with two nulls and itself.
 */
public final class FetchTournamentRunContinuation extends Z2.c_2 {
    public final TournamentApi this$0;
    public int label;
    public Object result;

    public FetchTournamentRunContinuation(TournamentApi tournamentApi, Z2.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = tournamentApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        Object objFetchTournamentRun = this.this$0.fetchTournamentRun(null, null, this);
        // The suspension marker passes through as is; other values are wrapped in T2.g_2.
        return objFetchTournamentRun == Y2.a_2.COROUTINE_SUSPENDED ? objFetchTournamentRun : new T2.g_2(objFetchTournamentRun);
    }
}
