/*
 * A no-argument callback that, depending on kind, writes a fixed value into one MutableState or
 * reads a function from it. Kinds 0 to 6 set a difficulty, a rule variant or an amount of 50, 100
 * or 150. Kind 7 goes through StateHelpers.setFlag with false, kinds 8 to 10 set true and kinds 11
 * to 13 set false. Kind 14 wraps the stored Function1 in a LazyListContent, and any other kind
 * invokes the stored Function0 and returns its LazyContent. Kinds 0 to 13 return Unit.
 */
package app.game;

import app.settings.Difficulty;

import base.Unit;

import com.valdaren.core.model.RuleVariant;

import functions.Function0;
import functions.Function1;

import helpers.StateHelpers;

import jvm.ContinuationBase;

import lazy.LazyContent;
import lazy.LazyListContent;

import runtime.MutableState;

public final class SettingsResetAction extends ContinuationBase implements Function0 {
    public final int kind;
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Overwrites the state whatever it held before; kinds 0 to 13 never read the
                // current value.
                this.state.setValue(Difficulty.HARD);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(RuleVariant.DRAW);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(RuleVariant.BLOCK);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(RuleVariant.ALL_FIVES);
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 to 6 store boxed Integer values, not enum constants, into the same kind
                // of state.
                this.state.setValue(Integer.valueOf(50));
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Integer.valueOf(100));
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Integer.valueOf(150));
                return Unit.INSTANCE;
            case 7:
                StateHelpers.setFlag(this.state, false);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                // Kind 14 expects the state to hold a Function1; anything else throws
                // ClassCastException.
                return new LazyListContent((Function1) this.state.getValue());
            default:
                // The stored Function0 is invoked again on every call, and its result must be a
                // LazyContent or the cast throws.
                return (LazyContent) ((Function0) this.state.getValue()).invoke();
        }
    }

    public SettingsResetAction(int i, MutableState state) {
        super(0);
        this.kind = i;
        this.state = state;
    }
}
