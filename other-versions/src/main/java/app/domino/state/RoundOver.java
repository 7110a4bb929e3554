/*
 * Status for a finished round with the winner id, awarded points, a blocked flag and a reason
 * text. Only reason is required to be non-null; winnerId may be null and then hashes as 0. All
 * four fields take part in equality, hashing and the text form.
 */
package app.domino.state;

import com.google.android.gms.internal.ads.d1_2;

import runtime.KotlinIntrinsics;
import util.Outlines;

public final class RoundOver implements GameStatus {
    public final String winnerId;
    public final int pointsAwarded;
    public final boolean isBlocked;
    public final String reason;

    /**
     * Parameter order is winnerId, pointsAwarded, reason, isBlocked, which differs from the field
     * order, where isBlocked comes before reason.
     */
    public RoundOver(String winnerId, int pointsAwarded, String reason, boolean isBlocked) {
        KotlinIntrinsics.checkNotNullParameter("reason", reason);
        this.winnerId = winnerId;
        this.pointsAwarded = pointsAwarded;
        this.isBlocked = isBlocked;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoundOver)) return false;
        RoundOver other = (RoundOver) o;
        if (!KotlinIntrinsics.areEqual(this.winnerId, other.winnerId)) return false;
        if (this.pointsAwarded != other.pointsAwarded) return false;
        if (this.isBlocked != other.isBlocked) return false;
        if (!KotlinIntrinsics.areEqual(this.reason, other.reason)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the winner hash times 31, with 0 for a null winner, then folds in
        // pointsAwarded and isBlocked, and adds the reason hash last.
        return this.reason.hashCode() + d1_2.g(Outlines.hashStep(this.pointsAwarded, (this.winnerId == null ? 0 : this.winnerId.hashCode()) * 31, 31), 31, this.isBlocked);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RoundOver(winnerId=");
        sb.append(this.winnerId);
        sb.append(", pointsAwarded=");
        sb.append(this.pointsAwarded);
        sb.append(", isBlocked=");
        sb.append(this.isBlocked);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
