/*
 * Starts two child coroutines in the scope it is invoked in, one running ObserveStateBlock and one
 * ObserveScrollBlock, both given the same observed state and scroll state. create makes a fresh
 * instance holding the scope in L$0, invoke runs it through invokeSuspend, and both launches use
 * UNDISPATCHED start, so each child begins executing at once in the caller until it first
 * suspends. The body itself never suspends and returns the second launch's job.
 */
package app.ui.compose;

import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import launching.Builders;
import launching.CoroutineScope;
import launching.CoroutineStart;
import observing.ObservedState;
import results.ResultUtils;

public final class PairLaunchCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final ObservedState firstState;
    public final ScrollState scrollState;

    public PairLaunchCoroutine(ObservedState firstState, ScrollState scrollState, Continuation continuation) {
        super(2, continuation);
        this.firstState = firstState;
        this.scrollState = scrollState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PairLaunchCoroutine pairLaunchCoroutine = new PairLaunchCoroutine(this.firstState, this.scrollState, continuation);
        pairLaunchCoroutine.L$0 = obj;
        return pairLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PairLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the scope is read.
        ResultUtils.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        Builders.launch(scope, null, start, new ObserveStateBlock(this.firstState, this.scrollState, null), 1);
        return Builders.launch(scope, null, start, new ObserveScrollBlock(this.firstState, this.scrollState, null), 1);
    }
}
