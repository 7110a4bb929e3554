/*
 * Resumption frame for TournamentApi.fetchOrderStatus: invokeSuspend stores the resumed value in
 * result, sets the sign bit of state, and calls fetchOrderStatus again with itself.
 */
package app.api;

import continuations.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import core.Result;

public final class FetchOrderStatusContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final TournamentApi client;

    public FetchOrderStatusContinuation(TournamentApi client, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object orderStatus = this.client.fetchOrderStatus(null, this);
        // The suspension marker passes through unwrapped so the caller can tell it from a finished
        // value, which is wrapped in a Result.
        return orderStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? orderStatus : new Result(orderStatus);
    }
}
