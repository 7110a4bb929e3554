package app.billing;

import com.valdaren.core.model.Tile;

import java.util.Comparator;

public final class TileComparatorChain implements Comparator {

    public final int kind;
    public final Comparator $delegate;

    public TileComparatorChain(Comparator comparator, int kind) {
        this.kind = kind;
        this.$delegate = comparator;
    }

    public TileComparatorChain(Comparator comparator) {
        this.kind = 1;
        this.$delegate = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // In this branch the delegate must be a PipTotalComparator, or the cast throws
                // ClassCastException.
                int compare = ((PipTotalComparator) this.$delegate).compare(obj, obj2);
                // The arguments are swapped for descending order: with equal pip totals and high
                // values 5 and 3, the tile with 5 sorts first.
                return compare == 0 ? helpers.ComparisonUtils.compareValues(Integer.valueOf(((Tile) obj2).getHigh()), Integer.valueOf(((Tile) obj).getHigh())) : compare;
            }
            case 1: {
                int compare = this.$delegate.compare(obj, obj2);
                if (compare != 0) {
                    return compare;
                }
                androidx.compose.ui.node.a_2 first = ((semantics.NodeEntry) obj).node;
                androidx.compose.ui.node.a_2 second = ((semantics.NodeEntry) obj2).node;
                return androidx.compose.ui.node.a_2.V.compare(first, second);
            }
            default: {
                int compare = ((TileComparatorChain) this.$delegate).compare(obj, obj2);
                // Ties left by the inner chain are settled by sortIndex ascending; for example,
                // indexes 2 and 7 put the entry with 2 first.
                return compare == 0 ? helpers.ComparisonUtils.compareValues(Integer.valueOf(((semantics.NodeEntry) obj).sortIndex), Integer.valueOf(((semantics.NodeEntry) obj2).sortIndex)) : compare;
            }
        }
    }
}
