/*
 * Captures the seven arguments of one composable call, including a ColorScheme and a one-argument
 * click callback. d replays them by forwarding them to u_2.a with the current composer. Unlike the
 * multi-kind classes, it has a single target and no kind field.
 */
package app.match.ui;

import G.u_2;

public final class RenderAction extends h3.j_2 implements g3.e {

    public final boolean enabled;
    public final g3.c_2 onClick;
    public final U.l_2 modifier;
    public final boolean checked;
    public final ColorScheme colors;
    public final v.l_2 shape;
    public final int changedFlags;

    public RenderAction(boolean enabled, g3.c_2 onClick, U.l_2 modifier, boolean checked, ColorScheme colors, v.l_2 shape, int changedFlags) {
        super(2);
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.checked = checked;
        this.colors = colors;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object d(Object composer, Object flags) {
        I.o_2 c = (I.o_2) composer;
        ((Number) flags).intValue();
        // As in the sibling classes, bit 0 of the captured flags is set and the result is passed
        // through I.q_2.Q before the call.
        int totalFlags = I.q_2.Q(changedFlags | 1);
        u_2.a(enabled, onClick, modifier, checked, colors, shape, c, totalFlags);
        return T2.k_2.a;
    }
}
