/*
 * Holds every argument of one TileRendering.TileView call and replays that call when invoked with
 * a composer and an int. The values fixed at construction are passed on, and the call returns
 * T2.k_2.a.
 */
package app.billing;

import com.valdaren.core.model.Tile;

import tiles.TileRendering;

public final class TileRenderLambda extends h3.j_2 implements g3.e {

    public final Tile tile;
    public final int column;
    public final int row;
    public final U.l_2 layout;
    public final float offsetX;
    public final float offsetY;
    public final TileState tileState;
    public final boolean selectable;
    public final boolean enabled;
    public final boolean flipped;
    public final boolean animated;
    /**
     * onClick is forwarded to TileView untouched.
     */
    public final g3.a_2 onClick;
    public final int changed;
    public final int changed1;
    public final int flags;

    public TileRenderLambda(Tile tile,
                                    int column,
                                    int row,
                                    U.l_2 layout,
                                    float offsetX,
                                    float offsetY,
                                    TileState tileState,
                                    boolean selectable,
                                    boolean enabled,
                                    boolean flipped,
                                    boolean animated,
                                    g3.a_2 onClick,
                                    int changed,
                                    int changed1,
                                    int flags) {
        super(2);
        this.tile = tile;
        this.column = column;
        this.row = row;
        this.layout = layout;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.tileState = tileState;
        this.selectable = selectable;
        this.enabled = enabled;
        this.flipped = flipped;
        this.animated = animated;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // The second argument is unboxed, but its value is not used.
        I.o_2 composer =
                (I.o_2) obj;
        ((Number) obj2).intValue();

        // changed gets its lowest bit set before I.q_2.Q, so 6 becomes 7, while changed1 goes to
        // I.q_2.Q unchanged and flags is passed as it is.
        TileRendering.TileView(
                tile,
                column,
                row,
                layout,
                offsetX,
                offsetY,
                tileState,
                selectable,
                enabled,
                flipped,
                animated,
                onClick,
                composer,
                I.q_2.Q(changed | 1),
                I.q_2.Q(changed1),
                flags);

        return T2.k_2.a;
    }
}
