/*
 * Holds the resume state for TournamentApi.fetchActiveTournaments. When resumed, it stores the
 * incoming value in result, sets the top bit of label and calls fetchActiveTournaments again,
 * passing itself.
 */
package app.api;

public final class FetchActiveTournamentsContinuation extends Z2.c_2 {
    public final TournamentApi this$0;
    public int label;
    public Object result;

    public FetchActiveTournamentsContinuation(TournamentApi tournamentApi, Z2.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = tournamentApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so label 1 becomes -2147483647
        // while its low bits stay intact.
        this.label |= Integer.MIN_VALUE;
        Object objFetchActiveTournaments = this.this$0.fetchActiveTournaments(this);
        // The suspension marker is passed through unchanged; any other return is wrapped in
        // T2.g_2.
        return objFetchActiveTournaments == Y2.a_2.COROUTINE_SUSPENDED ? objFetchActiveTournaments : new T2.g_2(objFetchActiveTournaments);
    }
}
