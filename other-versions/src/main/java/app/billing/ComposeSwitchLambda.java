/*
 * Replays one of two labelled-button composables with a stored label, modifier, click callback and
 * changed flags. The argument order picks the constructor, and the constructor picks kind. Taking
 * the Modifier before the callback sets kind 0, which calls Buttons.primary. Taking the callback
 * first sets kind 1, which calls ResponseUtil.labeledAction. Both calls receive the same five
 * arguments in the same order.
 */
package app.billing;

import controls.Buttons;

import core.Unit;

import functions.Function0;
import functions.Function2;

import jvm.ContinuationBase;

import runtime.ComposeUtils;
import runtime.Composer;

import ui.Modifier;

import widgets.ResponseUtil;

public final class ComposeSwitchLambda extends ContinuationBase implements Function2 {
    public final String label;
    public final int kind;
    public final Modifier modifier;
    public final int changedFlags;
    public final Function0 onClick;

    public ComposeSwitchLambda(String label, Modifier modifier, Function0 onClick, int changedFlags) {
        super(2);
        this.kind = 0;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    public ComposeSwitchLambda(String label, Function0 onClick, Modifier modifier, int changedFlags) {
        super(2);
        this.kind = 1;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int it = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Bit 0 is forced on before updateChangedFlags, so stored flags of 2 reach it as
                // 3.
                int newFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                Buttons.primary(newFlags, composer, modifier, onClick, label);
                return Unit.INSTANCE;
            default:
                ResponseUtil.labeledAction(ComposeUtils.updateChangedFlags(this.changedFlags | 1), composer, modifier, onClick, label);
        }
        return Unit.INSTANCE;
    }
}
