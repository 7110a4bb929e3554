/*
 * When invoked with a placement scope, places up to three measured children by calling n0.M_2.f
 * once for each child that is present, each with its own stored pair of offsets.
 */
package app.match.ui;

public final class PlaceChildrenAction extends h3.j_2 implements g3.c_2 {
    public final n0.N_2 first;
    public final int firstX;
    public final n0.N_2 second;
    public final int secondX;
    public final int secondY;
    public final n0.N_2 third;
    public final int thirdX;
    public final int thirdY;

    public PlaceChildrenAction(n0.N_2 first, int firstX, n0.N_2 second,
                                int secondX, int secondY,
                                n0.N_2 third, int thirdX, int thirdY) {
        super(1);
        this.first = first;
        this.firstX = firstX;
        this.second = second;
        this.secondX = secondX;
        this.secondY = secondY;
        this.third = third;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    @Override
    public Object invoke(Object input) {
        n0.M_2 layout = (n0.M_2) input;
        // The first child has no null check and must be present. It passes the constant 0 and
        // firstX as its two offsets, while the other children pass both of their stored values.
        n0.M_2.f(layout, first, 0, firstX);
        // The second and third children are optional. A null child is skipped, and the offsets
        // stored with it are ignored.
        if (second != null) {
            n0.M_2.f(layout, second, secondX, secondY);
        }
        if (third != null) {
            n0.M_2.f(layout, third, thirdX, thirdY);
        }
        return T2.k_2.a;
    }
}
