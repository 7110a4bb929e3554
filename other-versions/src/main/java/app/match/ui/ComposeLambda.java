/*
 * Stores the arguments of one of three composable calls so a composer can replay them through d.
 * Kind 0 forwards to u_2.b with a ColorScheme. Kind 1 forwards to q2.a_2.j with a label and a
 * callback. Kind 2 reaches the default branch and forwards to P3.b_2.a. The subject and callback
 * fields change type with kind.
 */
package app.match.ui;

import G.u_2;

public final class ComposeLambda extends h3.j_2 implements g3.e {
    /**
     * Set only by the constructors: 0 for the ColorScheme form, 1 for the String form and 2 for
     * the symbol form. d relies on this value to choose matching casts.
     */
    public final int kind;
    public final U.l_2 modifier;
    public final Object subject;
    public final boolean enabled;
    public final Object callback;
    public final int changedFlags;

    public ComposeLambda(boolean enabled, w0.a_2 value, U.l_2 modifier, ColorScheme colors, int changedFlags) {
        super(2);
        this.kind = 0;
        this.enabled = enabled;
        this.subject = value;
        this.modifier = modifier;
        this.callback = colors;
        this.changedFlags = changedFlags;
    }

    public ComposeLambda(U.l_2 modifier, U.d_2 symbol, boolean enabled, Q.a_2 composable, int changedFlags) {
        super(2);
        this.kind = 2;
        this.modifier = modifier;
        this.subject = symbol;
        this.enabled = enabled;
        this.callback = composable;
        this.changedFlags = changedFlags;
    }

    public ComposeLambda(String label, boolean enabled, U.l_2 modifier, g3.a_2 onRequest, int changedFlags) {
        super(2);
        this.kind = 1;
        this.subject = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.callback = onRequest;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object d(Object composer, Object flags) {
        I.o_2 c = (I.o_2) composer;
        ((Number) flags).intValue();
        switch (kind) {
            case 0: {
                int totalFlags = I.q_2.Q(changedFlags | 1);
                u_2.b(enabled, (w0.a_2) subject, modifier, (ColorScheme) callback, c, totalFlags);
                return T2.k_2.a;
            }
            case 1: {
                int totalFlags = I.q_2.Q(changedFlags | 1);
                // This target takes the flags and composer first and the captured values in a
                // different order. Its argument list must not be aligned with the other branches.
                q2.a_2.j(totalFlags, c, modifier, (g3.a_2) callback, (String) subject, enabled);
                return T2.k_2.a;
            }
            // Reached only for kind 2, the one value other than 0 and 1 that the constructors set.
            default: {
                int totalFlags = I.q_2.Q(changedFlags | 1);
                P3.b_2.a(modifier, (U.d_2) subject, enabled, (Q.a_2) callback, c, totalFlags);
                return T2.k_2.a;
            }
        }
    }
}
