/*
 * Resumption frame for TournamentApi.fetchBracket: invokeSuspend stores the resumed value in
 * result, sets the sign bit of state, and calls fetchBracket again with itself.
 */
package app.api;

import continuations.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import core.Result;

public final class FetchBracketContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final TournamentApi client;

    public FetchBracketContinuation(TournamentApi client, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object fetchBracket = this.client.fetchBracket(null, this);
        // The suspension marker passes through unwrapped so the caller can tell it from a finished
        // value, which is wrapped in a Result.
        return fetchBracket == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchBracket : new Result(fetchBracket);
    }
}
