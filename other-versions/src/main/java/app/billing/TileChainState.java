/*
 * Keeps the observable state of one tile that can attach to a chain: selection, hover and drag
 * flags, pointer offset, the chain ends it may join, its position and size, and the head and tail
 * anchor points. Getters unwrap the holders, and resolveChainEnd combines them to decide which end
 * of the chain the tile belongs at.
 */
package app.billing;

import com.valdaren.core.model.ChainEnd;

import java.util.List;

public final class TileChainState {

    public final v3.d_2 scope;

    public final I.h0_2 selected =
            I.q_2.H(Boolean.FALSE, I.V_2.p);

    public final I.h0_2 hovered =
            I.q_2.H(Boolean.FALSE, I.V_2.p);

    public final I.h0_2 dragging =
            I.q_2.H(Boolean.FALSE, I.V_2.p);

    public final I.h0_2 pointerOffset =
            I.q_2.H(null, I.V_2.p);

    /**
     * Holds ChainEnd values; resolveChainEnd casts its elements to ChainEnd.
     */
    public final I.h0_2 chainTiles =
            I.q_2.H(U2.t_2.l, I.V_2.p);

    public final I.h0_2 position =
            I.q_2.H(new Z.c_2(Z.c_2.b), I.V_2.p);

    public final I.h0_2 targetPosition =
            I.q_2.H(new Z.c_2(Z.c_2.b), I.V_2.p);

    public final I.d0_2 width =
            I.q_2.F(0.0F);

    public final I.d0_2 height =
            I.q_2.F(0.0F);

    public final I.h0_2 animatedPosition =
            I.q_2.H(new Z.c_2(Z.c_2.b), I.V_2.p);

    public final I.h0_2 headPoint =
            I.q_2.H(null, I.V_2.p);

    public final I.h0_2 tailPoint =
            I.q_2.H(null, I.V_2.p);

    public final I.h0_2 lastPoint =
            I.q_2.H(null, I.V_2.p);

    public final s.c_2 swipeAnimation =
            new s.c_2(new Z.c_2(Z.c_2.b), s.i0_2.f, null, 12);

    public TileChainState(v3.d_2 coroutineScope) {

        this.scope = coroutineScope;
    }

    /** The chain end closest to the tile's center, or null when not selected or hovered. */
    public final ChainEnd resolveChainEnd() {

        // A tile that is neither selected nor hovered is offered no end, before the candidate list
        // is even read.
        if (!isSelected() && !isHovered()) {
            return null;
        }

        if (getChainTiles().isEmpty()) {
            return null;
        }

        // With one candidate end, that end is returned directly without looking at the anchor
        // points.
        if (getChainTiles().size() == 1) {
            return (ChainEnd) U2.k_2.d0(getChainTiles());
        }

        Z.c_2 head =
                (Z.c_2) headPoint.getValue();

        Z.c_2 tail =
                (Z.c_2) tailPoint.getValue();

        // The tile's center is its position plus half its width and height; e.g. position (10,5)
        // with size 80×30 gives (50,20).
        long center = Z.c_2.g(
                getPosition(),
                s2.d_2.f(
                        width.h() / 2.0F,
                        height.h() / 2.0F));

        if (head != null && tail != null) {

            float dHead = (float)Math.hypot(
                    Z.c_2.d(center) - Z.c_2.d(head.a),
                    Z.c_2.e(center) - Z.c_2.e(head.a));

            float dTail = (float)Math.hypot(
                    Z.c_2.d(center) - Z.c_2.d(tail.a),
                    Z.c_2.e(center) - Z.c_2.e(tail.a));

            // Ties go to HEAD; from center (50,20), a head at (0,20) is 50 away and a tail at
            // (120,20) is 70 away, so HEAD wins.
            return dHead <= dTail
                    ? ChainEnd.HEAD
                    : ChainEnd.TAIL;
        }

        if (head != null) return ChainEnd.HEAD;
        if (tail != null) return ChainEnd.TAIL;

        // With neither anchor point known, the choice falls to U2.k_2.f0 over the candidate list.
        return (ChainEnd) U2.k_2.f0(getChainTiles());
    }

    public final long getPosition() {
        return ((Z.c_2) position.getValue()).a;
    }

    public final void setPosition(long value) {
        position.setValue(new Z.c_2(value));
    }

    public final List getChainTiles() {
        return (List) chainTiles.getValue();
    }

    public final boolean isSelected() {
        return (Boolean) selected.getValue();
    }

    public final boolean isDragging() {
        return (Boolean) dragging.getValue();
    }

    public final boolean isHovered() {
        return (Boolean) hovered.getValue();
    }
}
