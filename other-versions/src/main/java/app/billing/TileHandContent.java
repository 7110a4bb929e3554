package app.billing;

import runtime.ComposableScope;

import com.google.android.gms.internal.ads.d1_2;
import com.valdaren.core.model.Tile;

import java.util.List;

public final class TileHandContent extends support.ContinuationBase implements functions.Function3 {
    /**
     * Only has an effect when faceUp is false, because it gates the overlay and nothing else.
     */
    public final boolean $animate;
    public final boolean $faceUp;
    public final float $spacing;
    /**
     * May hold fewer tiles than tileCount; it is read only when faceUp is set.
     */
    public final List $tiles;
    /**
     * Sets how many slots are drawn, independently of the list size.
     */
    public final int $tileCount;

    public TileHandContent(int tileCount, float spacing, boolean animate, boolean faceUp, List tiles) {
        super(3);
        this.$tileCount = tileCount;
        this.$spacing = spacing;
        this.$animate = animate;
        this.$faceUp = faceUp;
        this.$tiles = tiles;
    }

    @Override  // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        foundation.BoxWithConstraintsScope scope = (foundation.BoxWithConstraintsScope) obj;
        runtime.Composer composer = (runtime.Composer) obj2;
        // Holds the caller's changed flags; the scope's bits are filled in below when the caller
        // left them unset.
        int intValue = ((Number) obj3).intValue();
        support.KotlinIntrinsics.checkNotNullParameter("$this$BoxWithConstraints", scope);
        // When the scope bits (mask 14) are empty, the composer decides: 4 if the scope changed
        // since the last composition, 2 if it is the same.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18, meaning the inputs report no
        // change, and the composer also allows skipping; otherwise the whole hand is composed
        // again.
        if ((intValue & 91) != 18 || !composer.skipping()) {
            // Reserves 16 dp of the maximum width before dividing the rest among tiles.
            float availableWidth = scope.maxWidth() - 16;
            int firstRow = this.$tileCount;
            // Hands of 11 or more tiles are split over two rows, the first row taking the larger half.
            boolean twoRows = firstRow >= 11;
            // For 13 tiles the first row gets (13 + 1) / 2 = 7 and the second gets 6; for 12 the
            // rows get 6 and 6; for 10 there is one row of 10 and secondRow is 0.
            int secondRow = twoRows ? firstRow - (firstRow + 1) / 2 : 0;
            firstRow = twoRows ? (firstRow + 1) / 2 : firstRow;
            // Crowded first rows get the narrower gap: 7 tiles get a gap of 2, while 6 or fewer
            // get 4.
            float tileGap = (float) ((firstRow > 6) ? 2 : 4);
            // For example, 300 dp available and 7 tiles with gap 2 give (300 - 6 * 2) / 7, about
            // 41.1; with no tiles the division is skipped and the maximum tile width is used.
            float tileWidth = firstRow > 0 ? ((availableWidth - ((firstRow - 1 >= 0 ? firstRow - 1 : 0) * tileGap)) / firstRow) : dimens.Dimensions.maxTileWidth;
            // Two-row hands are capped at 24 dp instead of the usual maximum.
            float maxTileWidth = twoRows ? 24 : dimens.Dimensions.maxTileWidth;
            // Clamps the width to the range 16 to the cap: 41.1 becomes 24 in a two-row hand, and
            // a width of 10 becomes 16.
            float tileSize = ((unit.Dp) helpers.ResponseUtil.coerceIn(new unit.Dp(tileWidth), new unit.Dp(16), new unit.Dp(maxTileWidth))).value;
            // Every tile is twice as tall as it is wide.
            float tileHeight = tileSize * 2.0f;
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
            ui.Modifier modifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            ui.HorizontalAlignment horizontal = ui.Alignments.start;
            // Spaces the column's children and is passed again when the second row's modifier is
            // built.
            float rowGap = 2;
            foundation.SpacedArrangement arrangement = foundation.Arrangements.spacedBy(rowGap);
            // The integer keys passed to startReplaceableGroup identify each group and must stay
            // the same across recompositions for the composer to match earlier content.
            composer.startReplaceableGroup(-483455358);
            layout.MeasurePolicy columnPolicy = foundation.Columns.measurePolicy(arrangement, horizontal, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.currentCompositeKeyHash;
            runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            node.UiNode.Companion.getClass();
            node.NodeConstructor constructor$iv = node.UiNodeCompanion.Constructor;
            composable.ComposableLambda content$iv = layout.LayoutNodes.materializerOf(modifier);
            composer.startNode();
            // On the first composition a new node is created; on later passes the existing node is
            // reused, and in both cases the measure policy and composition locals are set on it
            // afterwards.
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy$iv = node.UiNodeCompanion.SetMeasurePolicy;
            runtime.ComposeUtils.set(composer, setMeasurePolicy$iv, columnPolicy);
            node.NodeSetter setLocalMap$iv = node.UiNodeCompanion.SetCompositionLocalMap;
            runtime.ComposeUtils.set(composer, setLocalMap$iv, localMap);
            node.NodeSetter setCompositeKeyHash$iv = node.UiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !support.KotlinIntrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                d1_2.o(keyHash, composer, keyHash, setCompositeKeyHash$iv);
            }
            d1_2.p(0, content$iv, new ComposableScope(composer), composer, 2058660585);
            ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                    0.0f, twoRows ? 1 : dimens.Spacing.handPadding, 1);
            float spacing = this.$spacing;
            // The same spacing is applied to both rows, so their tiles line up.
            ui.Modifier spacedRowModifier = helpers.ResponseUtil.withSpacing(rowModifier, spacing);
            foundation.HorizontalArrangement horizontal$iv = foundation.Arrangements.start;
            ui.VerticalAlignment vertical$iv = ui.Alignments.top;
            composer.startReplaceableGroup(693286680);
            layout.MeasurePolicy rowPolicy = foundation.Rows.measurePolicy(horizontal$iv, vertical$iv, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.currentCompositeKeyHash;
            runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            composable.ComposableLambda rowContent = layout.LayoutNodes.materializerOf(spacedRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            runtime.ComposeUtils.set(composer, setMeasurePolicy$iv, rowPolicy);
            runtime.ComposeUtils.set(composer, setLocalMap$iv, rowLocalMap);
            if (composer.inserting || !support.KotlinIntrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                d1_2.o(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash$iv);
            }
            d1_2.p(0, rowContent, new ComposableScope(composer), composer, 2058660585);
            composer.startReplaceableGroup(-1273201949);
            ui.Alignment topStart = ui.Alignments.topStart;
            boolean faceUp = this.$faceUp;
            List tileList = this.$tiles;
            // Fills slots 0 to firstRow - 1.
            for (int i = 0; i < firstRow; i++) {
                // A null tile, whether faceUp is off or the list yields none for this slot, is
                // drawn FACE_DOWN on the next line.
                Tile tile = faceUp ? (Tile) util.ListUtils.getOrNull(i, tileList) : null;
                TileFace face = faceUp && tile != null ? TileFace.NORMAL : TileFace.FACE_DOWN;
                ui.Modifier tileModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, tileGap / 2, 0.0f, 2);
                composer.startReplaceableGroup(733328855);
                layout.MeasurePolicy boxPolicy = foundation.Boxes.measurePolicy(topStart, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int boxKeyHash = composer.currentCompositeKeyHash;
                runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                node.UiNode.Companion.getClass();
                node.NodeConstructor boxConstructor = node.UiNodeCompanion.Constructor;
                composable.ComposableLambda boxContent = layout.LayoutNodes.materializerOf(tileModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                runtime.ComposeUtils.set(composer, node.UiNodeCompanion.SetMeasurePolicy, boxPolicy);
                runtime.ComposeUtils.set(composer, node.UiNodeCompanion.SetCompositionLocalMap, boxLocalMap);
                node.NodeSetter boxSetKeyHash = node.UiNodeCompanion.SetCompositeKeyHash;
                if (composer.inserting || !support.KotlinIntrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    d1_2.o(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                }
                d1_2.p(0, boxContent, new ComposableScope(composer), composer, 2058660585);
                // Every slot is drawn at the same clamped size, whether it is face up or face
                // down.
                domino.TileComposables.tileView(tile, 0, 0, null, tileSize, tileHeight, face, false, false, false, false, null, composer, 8, 0, 3982);
                // These end calls must match the groups and the node opened above for this box,
                // closing the innermost first; removing one would leave the composer's groups
                // unbalanced.
                composer.end(false);
                composer.end(true);
                composer.end(false);
                composer.end(false);
            }
            d1_2.s(composer, false, false, true, false);
            composer.end(false);
            composer.startReplaceableGroup(-1273201270);
            // Only hands of 11 or more tiles reach this branch.
            if (secondRow > 0) {
                ui.Modifier secondRowModifier = helpers.ResponseUtil.withSpacing(androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, rowGap, 7), spacing);
                foundation.HorizontalArrangement secondHorizontal = foundation.Arrangements.start;
                composer.startReplaceableGroup(693286680);
                layout.MeasurePolicy secondRowPolicy = foundation.Rows.measurePolicy(secondHorizontal, vertical$iv, composer);
                composer.startReplaceableGroup(-1323940314);
                int secondKeyHash = composer.currentCompositeKeyHash;
                runtime.CompositionLocalMap secondLocalMap = composer.getCurrentCompositionLocalMap();
                node.UiNode.Companion.getClass();
                node.NodeConstructor secondConstructor = node.UiNodeCompanion.Constructor;
                composable.ComposableLambda secondContent = layout.LayoutNodes.materializerOf(secondRowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(secondConstructor);
                } else {
                    composer.useNode();
                }
                runtime.ComposeUtils.set(composer, node.UiNodeCompanion.SetMeasurePolicy, secondRowPolicy);
                runtime.ComposeUtils.set(composer, node.UiNodeCompanion.SetCompositionLocalMap, secondLocalMap);
                node.NodeSetter secondSetKeyHash = node.UiNodeCompanion.SetCompositeKeyHash;
                if (composer.inserting || !support.KotlinIntrinsics.areEqual(composer.rememberedValue(), secondKeyHash)) {
                    d1_2.o(secondKeyHash, composer, secondKeyHash, secondSetKeyHash);
                }
                d1_2.p(0, secondContent, new ComposableScope(composer), composer, 2058660585);
                composer.startReplaceableGroup(-1273200887);
                for (int j = 0; j < secondRow; j++) {
                    // Indices continue where the first row stopped: with 13 tiles, j from 0 to 5
                    // reads slots 7 to 12.
                    Tile tile = faceUp ? (Tile) util.ListUtils.getOrNull(firstRow + j, tileList) : null;
                    TileFace face = faceUp && tile != null ? TileFace.NORMAL : TileFace.FACE_DOWN;
                    ui.Modifier tileModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, tileGap / 2, 0.0f, 2);
                    composer.startReplaceableGroup(733328855);
                    layout.MeasurePolicy boxPolicy = foundation.Boxes.measurePolicy(topStart, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int boxKeyHash = composer.currentCompositeKeyHash;
                    runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    node.UiNode.Companion.getClass();
                    node.NodeConstructor boxConstructor = node.UiNodeCompanion.Constructor;
                    composable.ComposableLambda boxContent = layout.LayoutNodes.materializerOf(tileModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(boxConstructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposeUtils.set(composer, node.UiNodeCompanion.SetMeasurePolicy, boxPolicy);
                    runtime.ComposeUtils.set(composer, node.UiNodeCompanion.SetCompositionLocalMap, boxLocalMap);
                    node.NodeSetter boxSetKeyHash = node.UiNodeCompanion.SetCompositeKeyHash;
                    if (composer.inserting || !support.KotlinIntrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        d1_2.o(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                    }
                    d1_2.p(0, boxContent, new ComposableScope(composer), composer, 2058660585);
                    domino.TileComposables.tileView(tile, 0, 0, null, tileSize, tileHeight, face, false, false, false, false, null, composer, 8, 0, 3982);
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                    // Closes this box in the same order as the first row does.
                    composer.end(false);
                }
                d1_2.s(composer, false, false, true, false);
                composer.end(false);
            }
            composer.end(false);
            // The overlay shows only for a face-down hand while animate is set.
            boolean showOverlay = this.$animate && !faceUp;
            // Both the fade in and the fade out last 150 ms.
            animation.EnterTransition enter = animation.Transitions.fadeIn(anim.AnimationSpecs.tween(150, 0, null, 6), 2);
            animation.ExitTransition exit = animation.Transitions.fadeOut(anim.AnimationSpecs.tween(150, 0, null, 6), 2);
            composable.ComposableLambda overlay = HandComposables.overlay;
            androidx.compose.animation.a_2.b(showOverlay, null, enter, exit, null, overlay, composer, 1600518);
            d1_2.s(composer, false, true, false, false);
        } else {
            // With the inputs unchanged, the earlier content stays as it is.
            composer.skipToGroupEnd();
        }
        return core.Unit.INSTANCE;
    }
}
