/*
 * Composes one row of a lazy list of online rooms. The room at the given index is drawn as a
 * rounded, bordered, clickable card. The card holds a column with the room id and a host line,
 * followed by a smaller text. The host is the first player's name, or defaultHostName when there
 * is none. Clicking the card runs a GameActionLambda built from the view model, the room and
 * selectionState.
 */
package app.game;

import app.online.OnlineGameViewModel;

import base.Unit;

import com.google.android.gms.internal.ads.d1_2;
import com.valdaren.app.net.OnlinePlayerSummary;
import com.valdaren.app.net.OnlineRoomSummary;

import composable.ComposableLambda;

import functions.Function4;

import graphics.GraphicsModifiers;

import java.util.ArrayList;

import jvm.ContinuationBase;
import jvm.KotlinIntrinsics;

import layouts.Arrangement;
import layouts.Arrangements;
import layouts.ColumnPolicy;
import layouts.RowPolicy;

import lazy.LazyItemScope;

import material.TextComposables;

import measure.MeasurePolicy;
import measure.ModifierMaterializer;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import paint.DefaultShapes;

import runtime.Composer;
import runtime.ComposerUpdater;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.Updater;

import shapes.RoundedShapes;

import text.TextStyle;

import theme.Dimens;
import theme.Palette;
import theme.Typography;

import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.VerticalAlignment;

import units.MediaTypeCompanion;

import util.CollectionUtils;
import util.ResourceUtils;

import widgets.Widgets;

public final class RoomSummaryRow extends ContinuationBase implements Function4 {
    /**
     * Rooms shown by the list; the index the list passes to invoke selects from it and must be in
     * range.
     */
    public final ArrayList rooms;
    public final String defaultHostName;
    public final OnlineGameViewModel viewModel;
    public final MutableState selectionState;

    public RoomSummaryRow(ArrayList rooms, String defaultHostName, OnlineGameViewModel viewModel, MutableState selectionState) {
        super(4);
        this.rooms = rooms;
        this.defaultHostName = defaultHostName;
        this.viewModel = viewModel;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object p1, Comparable p2, Object p3, Object p4) {
        LazyItemScope itemScope = (LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        // changedFlags carries the caller's change bits, with the item scope in the low group and
        // the index in the next.
        int changedFlags = ((Number) p4).intValue();
        int dirty;
        // When the caller reported nothing for the item scope, the composer is asked directly: 4
        // marks it changed, 2 unchanged.
        if ((changedFlags & 14) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Skip when neither the item scope nor the index changed.
        if ((((changedFlags & 112) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 731) == 146 && composer.getSkipping()) {
            // Skipping keeps whatever this row emitted in the previous composition.
            composer.skipToGroupEnd();
        } else {
            // Throws IndexOutOfBoundsException if index is outside rooms.
            OnlineRoomSummary onlineRoomSummary = (OnlineRoomSummary) this.rooms.get(index);
            composer.startReplaceableGroup(1731442031);
            OnlinePlayerSummary onlinePlayerSummary = (OnlinePlayerSummary) CollectionUtils.firstOrNull(onlineRoomSummary.getPlayers());
            String hostName;
            // Falls back to defaultHostName both when the room has no players and when the first
            // player's name is null.
            if (onlinePlayerSummary == null || (hostName = onlinePlayerSummary.getName()) == null) {
                hostName = this.defaultHostName;
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier rowPadding = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 4, 1);
            // The same radius shapes both the clip and the border, so their corners line up.
            float radius = Dimens.cardRadius;
            // Clickable card row for one room.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(Widgets.border(androidx.compose.foundation.a_2.b(GraphicsModifiers.clip(rowPadding,
                    RoundedShapes.rounded(radius)), Palette.cardBackground, DefaultShapes.rectangle), 1, Palette.cardBorder, RoundedShapes.rounded(radius)), false,
                    new GameActionLambda(this.viewModel, onlineRoomSummary, this.selectionState, 8), 7), 8);
            Arrangement rowArrangement = Arrangements.start;
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowPolicy.measurePolicy(rowArrangement, rowAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            NodeFactory factory = NodeSetters.factory;
            ComposableLambda rowContent = ModifierMaterializer.materializerOf(rowModifier);
            composer.startReusableNode();
            // A new layout node is created on first insertion; on recomposition the existing node
            // is reused and only the setters below run.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Updater.set(composer, setLocalMap, rowLocals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key-hash step runs only when inserting or when the remembered value differs from
            // rowKeyHash, so unchanged rows skip it.
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                d1_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            d1_2.p(0, rowContent, new ComposerUpdater(composer), composer, 2058660585);
            // The inner column stacks the texts from the top and uses the plain modifier, because
            // padding, clip, border and click are already on the row.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnPolicy.measurePolicy(Arrangements.top, Alignments.columnAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            ComposableLambda columnContent = ModifierMaterializer.materializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocals);
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                d1_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            d1_2.p(0, columnContent, new ComposerUpdater(composer), composer, 2058660585);
            // The room id is the title, in the title style recoloured with primaryText.
            String id = onlineRoomSummary.getId();
            TextStyle titleStyle = Typography.titleStyle;
            long titleColor = Palette.primaryText;
            TextComposables.text(id, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(titleStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer, 0, 0, 65534);
            // The host line formats a string resource with hostName as its only argument.
            TextComposables.text(ResourceUtils.formattedString(2131689736, new Object[]{hostName}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TextStyle.copy(Typography.bodyStyle, Palette.secondaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                    composer, 0, 0, 65534);
            d1_2.s(composer, false, true, false, false);
            // Uses the same title style and colour as the id, with the font size set to 12 sp.
            TextComposables.text(ResourceUtils.string(2131689733, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(titleStyle, titleColor, MediaTypeCompanion.sp(12), null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65534);
            // composer.end closes the most recently opened group, so opens and closes in this
            // method must stay paired in reverse order.
            composer.end(false);
            d1_2.s(composer, true, false, false, false);
        }
        return Unit.INSTANCE;
    }
}
