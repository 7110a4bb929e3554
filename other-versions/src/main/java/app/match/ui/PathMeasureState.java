package app.match.ui;

import android.graphics.PathMeasure;

public final class PathMeasureState {

    public final a0.B_2 startRef;
    public final a0.i pathMeasure;
    public final a0.B_2 endRef;

    public PathMeasureState() {
        a0.h_2 startRef = a0.D_2.h();
        a0.i pathMeasure = new a0.i(new PathMeasure());
        a0.h_2 endRef = a0.D_2.h();

        this.startRef = startRef;
        this.pathMeasure = pathMeasure;
        this.endRef = endRef;
    }
}
