/*
 * Wraps a no-argument callback whose handling depends on mode. Modes 0 and 1 run the callback and
 * return Unit. Any other mode returns the callback's result as a List.
 */
package app.billing;

import common.EmptyState;

import core.Unit;

import functions.Function0;

import jvm.ContinuationBase;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class SafeListProvider extends ContinuationBase implements Function0 {
    public final ContinuationBase callback;
    public final int mode;

    /**
     * The callback must also be a ContinuationBase, or the cast throws ClassCastException here.
     */
    public SafeListProvider(Function0 callback, int mode) {
        super(0);
        this.mode = mode;
        this.callback = (ContinuationBase) callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
            default:
                List list = null;
                try {
                    // the callback may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A result that is not a List throws ClassCastException, and exceptions other
                    // than SSLPeerUnverifiedException propagate to the caller.
                    list = (List) ((Function0) this.callback).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // Only this exception is replaced by EmptyState.LIST.
                    list = EmptyState.LIST;
                }

                return list;
        }
    }
}
