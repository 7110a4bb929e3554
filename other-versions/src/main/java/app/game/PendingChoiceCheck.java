/*
 * A no-argument callback that sets one of two boolean states to true depending on roomState. If
 * roomState holds null, secondState is set; if it holds a UserAccount, firstState is set. The kind
 * tag selects a switch branch, but the three branches, default included, do the same thing, so
 * every kind value behaves alike. It returns Unit and never sets either state back to false.
 */
package app.game;

import app.auth.UserAccount;

import base.Unit;

import functions.Function0;

import jvm.ContinuationBase;

import runtime.MutableState;

public final class PendingChoiceCheck extends ContinuationBase implements Function0 {
    public final int kind;
    public final MutableState roomState;
    public final MutableState secondState;
    public final MutableState firstState;

    public PendingChoiceCheck(MutableState roomState, MutableState secondState, MutableState firstState, int kind) {
        super(0);
        this.kind = kind;
        this.roomState = roomState;
        this.secondState = secondState;
        this.firstState = firstState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // roomState is cast to UserAccount, so a value of any other non-null type throws
                // ClassCastException here.
                if (((UserAccount) this.roomState.getValue()) == null) {
                    this.secondState.setValue(Boolean.TRUE);
                    break;
                } else {
                    this.firstState.setValue(Boolean.TRUE);
                    break;
                }
            case 1:
                if (((UserAccount) this.roomState.getValue()) == null) {
                    this.secondState.setValue(Boolean.TRUE);
                    break;
                } else {
                    this.firstState.setValue(Boolean.TRUE);
                    break;
                }
            default:
                // Covers every kind other than 0 and 1.
                if (((UserAccount) this.roomState.getValue()) == null) {
                    this.secondState.setValue(Boolean.TRUE);
                    break;
                } else {
                    this.firstState.setValue(Boolean.TRUE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
