/*
 * A no-argument callback with two behaviours chosen by kind. Kind 0 clears a loading flag, then
 * passes the current rule variant, difficulty and integer amount to a RuleConfirmHandler. Any
 * other kind treats the same five fields as an OverlayLayout and its parameters and calls
 * updateParameters. The fields are typed Object so one class can hold both shapes. Callers must
 * pass types that match the chosen kind, or the casts throw ClassCastException.
 */
package app.game;

import app.settings.Difficulty;
import app.ui.compose.RuleConfirmHandler;

import base.Unit;

import com.valdaren.core.model.RuleVariant;

import functions.Function0;

import geometry.Direction;

import jvm.ContinuationBase;

import overlay.OverlayLayout;
import overlay.OverlayProperties;

import runtime.MutableState;

public final class RuleConfirmAction extends ContinuationBase implements Function0 {
    public final int kind;
    public final Object loadingState;
    public final Object onConfirm;
    public final Object difficultyState;
    public final Object variantState;
    public final Object amountState;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.loadingState).setValue(Boolean.FALSE);
                RuleVariant variant = (RuleVariant) ((MutableState) this.variantState).getValue();
                Difficulty difficulty = (Difficulty) ((MutableState) this.difficultyState).getValue();
                ((RuleConfirmHandler) this.onConfirm).invoke(variant, difficulty, Integer.valueOf(((Number) ((MutableState) this.amountState).getValue()).intValue()));
                return Unit.INSTANCE;
            default:
                ((OverlayLayout) this.onConfirm).updateParameters((Function0) this.loadingState, (OverlayProperties) this.variantState, (String) this.difficultyState, (Direction) this.amountState);
                return Unit.INSTANCE;
        }
    }

    public RuleConfirmAction(Object onConfirm, Object loadingState, Object variantState, Object difficultyState, Object amountState, int kind) {
        super(0);
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.loadingState = loadingState;
        this.variantState = variantState;
        this.difficultyState = difficultyState;
        this.amountState = amountState;
    }
}
