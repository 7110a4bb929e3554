/*
 * Mutable holder for the inputs last used to compute a packed minimum size, and for that size.
 */
package app.ui.compose;

public final class MeasureCache {
    public J0.l_2 layout;
    public J0.b_2 density;
    public C0.d_2 fontResolver;
    public x0.v_2 style;
    public Object typeface;
    /**
     * Two ints packed into one long, high and low 32 bits.
     */
    public long minSize;
}
