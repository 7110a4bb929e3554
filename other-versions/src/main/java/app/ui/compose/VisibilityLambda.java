/*
 * Implements a two-argument function that re-issues one of two calls with the captured flag and
 * target, plus the composer taken from the first argument. With caseId 0 it calls h0_2.f with
 * target as E.O_2 and flags | 1 passed through I.q_2.Q. Otherwise it calls s2.d_2.a with flags | 1
 * directly, without Q.
 */
package app.ui.compose;

public final class VisibilityLambda extends h3.j_2 implements g3.e {

    public final boolean flag;

    public final Object target;

    public final int flags;

    public final int caseId;

    /**
     * Always yields case 0; target must be an E.O_2.
     */
    public VisibilityLambda(E.O_2 event, boolean flag, int flags) {
        super(2);
        this.caseId = 0;
        this.target = event;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * Always yields case 1, handled by the default branch; target must be an F2.m_2.
     */
    public VisibilityLambda(boolean flag, F2.m_2 action, int flags) {
        super(2);
        this.caseId = 1;
        this.flag = flag;
        this.target = action;
        this.flags = flags;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                h0_2.f((E.O_2) this.target, this.flag, composer, I.q_2.Q(this.flags | 1));
                return T2.k_2.a;
            default:
                I.o_2 composer2 = (I.o_2) obj;
                ((Number) obj2).intValue();
                s2.d_2.a(this.flag, (F2.m_2) this.target, composer2, this.flags | 1);
                return T2.k_2.a;
        }
    }
}
