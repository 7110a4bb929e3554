/*
 * Event recording a round's end: the winner id, whether the round was blocked, and the points.
 * winnerId may be null, in which case hashCode uses 0 for it. The constructor takes points first
 * even though the fields and the text form list winnerId first.
 */
package app.domino.state;

import com.google.android.gms.internal.ads.d1_2;

import runtime.KotlinIntrinsics;
import util.Outlines;

public final class RoundEnded implements GameEvent {
    public final String winnerId;
    public final boolean isBlocked;
    public final int points;

    /**
     * Parameter order is points, winnerId, isBlocked, so call sites must follow this order rather
     * than the field order.
     */
    public RoundEnded(int points, String winnerId, boolean isBlocked) {
        this.winnerId = winnerId;
        this.isBlocked = isBlocked;
        this.points = points;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoundEnded)) return false;
        RoundEnded other = (RoundEnded) o;
        if (!KotlinIntrinsics.areEqual(this.winnerId, other.winnerId)) return false;
        if (this.isBlocked != other.isBlocked) return false;
        if (this.points != other.points) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null winner contributes 0 before the multiply by 31; the blocked flag is folded in
        // next, and the points hash is added last.
        return Integer.hashCode(this.points) + d1_2.g(((this.winnerId == null ? 0 : this.winnerId.hashCode()) * 31), 31, this.isBlocked);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RoundEnded(winnerId=");
        sb.append(this.winnerId);
        sb.append(", isBlocked=");
        sb.append(this.isBlocked);
        sb.append(", points=");
        return Outlines.appendAndClose(sb, this.points, ")");
    }
}
