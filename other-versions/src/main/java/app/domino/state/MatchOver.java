/*
 * Final status that pairs a winner id with a score map. The map is kept in an Object field and
 * read back through getFinalScores; equality and hashing both use the winner and the scores, with
 * the winner hash multiplied by 31 first.
 */
package app.domino.state;

import java.util.Map;

import runtime.KotlinIntrinsics;

public final class MatchOver implements GameStatus {
    public final String winnerId;

    public final Object finalScores;

    public MatchOver(String winnerId, Map finalScores) {
        KotlinIntrinsics.checkNotNullParameter("winnerId", winnerId);
        this.winnerId = winnerId;
        this.finalScores = finalScores;
    }

    public final Map getFinalScores() {
        // The cast holds for whatever the constructor stored, because that parameter is declared
        // as Map.
        return (Map) this.finalScores;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MatchOver)) return false;
        MatchOver other = (MatchOver) o;
        if (!KotlinIntrinsics.areEqual(this.winnerId, other.winnerId)) return false;
        if (!this.finalScores.equals(other.finalScores)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Winner hash times 31 plus the scores' hash; for example, hashes 2 and 5 give 2 * 31 + 5
        // = 67.
        return this.finalScores.hashCode() + (this.winnerId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MatchOver(winnerId=");
        sb.append(this.winnerId);
        sb.append(", finalScores=");
        sb.append(this.finalScores);
        sb.append(")");
        return sb.toString();
    }
}
