/*
 * Shows the slice of an M.c_2 list from fromIndex (inclusive) to toIndex (exclusive) as a list,
 * keeping only the source, an offset and a length; get adds the offset to each index.
 */
package app.collections;

import java.util.List;

public final class ListRangeView extends U2.d_2 {
    public final int offset;
    public final M.c_2 source;
    public final int length;

    public ListRangeView(M.c_2 immutableList, int fromIndex, int toIndex) {
        this.source = immutableList;
        this.offset = fromIndex;
        i0.c_2.q(fromIndex, toIndex, immutableList.b());
        this.length = toIndex - fromIndex;
    }

    @Override
    public final int b() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        i0.c_2.o(index, this.length);
        return this.source.get(index + this.offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        i0.c_2.q(fromIndex, toIndex, this.length);
        // Offsets add onto the same source: a view at offset 2 asked for subList(1, 3) covers
        // source indices 3 to 5.
        return new ListRangeView(this.source, fromIndex + this.offset, this.offset + toIndex);
    }
}
