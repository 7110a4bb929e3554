/*
 * Bundles two a0.B_2 references from a0.D_2.h() with a newly created android PathMeasure wrapped
 * in a0.i, all built once per instance.
 */
package app.match.ui;

import android.graphics.PathMeasure;

public final class PathMeasureState {

    public final a0.B_2 startRef;
    public final a0.i pathMeasure;
    public final a0.B_2 endRef;

    public PathMeasureState() {
        this.startRef = a0.D_2.h();
        this.pathMeasure = new a0.i(new PathMeasure());
        this.endRef = a0.D_2.h();
    }
}
