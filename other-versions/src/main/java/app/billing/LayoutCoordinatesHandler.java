package app.billing;

public final class LayoutCoordinatesHandler extends support.ContinuationBase implements functions.Function1 {
    public final int kind;
    /**
     * May be null for kinds 0 to 3, which then only check their argument; every other kind throws
     * NullPointerException on a null state.
     */
    public final BoardTileState $this_with;

    public LayoutCoordinatesHandler(BoardTileState tileState, int kind) {
        super(1);
        this.kind = kind;
        this.$this_with = tileState;
    }

    @Override  // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                layout.NodeCoordinates nodeCoordinates = (layout.NodeCoordinates) obj;
                support.KotlinIntrinsics.checkNotNullParameter("coords", nodeCoordinates);
                BoardTileState state = this.$this_with;
                if (state != null) {
                    // Measuring against the root gives bounds in one shared frame for every node
                    // in the same tree, so positions stored from different tiles can be compared.
                    geometry.Rect bounds = layout.LayoutNodes.rootOf(nodeCoordinates).boundsOf(nodeCoordinates, true);
                    state.bounds.setValue(bounds);
                }
                return core.Unit.INSTANCE;
            }
            case 1: {
                layout.NodeCoordinates nodeCoordinates = (layout.NodeCoordinates) obj;
                support.KotlinIntrinsics.checkNotNullParameter("coords", nodeCoordinates);
                BoardTileState state = this.$this_with;
                if (state != null) {
                    // Origin and target each get the same top-left corner, computed twice, so
                    // after this call the two positions are equal.
                    long position = layout.LayoutNodes.rootOf(nodeCoordinates).boundsOf(nodeCoordinates, true).getTopLeft();
                    geometry.Offset offset = new geometry.Offset(position);
                    state.originPosition.setValue(offset);
                }
                if (state != null) {
                    long position = layout.LayoutNodes.rootOf(nodeCoordinates).boundsOf(nodeCoordinates, true).getTopLeft();
                    geometry.Offset offset = new geometry.Offset(position);
                    state.targetPosition.setValue(offset);
                }
                return core.Unit.INSTANCE;
            }
            case 2: {
                layout.NodeCoordinates nodeCoordinates = (layout.NodeCoordinates) obj;
                support.KotlinIntrinsics.checkNotNullParameter("coords", nodeCoordinates);
                BoardTileState state = this.$this_with;
                if (state != null) {
                    long position = layout.LayoutNodes.rootOf(nodeCoordinates).boundsOf(nodeCoordinates, true).getTopLeft();
                    geometry.Offset offset = new geometry.Offset(position);
                    state.originPosition.setValue(offset);
                }
                return core.Unit.INSTANCE;
            }
            case 3: {
                layout.NodeCoordinates nodeCoordinates = (layout.NodeCoordinates) obj;
                support.KotlinIntrinsics.checkNotNullParameter("coords", nodeCoordinates);
                BoardTileState state = this.$this_with;
                if (state != null) {
                    long position = layout.LayoutNodes.rootOf(nodeCoordinates).boundsOf(nodeCoordinates, true).getTopLeft();
                    geometry.Offset offset = new geometry.Offset(position);
                    state.targetPosition.setValue(offset);
                }
                return core.Unit.INSTANCE;
            }
            case 4: {
                anim.AnimationScope scope = (anim.AnimationScope) obj;
                support.KotlinIntrinsics.checkNotNullParameter("$this$animateTo", scope);
                // The animated value arrives as an Offset whose packed long is copied straight
                // into the state, without rounding.
                long value = ((geometry.Offset) scope.getValue()).packedValue;
                this.$this_with.setOffset(value);
                return core.Unit.INSTANCE;
            }
            case 5: {
                anim.AnimationScope scope = (anim.AnimationScope) obj;
                support.KotlinIntrinsics.checkNotNullParameter("$this$animateTo", scope);
                long value = ((geometry.Offset) scope.getValue()).packedValue;
                this.$this_with.setOffset(value);
                return core.Unit.INSTANCE;
            }
            case 6: {
                // The incoming Offset is added to the current offset instead of replacing it.
                long delta = ((geometry.Offset) obj).packedValue;
                BoardTileState state = this.$this_with;
                // Follow the drag only while the tile can be moved freely.
                if (state.isDraggable() && !state.isAnimating() && !state.isLocked()) {
                    // For example, an offset of (10, 5) and a change of (3, -2) give (13, 3); when
                    // any condition above fails, the change is dropped, not saved for later.
                    state.setOffset(geometry.Offset.plus(state.getOffset(), delta));
                }
                return core.Unit.INSTANCE;
            }
            default: {
                support.KotlinIntrinsics.checkNotNullParameter("$this$offset", (unit.Density) obj);
                BoardTileState state = this.$this_with;
                // x and y are rounded to ints separately and packed into one long for the
                // IntOffset.
                long packed = util.UiUtils.packInts(util.UiUtils.roundToInt(geometry.Offset.getX(state.getOffset())), util.UiUtils.roundToInt(geometry.Offset.getY(state.getOffset())));
                return new unit.IntOffset(packed);
            }
        }
    }
}
