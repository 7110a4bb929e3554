/*
 * Content for a constraints-aware box that lays out a hand of tiles in one row, or in two rows
 * when the hand is large. One tile size is derived from the available width, and each tile is
 * drawn with TileComposables.renderTile. The output is a full-width Column spaced by
 * Dimens.rowSpacing. It holds a first Row and, when the hand was split, a second Row. Every tile
 * in both rows shares the same size, selection, chain state, tile map and both click handlers.
 */
package app.billing;

import androidx.compose.foundation.layout.SizeKt;
import com.google.android.gms.internal.ads.ComposerKt;
import com.valdaren.core.model.BoardChain;
import com.valdaren.core.model.Tile;
import composable.ComposableLambda;
import app.game.TileClickHandler;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layout.Arrangement;
import layout.Arrangements;
import layout.BoxWithConstraintsScope;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import measure.LayoutKt;
import measure.MeasurePolicy;
import node.ComposeNode;
import node.ComposeNodeSetter;
import node.NodeConstructor;
import runtime.ComposableScope;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionLocalMap;
import theme.Dimens;
import theme.Sizes;
import tiles.TileComposables;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import util.ResponseUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TileRowsContent extends Lambda implements Function3 {

    public final TileChainState chainState;
    public final Map tileMap;
    public final TileClickHandler onTileClick;
    public final Tile selectedTile;
    public final boolean enabled;
    public final TileClickHandler onTileAction;
    public final BoardChain chain;
    public final List tiles;

    /**
     * The hand list, chain, selection, chain state, tile map and both handlers are captured once
     * here and read on each composition.
     */
    public TileRowsContent(List tiles, BoardChain boardChain, boolean enabled, Tile tile, TileChainState tileChainState, Map tileMap, TileClickHandler tileClickHandler, TileClickHandler tileClickHandler2) {
        super(3);
        this.tiles = tiles;
        this.chain = boardChain;
        this.enabled = enabled;
        this.selectedTile = tile;
        this.chainState = tileChainState;
        this.tileMap = tileMap;
        this.onTileClick = tileClickHandler;
        this.onTileAction = tileClickHandler2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // If the caller gave no change flag for the box scope, the composer is asked whether the
        // scope changed. The whole body is skipped only when the resulting flags report no change
        // and the composer allows skipping.
        if ((((intValue & 14) == 0 ? intValue | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : intValue) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Board padding is subtracted from the box's maximum width to get the width shared by
            // one row of tiles.
            float maxWidth = boxWithConstraintsScope.getMaxWidth() - Dimens.boardPadding;
            List list = this.tiles;
            int size = list.size();
            int perRow;
            List secondRow;
            // Eight or more tiles are split into two rows
            if (size >= 8) {
                perRow = (size + 1) / 2;
                List firstRow = CollectionsKt.take(list, perRow);
                secondRow = CollectionsKt.drop(list, perRow);
                list = firstRow;
            } else {
                // With fewer than eight tiles, all of them go in one row. The max with 1 keeps
                // perRow at least 1, so an empty hand gives perRow 1 and no division by zero.
                perRow = Math.max(1, size);
                secondRow = EmptyList.INSTANCE;
            }
            // Gaps count the spaces between adjacent tiles and are clamped to zero below.
            int gaps = perRow - 1;
            // The per-tile width is the usable width minus the gaps, divided by the tiles per row.
            // Rows of five or fewer use 8 per gap, and longer rows use 4. For example, a usable
            // width of 300 with 5 tiles gives (300 − 8·4)/5 = 53.6. That width goes to fitTileSize
            // together with 34 and a width chosen by hand size: largeTileWidth for five or fewer
            // tiles, smallTileWidth otherwise.
            float fitTileSize = ResponseUtil.fitTileSize(perRow > 0 ? (maxWidth - (perRow <= 5 ? (float) 8 : 4) * (gaps < 0 ? 0 : gaps)) / perRow : Sizes.smallTileWidth, 34,
                    size <= 5 ? Sizes.largeTileWidth : Sizes.smallTileWidth);
            // Tile height is always twice the fitted width, so every tile keeps the same
            // proportions.
            float tileHeight = fitTileSize * 2.0f;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            HorizontalAlignment horizontalAlignment = Alignment.start;
            Arrangement arrangement = Arrangements.instance;
            // Rows inside the column are separated by Dimens.rowSpacing and aligned to the start
            // edge.
            SpacedArrangement spacedArrangement = Arrangements.spacedBy(Dimens.rowSpacing);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(spacedArrangement, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            NodeConstructor constructor = ComposeNode.constructor;
            ComposableLambda materialize = LayoutKt.materialize(fillWidth);
            composer.startReusableNode();
            // On first composition a new layout node is created from the shared constructor. On
            // later passes the existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            // The measure policy and composition locals are written to the node on every pass.
            ComposeUtils.setValue(composer, setMeasurePolicy, columnPolicy);
            ComposeNodeSetter setCompositionLocalMap = ComposeNode.setCompositionLocalMap;
            ComposeUtils.setValue(composer, setCompositionLocalMap, currentCompositionLocalMap);
            ComposeNodeSetter setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when the remembered value
            // differs from the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                ComposerKt.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposableScope composableScope = new ComposableScope(composer);
            // The node's content is run through the scope materialized from its full-width
            // modifier.
            ComposerKt.invokeContent(0, materialize, composableScope, composer, 2058660585);
            Modifier fillWidth2 = SizeKt.fillMaxWidth(companion, 1.0f);
            HorizontalArrangement startArrangement = Arrangements.start;
            VerticalAlignment verticalAlignment = Alignment.top;
            // The first row fills the width, places tiles from the start edge and aligns them to
            // the top.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowMeasurePolicy.create(startArrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            ComposableLambda materialize2 = LayoutKt.materialize(fillWidth2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setValue(composer, setMeasurePolicy, rowPolicy);
            ComposeUtils.setValue(composer, setCompositionLocalMap, currentCompositionLocalMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                ComposerKt.updateCompositeKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            ComposableScope composableScope2 = new ComposableScope(composer);
            ComposerKt.invokeContent(0, materialize2, composableScope2, composer, 2058660585);
            composer.startReplaceableGroup(1542620813);
            Iterator it = list.iterator();
            TileClickHandler tileClickHandler;
            BoardChain boardChain;
            boolean enabled;
            Tile tile;
            Map tileMap;
            TileChainState tileChainState;
            TileClickHandler tileClickHandler2;
            // The fields are copied into locals on every pass, including the final pass that
            // breaks. This leaves the locals assigned for the second-row loop below, even when the
            // first row is empty.
            while (true) {
                boolean hasNext = it.hasNext();
                tileClickHandler = this.onTileClick;
                tileClickHandler2 = this.onTileAction;
                boardChain = this.chain;
                enabled = this.enabled;
                tile = this.selectedTile;
                tileChainState = this.chainState;
                tileMap = this.tileMap;
                if (!hasNext) {
                    break;
                }
                // Each first-row tile gets the shared fitted size and height, so all tiles in the
                // hand match.
                TileComposables.renderTile((Tile) it.next(), boardChain, enabled, tile, tileChainState, fitTileSize, tileHeight, tileMap, tileClickHandler, tileClickHandler2, composer, 16814152);
            }
            // The first row's node and its group are closed before the optional second row starts.
            ComposerKt.endNode(composer, false, false, true, false);
            composer.end(false);
            composer.startReplaceableGroup(-724841753);
            // A second row is emitted only when the hand was split, which happens only for eight
            // or more tiles.
            if (!secondRow.isEmpty()) {
                Modifier fillWidth3 = SizeKt.fillMaxWidth(companion, 1.0f);
                HorizontalArrangement startArrangement2 = Arrangements.start;
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy2 = RowMeasurePolicy.create(startArrangement2, verticalAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int compoundKeyHash3 = composer.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                NodeConstructor constructor2 = ComposeNode.constructor;
                ComposableLambda materialize3 = LayoutKt.materialize(fillWidth3);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setValue(composer, ComposeNode.setMeasurePolicy, rowPolicy2);
                ComposeUtils.setValue(composer, ComposeNode.setCompositionLocalMap, currentCompositionLocalMap3);
                ComposeNodeSetter setCompositeKeyHash2 = ComposeNode.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                    ComposerKt.updateCompositeKeyHash(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash2);
                }
                ComposableScope composableScope3 = new ComposableScope(composer);
                ComposerKt.invokeContent(0, materialize3, composableScope3, composer, 2058660585);
                composer.startReplaceableGroup(1542621716);
                Iterator it2 = secondRow.iterator();
                while (it2.hasNext()) {
                    // Second-row tiles reuse the first row's size, height and handlers, so both
                    // rows line up at the same tile size.
                    TileComposables.renderTile((Tile) it2.next(), boardChain, enabled, tile, tileChainState, fitTileSize, tileHeight, tileMap, tileClickHandler, tileClickHandler2, composer, 16814152);
                }
                ComposerKt.endNode(composer, false, false, true, false);
                composer.end(false);
            }
            // The outer Column node and its group are closed last, after both rows.
            ComposerKt.endNode(composer, false, false, true, false);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
