package app.api;

/**
 * Holds the resume state for TournamentApi.fetchRegistrations. When resumed, it stores the
 * incoming value in result and calls fetchRegistrations again, passing itself.
 */
public final class FetchRegistrationsContinuation extends Z2.c_2 {
    public final TournamentApi this$0;
    public int label;
    public Object result;

    public FetchRegistrationsContinuation(TournamentApi tournamentApi, Z2.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = tournamentApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object objFetchRegistrations = this.this$0.fetchRegistrations(null, this);
        // The suspension marker passes through unchanged; any other value is wrapped in T2.g_2.
        return objFetchRegistrations == Y2.a_2.COROUTINE_SUSPENDED ? objFetchRegistrations : new T2.g_2(objFetchRegistrations);
    }
}
