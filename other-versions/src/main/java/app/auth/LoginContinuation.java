/*
 * Re-enters owner.login with null arguments and itself as the continuation, after recording the
 * resumed value and setting the sign bit of state. A suspension marker is returned as is, and
 * anything else is wrapped in g_2.
 */
package app.auth;

import T2.g_2;

import Z2.c_2;

import Y2.a_2;

public final class LoginContinuation extends c_2 {
    public Object result;
    public int state;
    public final AuthRepository owner;

    public LoginContinuation(AuthRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        Object outcome = owner.login(null, null, this);
        if (outcome == a_2.COROUTINE_SUSPENDED) return outcome;
        return new g_2(outcome);
    }
}
