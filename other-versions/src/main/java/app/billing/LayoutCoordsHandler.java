/*
 * Layout callback that records where a chain end sits on screen. Each time it receives
 * LayoutCoordinates, it finds the node's bounding box relative to the root coordinates and stores
 * the box centre as an Offset. The centre goes into the chain state's headPoint, its tailPoint, or
 * both. Recording happens only when the matching track flag is set and the matching info state is
 * still null.
 */
package app.billing;

import geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import measure.LayoutCoordinates;
import measure.LayoutKt;
import runtime.MutableState;

public final class LayoutCoordsHandler extends Lambda implements Function1 {
    public final TileChainState chainState;
    public final boolean trackHead;
    public final boolean trackTail;
    public final MutableState headInfo;
    public final MutableState tailInfo;

    public LayoutCoordsHandler(boolean trackHead, TileChainState chainState, boolean trackTail, MutableState headInfo, MutableState tailInfo) {
        super(1);
        this.trackHead = trackHead;
        this.chainState = chainState;
        this.trackTail = trackTail;
        this.headInfo = headInfo;
        this.tailInfo = tailInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
        TileChainState tileChainState = this.chainState;
        // Remember the centre of the node's bounds in root coordinates
        if (this.trackHead && this.headInfo.getValue() == null && tileChainState != null) {
            // The centre comes back as a packed long, which is wrapped in Offset before being
            // stored.
            long center = LayoutKt.findRootCoordinates(layoutCoordinates).localBoundingBoxOf(layoutCoordinates, true).getCenter();
            Offset offset = new Offset(center);
            tileChainState.headPoint.setValue(offset);
        }
        // The tail check is independent of the head check. When both flags are set, one call
        // writes the same centre to both points.
        if (this.trackTail && this.tailInfo.getValue() == null && tileChainState != null) {
            long center2 = LayoutKt.findRootCoordinates(layoutCoordinates).localBoundingBoxOf(layoutCoordinates, true).getCenter();
            Offset offset2 = new Offset(center2);
            tileChainState.tailPoint.setValue(offset2);
        }
        return Unit.INSTANCE;
    }
}
