/*
 * Event awarding points to a player together with a reason text. Only reason is checked for null.
 * Equality compares the player, the points and the reason.
 */
package app.domino.state;

import com.google.android.gms.internal.ads.d1_2;

import runtime.KotlinIntrinsics;
import util.Outlines;

public final class ScoreAwarded implements GameEvent {
    public final String playerId;
    public final int points;
    public final String reason;

    /**
     * Takes points first, while the fields and the text form list playerId first, so call sites
     * must keep this order.
     */
    public ScoreAwarded(int points, String playerId, String reason) {
        KotlinIntrinsics.checkNotNullParameter("reason", reason);
        this.playerId = playerId;
        this.points = points;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScoreAwarded)) return false;
        ScoreAwarded other = (ScoreAwarded) o;
        if (!KotlinIntrinsics.areEqual(this.playerId, other.playerId)) return false;
        if (this.points != other.points) return false;
        if (!KotlinIntrinsics.areEqual(this.reason, other.reason)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the playerId hash times 31, folds in points, then adds the reason hash.
        return this.reason.hashCode() + Outlines.hashStep(this.points, (this.playerId.hashCode() * 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScoreAwarded(playerId=");
        sb.append(this.playerId);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(", reason=");
        return d1_2.k(sb, this.reason, ")");
    }
}
