package app.match.ui;

import G.u_2;

public final class ComposeLambda extends h3.j_2 implements g3.e {
    public final int kind;
    public final U.l_2 modifier;
    public final Object subject;
    public final boolean enabled;
    public final Object callback;
    public final int changedFlags;

    public ComposeLambda(boolean enabled, w0.a_2 verticalArrangement, U.l_2 modifier, ColorScheme content, int changedFlags) {
        super(2);
        this.kind = 0;
        this.enabled = enabled;
        this.subject = verticalArrangement;
        this.modifier = modifier;
        this.callback = content;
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
        this.callback = (h3.j_2) onRequest;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object d(Object composer, Object flags) {
        I.o_2 c = (I.o_2) composer;
        int f = ((Number) flags).intValue();
        switch (kind) {
            case 0: {
                int totalFlags = I.q_2.Q(changedFlags | 1);
                U.l_2 m = modifier;
                ColorScheme cs = (ColorScheme) callback;
                u_2.b(enabled, (w0.a_2) subject, m, cs, c, totalFlags);
                return T2.k_2.a;
            }
            case 1: {
                int totalFlags = I.q_2.Q(changedFlags | 1);
                h3.j_2 cont = (h3.j_2) callback;
                String label = (String) subject;
                boolean isEnabled = enabled;
                q2.a_2.j(totalFlags, c, modifier, (g3.a_2) cont, label, isEnabled);
                return T2.k_2.a;
            }
            default: {
                int totalFlags = I.q_2.Q(changedFlags | 1);
                Q.a_2 composable = (Q.a_2) callback;
                P3.b_2.a(modifier, (U.d_2) subject, enabled, composable, c, totalFlags);
                return T2.k_2.a;
            }
        }
    }
}
