/*
 * Coroutine body that acts only when isReady and isActive are both true. It then runs the start
 * handler and passes q3.x_2.p a block that executes a new ResetCoroutine with the session state
 * and token. create copies the captured values into a fresh instance for each continuation. d
 * builds one and runs its body at once, returning Unit.
 */
package app.game;

import G.s0_2;

public final class ConditionalActionEffect extends Z2.i implements g3.e {
    public final boolean isReady;
    public final boolean isActive;
    public final GameActionHandler onStart;
    public final q3.v_2 scope;
    public final s0_2 sessionState;
    public final String token;

    public ConditionalActionEffect(boolean isReady, boolean isActive, GameActionHandler gameActionHandler, q3.v_2 scope, s0_2 sessionState, String token, X2.d_2 continuation) {
        super(2, continuation);
        this.isReady = isReady;
        this.isActive = isActive;
        this.onStart = gameActionHandler;
        this.scope = scope;
        this.sessionState = sessionState;
        this.token = token;
    }

    @Override
    public final X2.d_2 create(Object obj, X2.d_2 continuation) {
        return new ConditionalActionEffect(isReady, isActive, onStart, scope, sessionState, token, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        ConditionalActionEffect effect = (ConditionalActionEffect) create((q3.v_2) obj, (X2.d_2) obj2);
        T2.k_2 unit = T2.k_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y2.a_2 suspended = Y2.a_2.COROUTINE_SUSPENDED;
        q2.a_2.N(obj);
        // If either flag is false, nothing runs and Unit is returned.
        if (this.isReady && this.isActive) {
            this.onStart.invoke();
            // The start handler runs before this block is passed on. The block receives only the
            // session state and token, not the flags.
            q3.x_2.p(this.scope, null, null, (s, c) -> new ResetCoroutine(this.sessionState, this.token).execute((X2.d_2) c), 3);
        }
        return T2.k_2.a;
    }
}
