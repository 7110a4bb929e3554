/*
 * Status naming the active player. The id must be non-null, and it alone decides equality, hashing
 * and the text form, so two InProgress values for the same player are interchangeable.
 */
package app.domino.state;

import com.google.android.gms.internal.ads.d1_2;

import runtime.KotlinIntrinsics;

public final class InProgress implements GameStatus {
    public final String activePlayerId;

    public InProgress(String activePlayerId) {
        KotlinIntrinsics.checkNotNullParameter("activePlayerId", activePlayerId);
        this.activePlayerId = activePlayerId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InProgress)) return false;
        InProgress other = (InProgress) o;
        if (!KotlinIntrinsics.areEqual(this.activePlayerId, other.activePlayerId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the id's own hash, which matches equals because equals also compares only the
        // id.
        return this.activePlayerId.hashCode();
    }

    @Override
    public final String toString() {
        return d1_2.k(new StringBuilder("InProgress(activePlayerId="), this.activePlayerId, ")");
    }
}
