/*
 * Runs a callback that is either guarded by or clears a Boolean MutableState, depending on mode.
 * Modes 0 to 2 call the action only while the state is false. Mode 3 and any other value first set
 * the state to false and then call the action.
 */
package app.billing;

import core.Unit;

import functions.Function0;

import jvm.ContinuationBase;

import runtime.MutableState;

public final class ToggleOnceAction extends ContinuationBase implements Function0 {
    public final MutableState visibleState;
    public final int mode;
    public final Function0 action;

    public ToggleOnceAction(Function0 action, MutableState visibleState, int mode) {
        super(0);
        this.mode = mode;
        this.action = action;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // For example, mode 1 with the state true does nothing and returns Unit. The state
                // must hold a non-null Boolean for the unboxing to succeed.
                if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                // The state is cleared before the action runs, so the action already reads false.
                this.visibleState.setValue(false);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(false);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
