/*
 * Event reporting a draw by a player, together with an int count stored as tileCountRemaining.
 * Neither field is checked at construction, and both take part in equality, hashing and the text
 * form.
 */
package app.domino.state;

import runtime.KotlinIntrinsics;

public final class TileDrawn implements GameEvent {
    public final String playerId;
    public final int tileCountRemaining;

    public TileDrawn(String playerId, int tileCountRemaining) {
        this.playerId = playerId;
        this.tileCountRemaining = tileCountRemaining;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TileDrawn)) return false;
        TileDrawn other = (TileDrawn) o;
        if (!KotlinIntrinsics.areEqual(this.playerId, other.playerId)) return false;
        if (this.tileCountRemaining != other.tileCountRemaining) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is playerId * 31 + count; for example, id hash 2 and count 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.tileCountRemaining) + (this.playerId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TileDrawn(playerId=" + this.playerId + ", tileCountRemaining=" + this.tileCountRemaining + ")";
    }
}
