/*
 * Shared do-nothing zero-argument action. invoke has no side effects and returns Unit, so
 * NoOpAction_instance can be passed where a callback is required.
 */
package app.tournament;

import base.Unit;

public final class NoOpAction extends support.ContinuationBase implements functions.Function0 {

    public static final NoOpAction NoOpAction_instance = new NoOpAction(0);

    public NoOpAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

}
