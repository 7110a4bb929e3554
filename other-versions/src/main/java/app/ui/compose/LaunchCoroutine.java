/*
 * Implements a coroutine body that starts two child coroutines on the scope it receives, both with
 * start mode UNDISPATCHED. One child gets the controller and scroll state, the other gets the
 * controller and field state. create builds a fresh instance with the same captured values and
 * records the scope. d calls create and then runs invokeSuspend at once with unit.
 */
package app.ui.compose;

public final class LaunchCoroutine extends Z2.i implements g3.e {

    /**
     * Set only by create; invokeSuspend casts it to q3.v_2, so it must run on an instance produced
     * by create.
     */
    public Object scope;

    public final k0.F_2 controller;

    public final s0_2 scrollState;

    public final E.O_2 fieldState;

    public LaunchCoroutine(k0.F_2 controller, s0_2 scrollState, E.O_2 fieldState, X2.d_2 completion) {
        super(2, completion);
        this.controller = controller;
        this.scrollState = scrollState;
        this.fieldState = fieldState;
    }

    @Override
    public final X2.d_2 create(Object obj, X2.d_2 completion) {
        LaunchCoroutine launchCoroutine = new LaunchCoroutine(this.controller, this.scrollState, this.fieldState, completion);
        launchCoroutine.scope = obj;
        return launchCoroutine;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        LaunchCoroutine launchCoroutine = (LaunchCoroutine) create((q3.v_2) obj, (X2.d_2) obj2);
        T2.k_2 unit = T2.k_2.a;
        launchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y2.a_2 suspended = Y2.a_2.COROUTINE_SUSPENDED;
        q2.a_2.N(obj);
        q3.v_2 coroutineScope = (q3.v_2) this.scope;
        // UNDISPATCHED starts each child in the current thread right away, running until its first
        // suspension point before launch returns.
        q3.w_2 start = q3.w_2.UNDISPATCHED;
        q3.x_2.p(coroutineScope, null, start, new O_2(this.controller, this.scrollState, null), 1);
        q3.x_2.p(coroutineScope, null, start, new P_2(this.controller, this.fieldState, null), 1);
        return T2.k_2.a;
    }
}
