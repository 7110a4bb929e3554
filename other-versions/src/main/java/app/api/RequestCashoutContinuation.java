/*
 * Resumption frame for TournamentApi.requestCashout: invokeSuspend stores the resumed value in
 * result, sets the sign bit of state, and calls requestCashout again with zero, two nulls and
 * itself.
 */
package app.api;

import continuations.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import core.Result;

public final class RequestCashoutContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final TournamentApi client;

    public RequestCashoutContinuation(TournamentApi client, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object cashout = this.client.requestCashout(0, null, null, this);
        // The suspension marker passes through unwrapped so the caller can tell it from a finished
        // value, which is wrapped in a Result.
        return cashout == CoroutineSingletons.COROUTINE_SUSPENDED ? cashout : new Result(cashout);
    }
}
