/*
 * Event naming the winner of a match. winnerId must be non-null and is the only field used for
 * equality, hashing and the text form, so two events for the same winner compare equal.
 */
package app.domino.state;

import com.google.android.gms.internal.ads.d1_2;

import runtime.KotlinIntrinsics;

public final class MatchWon implements GameEvent {
    public final String winnerId;

    public MatchWon(String winnerId) {
        KotlinIntrinsics.checkNotNullParameter("winnerId", winnerId);
        this.winnerId = winnerId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MatchWon)) return false;
        MatchWon other = (MatchWon) o;
        if (!KotlinIntrinsics.areEqual(this.winnerId, other.winnerId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the id's own hash, consistent with equals.
        return this.winnerId.hashCode();
    }

    @Override
    public final String toString() {
        return d1_2.k(new StringBuilder("MatchWon(winnerId="), this.winnerId, ")");
    }
}
