package app.billing;

import com.valdaren.core.model.Player;
import com.valdaren.core.model.Tile;

import java.util.Comparator;

public final class PipTotalComparator implements Comparator {

    public final int kind;

    public PipTotalComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The casts depend on kind, so passing an element of the wrong type for the kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                // Highest pip total first.
                return helpers.ComparisonUtils.compareValues(((Tile) obj2).getPipTotal(), ((Tile) obj).getPipTotal());
            case 1:
                return helpers.ComparisonUtils.compareValues(((Player) obj).getPipTotal(), ((Player) obj2).getPipTotal());
            default:
                return helpers.ComparisonUtils.compareValues(((scoring.ScoredItem) obj).score, ((scoring.ScoredItem) obj2).score);
        }
    }
}
