/*
 * Holds one immutable snapshot of a domino game: seats, boneyard, board chain, status, pass
 * counter, round number, seed and move history. A new state is made by building a new instance,
 * either through the full constructor or through copy, which takes each field from a source state
 * or from its arguments according to a bit mask. A short constructor fills in fresh-game defaults.
 * nextPlayer uses the order of players as seat order, and equals and hashCode cover every field,
 * so snapshots compare by value.
 */
package app.domino.state;

import collections.EmptyState;

import com.google.android.gms.internal.ads.d1_2;
import com.valdaren.core.model.BoardChain;
import com.valdaren.core.model.Player;
import com.valdaren.core.model.RuleVariant;

import java.util.Iterator;
import java.util.List;

import runtime.KotlinIntrinsics;
import util.Outlines;

public final class GameState {
    public final String gameId;
    public final RuleVariant variant;
    public final int targetScore;
    public final List players;
    public final List boneyard;
    public final BoardChain board;
    public final GameStatus status;
    public final int consecutivePasses;
    public final int roundNumber;
    public final long randomSeed;
    public final List moveHistory;

    /**
     * The seven reference arguments go through checkNotNullParameter before assignment; the two
     * ints and the long are stored without checks, so a zero or negative count is accepted here.
     */
    public GameState(String gameId, RuleVariant variant, int targetScore, List players, List boneyard, BoardChain board, GameStatus status, int consecutivePasses, int roundNumber, long randomSeed, List moveHistory) {
        KotlinIntrinsics.checkNotNullParameter("gameId", gameId);
        KotlinIntrinsics.checkNotNullParameter("variant", variant);
        KotlinIntrinsics.checkNotNullParameter("players", players);
        KotlinIntrinsics.checkNotNullParameter("boneyard", boneyard);
        KotlinIntrinsics.checkNotNullParameter("board", board);
        KotlinIntrinsics.checkNotNullParameter("status", status);
        KotlinIntrinsics.checkNotNullParameter("moveHistory", moveHistory);
        this.gameId = gameId;
        this.variant = variant;
        this.targetScore = targetScore;
        this.players = players;
        this.boneyard = boneyard;
        this.board = board;
        this.status = status;
        this.consecutivePasses = consecutivePasses;
        this.roundNumber = roundNumber;
        this.randomSeed = randomSeed;
        this.moveHistory = moveHistory;
    }

    // Bit 4 in flags selects the default target score of 100.
    public GameState(String gameId, int targetScore, List players, int flags) {
        // Apart from the target score, every state built here starts the same way: the DRAW
        // variant, an empty boneyard and move history, a fresh BoardChain, Idle status, zero
        // passes, round 1 and seed 0. For example, flags 4 with targetScore 250 gives 100, while
        // flags 0 with 250 keeps 250; other flag bits are ignored.
        this(gameId, RuleVariant.DRAW, (flags & 4) != 0 ? 100 : targetScore, players, EmptyState.EMPTY, new BoardChain(null, null, null, 0, 15, null), Idle.INSTANCE, 0, 1, 0L, EmptyState.EMPTY);
    }

    // Each set bit in mask keeps the source's value for the matching argument.
    public static GameState copy(GameState source, int targetScore, List players, List boneyard, BoardChain board, GameStatus status, int consecutivePasses, int roundNumber, long randomSeed, List moveHistory, int mask) {
        // gameId and variant have neither a parameter nor a mask bit, so a copy always keeps the
        // source's game id and rule variant. The adjustable fields use bits 4 through 0x400, one
        // per field, doubling each time.
        String gameId = source.gameId;
        RuleVariant variant = source.variant;
        // An argument is used only when its bit is clear, so the caller must pass a real value for
        // every cleared bit. For example, mask 0x410 keeps the source's boneyard and move history
        // and takes the other seven adjustable fields from the arguments.
        int targetScore2 = (mask & 4) != 0 ? source.targetScore : targetScore;
        List players2 = (mask & 8) != 0 ? source.players : players;
        List boneyard2 = (mask & 0x10) != 0 ? source.boneyard : boneyard;
        BoardChain board2 = (mask & 0x20) != 0 ? source.board : board;
        GameStatus status2 = (mask & 0x40) != 0 ? source.status : status;
        int consecutivePasses2 = (mask & 0x80) != 0 ? source.consecutivePasses : consecutivePasses;
        int roundNumber2 = (mask & 0x100) != 0 ? source.roundNumber : roundNumber;
        long randomSeed2 = (mask & 0x200) != 0 ? source.randomSeed : randomSeed;
        List moveHistory2 = (mask & 0x400) != 0 ? source.moveHistory : moveHistory;
        source.getClass();
        // These checks run on whichever value the mask picked, the source field or the argument,
        // and they repeat the constructor's own checks.
        KotlinIntrinsics.checkNotNullParameter("gameId", gameId);
        KotlinIntrinsics.checkNotNullParameter("variant", variant);
        KotlinIntrinsics.checkNotNullParameter("players", players2);
        KotlinIntrinsics.checkNotNullParameter("boneyard", boneyard2);
        KotlinIntrinsics.checkNotNullParameter("board", board2);
        KotlinIntrinsics.checkNotNullParameter("status", status2);
        KotlinIntrinsics.checkNotNullParameter("moveHistory", moveHistory2);
        return new GameState(gameId, variant, targetScore2, players2, boneyard2, board2, status2, consecutivePasses2, roundNumber2, randomSeed2, moveHistory2);
    }

