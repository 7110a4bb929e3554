/*
 * A no-argument action whose effect depends on kind. Kind 0 calls a one-argument callback with the
 * negation of flag. Kind 1 stores flag in a holder, then runs that holder's pending callback if
 * one is set. Kind 2 clears focus on a view when flag is true and requests focus otherwise.
 */
package app.match.ui;

public final class FocusAction extends h3.j_2 implements g3.a_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public FocusAction(int kind, Object target, boolean flag) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Always builds kind 2. With the other constructor the caller picks kind, and any value other
     * than 0 or 1 also ends in the focus branch.
     */
    public FocusAction(boolean flag, q0.s_2 view) {
        super(0);
        this.kind = 2;
        this.flag = flag;
        this.target = view;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                boolean next = !flag;
                ((g3.c_2) target).invoke(next);
                return T2.k_2.a;
            }
            case 1: {
                d.a_2 holder = (d.a_2) target;
                // The flag is written before the callback runs, so the callback sees the new
                // value. A null c is skipped.
                holder.a = flag;
                h3.g_2 cont = holder.c;
                if (cont != null) {
                    ((g3.a_2) cont).invoke();
                }
                return T2.k_2.a;
            }
            default: {
                boolean hasFocus = flag;
                q0.s_2 view = (q0.s_2) target;
                if (hasFocus) {
                    view.clearFocus();
                } else {
                    view.requestFocus();
                }
                return T2.k_2.a;
            }
        }
    }
}
