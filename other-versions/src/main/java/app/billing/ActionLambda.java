/*
 * Wraps a no-argument function so it can be passed wherever a Function0 returning Unit is
 * expected; invoke calls the wrapped action once and returns core.Unit.INSTANCE.
 */
package app.billing;

public final class ActionLambda extends support.ContinuationBase implements functions.Function0 {
    /**
     * Picks a branch in invoke, but every branch, including default for values outside 0 to 8,
     * makes the same call, so any int is accepted.
     */
    public final int kind;
    public final functions.Function0 action;

    public ActionLambda(functions.Function0 function0, int kind) {
        super(0);
        this.kind = kind;
        this.action = function0;
    }

    @Override  // functions.Function0
    public final Object invoke() {
        // The action is read into a local once; a null action throws NullPointerException at the
        // call in whichever branch runs.
        functions.Function0 function0 = this.action;
        switch (this.kind) {
            case 0:
                function0.invoke();
                return core.Unit.INSTANCE;
            case 1:
                function0.invoke();
                return core.Unit.INSTANCE;
            case 2:
                function0.invoke();
                return core.Unit.INSTANCE;
            case 3:
                function0.invoke();
                return core.Unit.INSTANCE;
            case 4:
                function0.invoke();
                return core.Unit.INSTANCE;
            case 5:
                function0.invoke();
                return core.Unit.INSTANCE;
            case 6:
                function0.invoke();
                return core.Unit.INSTANCE;
            case 7:
                function0.invoke();
                return core.Unit.INSTANCE;
            case 8:
                function0.invoke();
                return core.Unit.INSTANCE;
            default:
                function0.invoke();
                return core.Unit.INSTANCE;
        }
    }
}
