/*
 * Tracks a scroll offset, its upper bound and the last target bounds, with the orientation held in
 * observable state. updateOffset moves the offset just enough to bring new bounds into the
 * viewport and then passes the result through the range step on every call. SAVER pairs
 * OffsetStateSaveLambda with a restore lambda.
 */
package app.ui.compose;

public final class OffsetState {

    public static final B3.c_2 SAVER;

    public final I.d0_2 offset;
    public final I.d0_2 maximum;
    public Z.d_2 lastBounds;
    public long lastTime;

    public final I.h0_2 orientation;

    static {
        i restoreLambda = i.w;
        b_2 saveLambda = new b_2(OffsetStateSaveLambda.INSTANCE);
        h3.v_2.c(1, restoreLambda);
        B3.c_2 defaultSaver = R.m_2.a;
        // Built from the save lambda, the int 12 and the restore lambda i.w.
        SAVER = new B3.c_2(saveLambda, 12, restoreLambda);
    }

    public OffsetState(u.c0_2 orientation, float initialOffset) {
        this.offset = I.q_2.F(initialOffset);
        this.maximum = I.q_2.F(0.0F);
        this.lastBounds = Z.d_2.e;
        this.lastTime = x0.u_2.b;
        this.orientation = I.q_2.H(orientation, I.V_2.p);
    }

    public final void updateOffset(u.c0_2 orientation, Z.d_2 bounds, int viewportSize, int contentSize) {
        // The upper bound is content minus viewport; it is negative when the content is shorter
        // than the viewport.
        float max = (float) (contentSize - viewportSize);
        this.maximum.i(max);
        Z.d_2 previousBounds = this.lastBounds;
        float left = bounds.a;
        float top = bounds.b;
        I.d0_2 offsetValue = this.offset;
        // Scrolling is considered only when the top-left corner moved since the last stored
        // bounds; otherwise only the range step runs.
        if (left != previousBounds.a || top != previousBounds.b) {
            boolean vertical = orientation == u.c0_2.Vertical;
            float start = vertical ? top : left;
            float end = vertical ? bounds.d : bounds.c;
            float current = offsetValue.h();
            float viewport = viewportSize;
            float visibleEnd = current + viewport;
            // scroll just enough to bring the new bounds into view
            float delta = (end <= visibleEnd && (start >= current || end - start <= viewport)) ? (start >= current || end - start > viewport) ? 0.0f : start - current : end - visibleEnd;
            // Example with offset 100 and viewport 50, so 100 to 150 is visible: bounds 160 to 170
            // give a delta of 170 - 150 = 20 and an offset of 120; bounds 80 to 90 give 80 - 100 =
            // -20; bounds 110 to 120 give 0.
            offsetValue.i(offsetValue.h() + delta);
            this.lastBounds = bounds;
        }
        // Runs on every call, passing the offset with 0 and max to H3.m_2.A and storing the
        // result.
        offsetValue.i(H3.m_2.A(offsetValue.h(), 0.0F, max));
    }
}
