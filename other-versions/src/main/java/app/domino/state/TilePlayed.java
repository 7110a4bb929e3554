/*
 * Event recording that a player laid a tile on one end of the board chain. tile and end must be
 * non-null, while playerId is not checked. Equality compares all three fields, with end compared
 * by reference.
 */
package app.domino.state;

import com.valdaren.core.model.ChainEnd;
import com.valdaren.core.model.Tile;

import runtime.KotlinIntrinsics;

public final class TilePlayed implements GameEvent {
    public final String playerId;
    public final Tile tile;
    public final ChainEnd end;

    public TilePlayed(String playerId, Tile tile, ChainEnd end) {
        KotlinIntrinsics.checkNotNullParameter("tile", tile);
        KotlinIntrinsics.checkNotNullParameter("end", end);
        this.playerId = playerId;
        this.tile = tile;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TilePlayed)) return false;
        TilePlayed other = (TilePlayed) o;
        if (!KotlinIntrinsics.areEqual(this.playerId, other.playerId)) return false;
        if (!KotlinIntrinsics.areEqual(this.tile, other.tile)) return false;
        if (this.end != other.end) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (playerId * 31 + tile) * 31 + end; for example, hashes 1, 2 and 3 give (31 + 2)
        // * 31 + 3 = 1026.
        return this.end.hashCode() + ((this.tile.hashCode() + (this.playerId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TilePlayed(playerId=" + this.playerId + ", tile=" + this.tile + ", end=" + this.end + ")";
    }
}
