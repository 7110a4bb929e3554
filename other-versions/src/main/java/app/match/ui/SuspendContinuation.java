/*
 * Holds the saved progress of a suspend function on s0_2 between suspensions and re-enters owner.a
 * with itself when resumed. receiver, state, controller and label are mutable so that function can
 * store and restore its locals across calls.
 */
package app.match.ui;

import G.s0_2;

public final class SuspendContinuation extends Z2.c_2 {
    public s0_2 receiver;
    public final s0_2 owner;
    public SnackbarVisuals state;
    public y3.a_2 controller;
    public int label;
    public Object result;

    public SuspendContinuation(s0_2 owner, Z2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The resumed value is stored first so owner.a can read it from this object when it
        // re-enters.
        this.result = value;
        // Marks this call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
