/*
 * Captures the arguments of one of four composable calls in a single two-argument function object,
 * so the call can be replayed later with a new composer. Each constructor stores its arguments in
 * the shared fields and fixes kind. d then casts those fields back and forwards them, in the order
 * each target expects, to u_2.c, z_2.e, H3.m_2.e or androidx.compose.animation.a_2.c. All fields
 * are final, so every replay passes the same captured values and only the composer differs.
 */
package app.match.ui;

import G.G_2;
import G.u_2;
import G.z_2;
import java.util.List;

public final class AnimatedLambda extends h3.j_2 implements g3.e {
    /**
     * Set only by the constructors, in declaration order: 0, 1, 2 and 3. The value 3 has no case
     * label in d and runs the default branch.
     */
    public final int kind;
    /**
     * owner, action, extra and payload are typed Object because each kind stores a different type
     * in them. The casts in d must match the constructor that set kind, or d throws
     * ClassCastException.
     */
    public final Object owner;
    public final Object action;
    public final U.l_2 modifier;
    public final boolean enabled;
    public final Object extra;
    public final int changedFlags;
    public final Object payload;

    public AnimatedLambda(w0.a_2 owner, g3.a_2 onClick, U.l_2 modifier,
                           boolean enabled, ColorScheme payload, v.l_2 extra, int changedFlags) {
        super(2);
        this.kind = 0;
        this.owner = owner;
        this.action = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.payload = payload;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    public AnimatedLambda(g3.a_2 action, U.l_2 modifier, boolean enabled, G_2 owner,
                           v.l_2 extra, Q.a_2 payload, int changedFlags) {
        super(2);
        this.kind = 1;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.owner = owner;
        this.extra = extra;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    public AnimatedLambda(J2.d_2 owner, List action, boolean enabled,
                           F2.k_2 payload, C.j_2 extra, U.l_2 modifier, int changedFlags) {
        super(2);
        this.kind = 2;
        this.owner = owner;
        this.action = action;
        this.enabled = enabled;
        this.payload = payload;
        this.extra = extra;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public AnimatedLambda(boolean enabled, U.l_2 modifier, r.u_2 owner,
                           r.v_2 animation, String payload, Q.a_2 extra, int changedFlags) {
        super(2);
        this.kind = 3;
        this.enabled = enabled;
        this.modifier = modifier;
        this.owner = owner;
        this.action = animation;
        this.payload = payload;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object d(Object composer, Object flags) {
        I.o_2 c = (I.o_2) composer;
        ((Number) flags).intValue();
        // Label order does not affect dispatch: kind 2 still reaches its own case below the
        // default, and only kind 3 lands in default.
        switch (kind) {
            case 0: {
                // Each branch sets bit 0 of the captured flags and passes the result through
                // I.q_2.Q before the call, so every target receives its flags built the same way.
                int changed = I.q_2.Q(changedFlags | 1);
                u_2.c((w0.a_2) owner, (g3.a_2) action, modifier, enabled, (ColorScheme) payload, (v.l_2) extra, c, changed);
                return T2.k_2.a;
            }
            case 1: {
                int changed = I.q_2.Q(changedFlags | 1);
                z_2.e((g3.a_2) action, modifier, enabled, (G_2) owner, (v.l_2) extra, (Q.a_2) payload, c, changed);
                return T2.k_2.a;
            }
            default: {
                int changed = I.q_2.Q(changedFlags | 1);
                androidx.compose.animation.a_2.c(enabled, modifier, (r.u_2) owner, (r.v_2) action, (String) payload, (Q.a_2) extra, c, changed);
                return T2.k_2.a;
            }
            case 2: {
                int changed = I.q_2.Q(changedFlags | 1);
                H3.m_2.e((J2.d_2) owner, (List) action, enabled, (F2.k_2) payload, (C.j_2) extra, modifier, c, changed);
                return T2.k_2.a;
            }
        }
    }
}