    // Returns the player seated after the given one, wrapping around.
    public final Player nextPlayer(String playerId) {
        // Walks players in order to find the first seat whose getId equals playerId; index ends at
        // that seat's position, or at -1 when no seat matches.
        List list = this.players;
        Iterator it = list.iterator();
        int index = 0;
        while (true) {
            if (it.hasNext()) {
                if (KotlinIntrinsics.areEqual(((Player) it.next()).getId(), playerId)) {
                    break;
                } else {
                    index++;
                }
            } else {
                index = -1;
                break;
            }
        }
        // An unknown id, and any id when players is empty, raises IllegalArgumentException here,
        // so the modulo below never divides by zero.
        if (index == -1) {
            String message = Outlines.concat("Player ", playerId, " not in game");
            throw new IllegalArgumentException(message.toString());
        }
        // Wraps past the last seat: with three players and a match at index 2, (2 + 1) % 3 = 0
        // gives the first player. With a single player, that same player is returned.
        return (Player) this.players.get((index + 1) % list.size());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameState)) return false;
        GameState other = (GameState) o;
        if (!KotlinIntrinsics.areEqual(this.gameId, other.gameId)) return false;
        // variant is compared by reference, and the counts and seed by value; the lists, board and
        // status go through areEqual.
        if (this.variant != other.variant) return false;
        if (this.targetScore != other.targetScore) return false;
        if (!KotlinIntrinsics.areEqual(this.players, other.players)) return false;
        if (!KotlinIntrinsics.areEqual(this.boneyard, other.boneyard)) return false;
        if (!KotlinIntrinsics.areEqual(this.board, other.board)) return false;
        if (!KotlinIntrinsics.areEqual(this.status, other.status)) return false;
        if (this.consecutivePasses != other.consecutivePasses) return false;
        if (this.roundNumber != other.roundNumber) return false;
        if (this.randomSeed != other.randomSeed) return false;
        if (!KotlinIntrinsics.areEqual(this.moveHistory, other.moveHistory)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same eleven fields that equals compares, starting from gameId and variant
        // and ending with moveHistory.
        return this.moveHistory.hashCode() + d1_2.h(this.randomSeed, Outlines.hashStep(this.roundNumber, Outlines.hashStep(this.consecutivePasses, (this.status.hashCode() + ((this.board.hashCode() + d1_2.f(d1_2.f(Outlines.hashStep(this.targetScore, ((this.variant.hashCode() + (this.gameId.hashCode() * 31)) * 31), 31), 31, this.players), 31, this.boneyard)) * 31)) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GameState(gameId=");
        sb.append(this.gameId);
        sb.append(", variant=");
        sb.append(this.variant);
        sb.append(", targetScore=");
        sb.append(this.targetScore);
        sb.append(", players=");
        sb.append(this.players);
        sb.append(", boneyard=");
        sb.append(this.boneyard);
        sb.append(", board=");
        sb.append(this.board);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", consecutivePasses=");
        sb.append(this.consecutivePasses);
        sb.append(", roundNumber=");
        sb.append(this.roundNumber);
        sb.append(", randomSeed=");
        sb.append(this.randomSeed);
        sb.append(", moveHistory=");
        sb.append(this.moveHistory);
        sb.append(")");
        return sb.toString();
    }
}
