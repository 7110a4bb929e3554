package app.collections;

import java.util.List;

public final class ListRangeView extends U2.d_2 {
    public final int offset;
    public final M.c_2 source;
    public final int length;

    public ListRangeView(M.c_2 immutableList, int i, int i2) {
        this.source = immutableList;
        this.offset = i;
        i0.c_2.q(i, i2, immutableList.b());
        this.length = i2 - i;
    }

    @Override
    public final int b() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        i0.c_2.o(i, this.length);
        return this.source.get(i + this.offset);
    }

    @Override
    public final List subList(int i, int i2) {
        i0.c_2.q(i, i2, this.length);
        int i3 = this.offset;
        return new ListRangeView(this.source, i + i3, i3 + i2);
    }
}
