/*
 * Stores the arguments of three drawing composable calls for later replay. The first constructor
 * takes kind from its caller, and d sends 0 to z0_2.b and 1 to z0_2.c with identical arguments.
 * The second constructor fixes kind at 2 and gives the same fields other meanings, which d routes
 * to T0_2.b.
 */
package app.match.ui;

import G.T0_2;
import G.z0_2;

public final class DrawLambda extends h3.j_2 implements g3.e {
    public final int kind;
    public final Q.a_2 shape;
    public final g3.e content;
    public final Object owner;
    public final Object source;
    /**
     * start and end are kept as raw longs and passed unchanged to every target.
     */
    public final long start;
    public final long end;
    public final int changedFlags;

    /**
     * kind must be 0 or 1 here. Any other value sends d to the default branch, which casts owner
     * to U.l_2 and source to g3.f_2, and that fails for the types this constructor accepts.
     */
    public DrawLambda(Q.a_2 shape, g3.e content, g3.e owner,
                       x0.v_2 source, long start, long end, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.shape = shape;
        this.content = content;
        this.owner = owner;
        this.source = source;
        this.start = start;
        this.end = end;
        this.changedFlags = changedFlags;
    }

    /**
     * Maps arguments onto fields by position: modifier goes into owner, content into source,
     * overlay into content and factory into shape. The default branch of d reads them back with
     * the same mapping.
     */
    public DrawLambda(U.l_2 modifier, long start, long end, g3.f_2 content,
                       g3.e overlay, Q.a_2 factory, int changedFlags) {
        super(2);
        this.kind = 2;
        this.owner = modifier;
        this.start = start;
        this.end = end;
        this.source = content;
        this.content = overlay;
        this.shape = factory;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object d(Object arg1, Object arg2) {
        I.o_2 c = (I.o_2) arg1;
        ((Number) arg2).intValue();
        switch (kind) {
            case 0: {
                int result = I.q_2.Q(changedFlags | 1);
                z0_2.b(shape, content, (g3.e) owner,
                        (x0.v_2) source, start, end, c, result);
                return T2.k_2.a;
            }
            case 1: {
                int result = I.q_2.Q(changedFlags | 1);
                z0_2.c(shape, content, (g3.e) owner,
                        (x0.v_2) source, start, end, c, result);
                return T2.k_2.a;
            }
            default: {
                int result = I.q_2.Q(changedFlags | 1);
                T0_2.b((U.l_2) owner, start, end, (g3.f_2) source,
                         content, shape, c, result);
                return T2.k_2.a;
            }
        }
    }
}
