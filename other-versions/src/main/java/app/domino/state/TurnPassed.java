/*
 * Event recording that one player passed, identified only by playerId. Equality, hashing and the
 * text form all derive from that id, so two passes by the same player compare equal.
 */
package app.domino.state;

import com.google.android.gms.internal.ads.d1_2;

import runtime.KotlinIntrinsics;

public final class TurnPassed implements GameEvent {
    public final String playerId;

    public TurnPassed(String playerId) {
        this.playerId = playerId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TurnPassed)) return false;
        TurnPassed other = (TurnPassed) o;
        if (!KotlinIntrinsics.areEqual(this.playerId, other.playerId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.playerId.hashCode();
    }

    @Override
    public final String toString() {
        return d1_2.k(new StringBuilder("TurnPassed(playerId="), this.playerId, ")");
    }
}
