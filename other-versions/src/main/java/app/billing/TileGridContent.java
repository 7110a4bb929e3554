/*
 * Compose content for a tile picker, with the branch chosen by variant. Variant 0 runs inside a
 * BoxWithConstraints: it derives a column count and tile size from the available width, splits the
 * indices 0 to itemCount-1 into rows and emits one pipView per index inside a Column of Rows. Any
 * other variant runs inside AnimatedVisibility: it draws a translucent scrim with a bottom-aligned
 * sheet holding a handle, a title, a subtitle and a BoxWithConstraints. That box's content is a
 * new TileGridContent with variant 0, so the first branch always builds the grid.
 */
package app.billing;

import functions.Function3;
import intrinsics.ContinuationBase;
import intrinsics.KotlinIntrinsics;
import app.game.GameActionHandler;
import core.Unit;
import runtime.Composer;
import runtime.ComposeUtils;
import runtime.ComposableScope;
import runtime.CompositionLocalMap;
import runtime.EmptyValue;
import runtime.EmptyMarker;
import ui.Alignment;
import ui.BoxAlignment;
import ui.RowAlignment;
import ui.VerticalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import layout.Arrangement;
import layout.BoxWithConstraintsScope;
import layout.BoxMeasurePolicy;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.LayoutScope;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import measure.MeasurePolicy;
import measure.Materializers;
import node.ComposeNodeConstants;
import node.ComposeNodeConstructor;
import node.ComposeNodeSetter;
import node.ComposeUiNode;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import composables.Composables;
import composables.EmptySequences;
import composables.ChunkedIterator;
import app.match.ui.ContentLayout;
import text.TextStyle;
import theme.ColorPalette;
import theme.AppTypography;
import theme.Borders;
import widgets.MediaTypeCompanion;
import shapes.TextMeasurer;
import shapes.CornerSize;
import shapes.Shapes;
import graphics.ColorOps;
import graphics.PathFactory;
import brush.Brush;
import interaction.MutableInteractionSource;
import animation.AnimatedVisibilityScope;
import dimension.Dp;
import util.ResponseUtil;
import progression.IntRange;
import progression.CoroutineIterator;
import sequences.Sequences;
import support.Helpers;
import shadow.ShadowSpec;
import effects.ShadowModifiers;
import modifiers.Modifiers;

import androidx.compose.foundation.layout.FillElement;

import com.google.android.gms.internal.ads.d1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class TileGridContent extends ContinuationBase implements Function3 {
   /**
    * Picks the branch in invoke: 0 for the grid body, anything else for the overlay sheet.
    */
   public final int variant;
   /**
    * The number of tiles; it is also the format argument of the sheet title.
    */
   public final int itemCount;
   /**
    * Passed unchanged to every pipView call, so all tiles share one handler.
    */
   public final GameActionHandler pipState;

   /**
    * The argument order differs from the field order: itemCount, pipState, then variant.
    */
   public TileGridContent(int itemCount, GameActionHandler pipState, int variant) {
      super(3);
      this.variant = variant;
      this.itemCount = itemCount;
      this.pipState = pipState;
   }

   /**
    * receiver is the scope of the enclosing layout, composerArg the Composer and changedArg the
    * changed-bits int; the receiver's type and its null check depend on the variant.
    */
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      GameActionHandler handler = this.pipState;
      int count = this.itemCount;
      // Sentinel returned by rememberedValue while a slot holds nothing yet; it is compared by
      // reference to detect the first composition.
      EmptyMarker empty = EmptyValue.INSTANCE;
      ModifierCompanion modifierCompanion = ModifierCompanion.instance;
      switch(this.variant) {
         case 0: {
            BoxWithConstraintsScope scope = (BoxWithConstraintsScope)receiver;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            KotlinIntrinsics.checkNotNullParameter("$this$BoxWithConstraints", scope);
            // When the caller left the scope's bits (mask 14) unset, they are filled in here: 4 if
            // the composer sees the scope as changed, 2 if not.
            if ((changed & 14) == 0) {
               changed |= composer.changed(scope) ? 4 : 2;
            }

            // Skipping needs the bits under mask 91 to equal 18 and the composer to be in skipping
            // mode; the group's earlier output is then kept and nothing below runs.
            if ((changed & 91) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               float maxWidth = scope.getMaxWidth();
               float maxTileWidth = 42;
               float minTileWidth = 36;
               float spacing = 5;
               // Counts how many maximum-width tiles plus gaps fit, never fewer than 3. For
               // example, maxWidth 300 gives (300+5)/(42+5) = 6.48, truncated to 6, and maxWidth
               // 100 gives 2, raised to 3.
               int maxColumns = Math.max(3, (int)((maxWidth + spacing) / (maxTileWidth + spacing)));
               int columns;
               // If all tiles fit in one row, each gets its own column, e.g. 5 tiles with
               // maxColumns 6 give 5 columns.
               if (count <= maxColumns) {
                  columns = count;
               } else {
                  // spread the tiles evenly over the rows that are needed
                  int rows = (count + maxColumns - 1) / maxColumns;
                  // With 8 tiles and maxColumns 6: rows = 13/6 = 2, then (8+1)/2 = 4, kept within
                  // 3 to 6, giving two rows of 4 instead of one of 6 and one of 2.
                  columns = ResponseUtil.coerceIn((count + rows - 1) / rows, 3, maxColumns);
               }

               // Only an itemCount of 0 or less reaches here, through the first branch above;
               // setting 1 keeps the width division and the chunk size valid.
               if (columns < 1) {
                  columns = 1;
               }

               // Shares maxWidth among the columns after the gaps, then clamps to 36..42. For
               // example, 300 wide with 4 columns gives (300-15)/4 = 71.25, clamped to 42, while
               // 120 wide with 3 columns gives 36.67 unchanged.
               float tileWidth = ((Dp)ResponseUtil.coerceIn(new Dp((maxWidth - (columns - 1) * spacing) / columns), new Dp(minTileWidth), new Dp(maxTileWidth))).value;
               // Tiles are twice as tall as they are wide, e.g. 42 wide gives 84.
               float tileHeight = 2.0F * tileWidth;
               composer.startReplaceableGroup(-1724193538);
               // The non-short-circuit | makes both changed calls run on every pass, so each value
               // is recorded even when the first already reports a change.
               boolean invalid = composer.changed(count) | composer.changed(columns);
               Object remembered = composer.rememberedValue();
               // The row split is rebuilt only on first composition or when count or columns
               // change; otherwise the stored list is reused as is.
               if (invalid || remembered == empty) {
                  // split the tile indices into rows of `columns` items
                  IntRange range = ResponseUtil.until(0, count);
                  KotlinIntrinsics.checkNotNullParameter("<this>", range);
                  if (columns <= 0) {
                     String message = Helpers.formatMessage(columns, "size ", " must be greater than zero.");
                     throw new IllegalArgumentException(message.toString());
                  }

                  // A range that is a RandomAccess List is sliced by index; e.g. 7 indices with 3
                  // columns give capacity 2+1 = 3 and rows [0,1,2], [3,4,5], [6].
                  if (range instanceof RandomAccess && range instanceof List) {
                     List list = (List)range;
                     int size = list.size();
                     int fullChunks = size / columns;
                     int partialChunk = size % columns == 0 ? 0 : 1;
                     ArrayList chunks = new ArrayList(fullChunks + partialChunk);

                     // start >= 0 ends the loop if start += columns overflows past
                     // Integer.MAX_VALUE.
                     for(int start = 0; start >= 0 && start < size; start += columns) {
                        // The last chunk takes whatever remains, so it may be shorter than
                        // columns.
                        int chunkSize = size - start;
                        if (columns <= chunkSize) {
                           chunkSize = columns;
                        }

                        ArrayList chunk = new ArrayList(chunkSize);

                        for(int i = 0; i < chunkSize; ++i) {
                           chunk.add(list.get(i + start));
                        }

                        chunks.add(chunk);
                     }

                     remembered = chunks;
                  } else {
                     // Any other range is walked through its iterator. When that iterator's
                     // started flag is false the result is an empty list; otherwise the iterator
                     // is cut into windows of columns items, stepping by columns.
                     ArrayList chunks = new ArrayList();
                     Iterator source = range.iterator();
                     Iterator chunkIterator;
                     if (!((CoroutineIterator)source).started) {
                        chunkIterator = EmptySequences.empty;
                     } else {
                        chunkIterator = Sequences.sequence(new ChunkedIterator(columns, columns, source, null));
                     }

                     while(chunkIterator.hasNext()) {
                        chunks.add((List)chunkIterator.next());
                     }

                     remembered = chunks;
                  }

                  // Stored in the slot so later passes can reuse it while count and columns stay
                  // the same.
                  composer.updateRememberedValue(remembered);
               }

               // Each entry is one row of tile indices.
               Iterable tileRows = (List)remembered;
               composer.endReplaceableGroup(false);
               VerticalAlignment columnAlignment = Alignment.centerHorizontally;
               // Rows are stacked with the same 5 dp gap that the width calculation above
               // reserves.
               SpacedArrangement columnArrangement = Arrangement.spacedBy(spacing);
               Modifier columnModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 0.0F, 2, 1);
               composer.startReplaceableGroup(-483455358);
               // This and the following calls build the Column node. They take its measure policy
               // and read the composite key hash and composition locals, then create a node on
               // first insert or reuse the existing one.
               MeasurePolicy columnPolicy = ColumnMeasurePolicy.measurePolicy(columnArrangement, columnAlignment, composer);
               composer.startReplaceableGroup(-1323940314);
               int columnHash = composer.compositeKeyHash;
               CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
               ComposeUiNode.Companion.getClass();
               ComposeNodeConstructor constructor = ComposeNodeConstants.constructor;
               ComposableLambda columnContent = Materializers.materialize(columnModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               // The measure policy and locals are written into the node on every pass, not only
               // on insert.
               ComposeUtils.set(composer, ComposeNodeConstants.setModifier, columnPolicy);
               ComposeUtils.set(composer, ComposeNodeConstants.setDensity, columnLocals);
               ComposeNodeSetter hashSetter = ComposeNodeConstants.setMeasurePolicy;
               // This branch runs on first insert or when the stored value no longer equals
               // columnHash.
               if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                  d1_2.o(columnHash, composer, columnHash, hashSetter);
               }

               d1_2.p(0, columnContent, new ComposableScope(composer), composer, 2058660585);
               composer.startReplaceableGroup(-1724193018);
               // One Row is emitted per chunk, in list order, so rows appear top to bottom as they
               // were chunked.
               Iterator rowIterator = tileRows.iterator();

               while(rowIterator.hasNext()) {
                  Iterable row = (List)rowIterator.next();
                  LayoutScope defaultArrangement = Arrangement.instance;
                  // Tiles in a row are separated by the 5 dp gap and centred vertically.
                  SpacedArrangement rowArrangement = Arrangement.spacedByVertical(spacing);
                  RowAlignment rowAlignment = Alignment.centerVertically;
                  Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                  composer.startReplaceableGroup(693286680);
                  MeasurePolicy rowPolicy = RowMeasurePolicy.measurePolicy(rowArrangement, rowAlignment, composer);
                  composer.startReplaceableGroup(-1323940314);
                  int rowHash = composer.compositeKeyHash;
                  CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                  ComposeUiNode.Companion.getClass();
                  ComposeNodeConstructor rowConstructor = ComposeNodeConstants.constructor;
                  ComposableLambda rowContent = Materializers.materialize(rowModifier);
                  composer.startReusableNode();
                  // Each row repeats the column's node pattern: a new node when inserting,
                  // otherwise the existing one is reused.
                  if (composer.inserting) {
                     composer.createNode(rowConstructor);
                  } else {
                     composer.useNode();
                  }

                  ComposeUtils.set(composer, ComposeNodeConstants.setModifier, rowPolicy);
                  ComposeUtils.set(composer, ComposeNodeConstants.setDensity, rowLocals);
                  ComposeNodeSetter rowHashSetter = ComposeNodeConstants.setMeasurePolicy;
                  if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                     d1_2.o(rowHash, composer, rowHash, rowHashSetter);
                  }

                  d1_2.p(0, rowContent, new ComposableScope(composer), composer, 2058660585);
                  composer.startReplaceableGroup(-25065785);

                  // Every index in the row emits one pipView of tileWidth by tileHeight, with the
                  // shared handler and changed flags 0.
                  for(Number tile : (Iterable<Number>)row) {
                     tile.intValue();
                     MediaTypeCompanion.pipView(tileWidth, tileHeight, handler, composer, 0);
                  }

                  d1_2.s(composer, false, false, true, false);
                  composer.endReplaceableGroup(false);
               }

               d1_2.s(composer, false, false, true, false);
               composer.endReplaceableGroup(false);
            }

            // Both the skipped path and the built path return Unit.
            return unit;
         }
         default: {
            // Overlay branch, run as AnimatedVisibility content; it has no skip check, so its body
            // runs on every recomposition.
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)receiver;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            KotlinIntrinsics.checkNotNullParameter("$this$AnimatedVisibility", scope);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            // The scrim colour is ColorOps.baseColor at 35% alpha, combined with fillElement and
            // the default brush.
            long scrimColor = ColorOps.withAlpha(0.35F, ColorOps.baseColor);
            Brush defaultShape = PathFactory.brushDefault;
            Modifier scrimModifier = androidx.compose.foundation.a_2.b(fillElement, scrimColor, defaultShape);
            composer.startReplaceableGroup(-199770841);
            Object remembered = composer.rememberedValue();
            // The interaction source is created once, on first composition, and the same instance
            // is reused after that.
            if (remembered == empty) {
               remembered = new MutableInteractionSource();
               composer.updateRememberedValue(remembered);
            }

            MutableInteractionSource interactionSource = (MutableInteractionSource)remembered;
            composer.endReplaceableGroup(false);
            // LanguageSetter.noOpFirst, which only returns Unit, is passed here together with the
            // remembered interaction source.
            Modifier overlayModifier = androidx.compose.foundation.a_2.e(scrimModifier, interactionSource, null, false, null, LanguageSetter.noOpFirst, 28);
            // The overlay box aligns its child at the bottom centre, which places the sheet along
            // the bottom of the scrim.
            BoxAlignment overlayAlignment = Alignment.bottomCenter;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy overlayPolicy = BoxMeasurePolicy.measurePolicy(overlayAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int overlayHash = composer.compositeKeyHash;
            CompositionLocalMap overlayLocals = composer.currentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            ComposeNodeConstructor constructor = ComposeNodeConstants.constructor;
            ComposableLambda overlayContent = Materializers.materialize(overlayModifier);
            composer.startReusableNode();
            // The same create-or-reuse node pattern as the grid, repeated below for the sheet, the
            // content column and the header row; all four share this constructor and the three
            // setters.
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter modifierSetter = ComposeNodeConstants.setModifier;
            ComposeUtils.set(composer, modifierSetter, overlayPolicy);
            ComposeNodeSetter densitySetter = ComposeNodeConstants.setDensity;
            ComposeUtils.set(composer, densitySetter, overlayLocals);
            ComposeNodeSetter hashSetter = ComposeNodeConstants.setMeasurePolicy;
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), overlayHash)) {
               d1_2.o(overlayHash, composer, overlayHash, hashSetter);
            }

            d1_2.p(0, overlayContent, new ComposableScope(composer), composer, 2058660585);
            float cornerRadius = 20;
            float noRadius = 0;
            TextMeasurer defaultRoundedShape = Shapes.shape;
            // Corner sizes are 20, 20, 0, 0 in constructor order, so two corners are rounded and
            // two are square.
            TextMeasurer sheetShape = new TextMeasurer(new CornerSize(cornerRadius), new CornerSize(cornerRadius), new CornerSize(noRadius), new CornerSize(noRadius));
            Modifier sheetWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            float elevation = 24;
            long ambientColor = ColorPalette.shadowColor;
            long spotColor = ColorPalette.diamondColor;
            boolean clip;
            // elevation is fixed at 24, which is above 0, so clip is true and the shadow branch
            // below is always the one taken.
            if (Float.compare(elevation, noRadius) > 0) {
               clip = true;
            } else {
               clip = false;
            }

            // ShadowModifiers.shadow receives a ShadowSpec with elevation 24, sheetShape and the
            // two colours; Sequences.bordered adds width 1.5 with Borders.borderStroke in
            // sheetShape; MediaTypeCompanion.withInsetsPadding wraps the result.
            Modifier sheetModifier = androidx.compose.foundation.layout.a_2.f(MediaTypeCompanion.withInsetsPadding(Sequences.bordered(androidx.compose.foundation.a_2.b(Float.compare(elevation, noRadius) > 0 || clip ? ShadowModifiers.shadow(sheetWidth, androidx.compose.ui.graphics.a_2.a(modifierCompanion, new ShadowSpec(elevation, sheetShape, clip, ambientColor, spotColor))) : sheetWidth, ColorPalette.surfaceColor, sheetShape), (float)1.5, Borders.borderStroke, sheetShape)), 12, 8);
            composer.startReplaceableGroup(733328855);
            // Sheet content is aligned to the top start inside the sheet box.
            MeasurePolicy sheetPolicy = BoxMeasurePolicy.measurePolicy(Alignment.topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int sheetHash = composer.compositeKeyHash;
            CompositionLocalMap sheetLocals = composer.currentCompositionLocalMap();
            ComposableLambda sheetContent = Materializers.materialize(sheetModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeUtils.set(composer, modifierSetter, sheetPolicy);
            ComposeUtils.set(composer, densitySetter, sheetLocals);
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), sheetHash)) {
               d1_2.o(sheetHash, composer, sheetHash, hashSetter);
            }

            d1_2.p(0, sheetContent, new ComposableScope(composer), composer, 2058660585);
            VerticalAlignment contentAlignment = Alignment.centerHorizontally;
            // Items in the content column are spaced 6 apart and centred horizontally; the scroll
            // state comes from Modifiers.rememberScrollState, so the scroll position survives
            // recomposition.
            SpacedArrangement contentArrangement = Arrangement.spacedBy(6);
            Modifier contentModifier = Modifiers.verticalScroll(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 0.0F, 380, 1), Modifiers.rememberScrollState(composer));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy contentPolicy = ColumnMeasurePolicy.measurePolicy(contentArrangement, contentAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int contentHash = composer.compositeKeyHash;
            CompositionLocalMap contentLocals = composer.currentCompositionLocalMap();
            ComposableLambda contentLambda = Materializers.materialize(contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeUtils.set(composer, modifierSetter, contentPolicy);
            ComposeUtils.set(composer, densitySetter, contentLocals);
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), contentHash)) {
               d1_2.o(contentHash, composer, contentHash, hashSetter);
            }

            d1_2.p(0, contentLambda, new ComposableScope(composer), composer, 2058660585);
            // drag handle
            Modifier handleWidth = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 36);
            // handleHeight (4) sizes the handle and is also passed when headerModifier is built.
            float handleHeight = 4;
            // The handle is a box with no children, clipped to Shapes.shape and filled with
            // ColorPalette.handleColor.
            BoxMeasurePolicy.box(androidx.compose.foundation.a_2.b(Modifiers.clip(androidx.compose.foundation.layout.c_2.f(handleWidth, handleHeight), Shapes.shape), ColorPalette.handleColor, defaultShape), composer, 0);
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), handleHeight, 2);
            HorizontalArrangement headerArrangement = Arrangement.startArrangement;
            RowAlignment headerAlignment = Alignment.centerVertically;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy headerPolicy = RowMeasurePolicy.measurePolicy(headerArrangement, headerAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int headerHash = composer.compositeKeyHash;
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            ComposableLambda headerContent = Materializers.materialize(headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeUtils.set(composer, modifierSetter, headerPolicy);
            ComposeUtils.set(composer, densitySetter, headerLocals);
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), headerHash)) {
               d1_2.o(headerHash, composer, headerHash, hashSetter);
            }

            d1_2.p(0, headerContent, new ComposableScope(composer), composer, 2058660585);
            // count is the format argument of the title resource.
            String title = Composables.stringResource(2131689522, new Object[]{count}, composer);
            TextStyle titleStyle = AppTypography.title;
            long titleSize = MediaTypeCompanion.textSize(14);
            // The title uses AppTypography.title with titleColor at size 14; the subtitle below
            // follows the same pattern with the body style, subtitleColor and size 12.
            ContentLayout.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(titleStyle, ColorPalette.titleColor, titleSize, null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65534);
            String subtitle = Composables.plainStringResource(2131689523, composer);
            TextStyle subtitleStyle = AppTypography.body;
            long subtitleSize = MediaTypeCompanion.textSize(12);
            ContentLayout.text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(subtitleStyle, ColorPalette.subtitleColor, subtitleSize, null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65534);
            d1_2.s(composer, false, true, false, false);
            // The grid is a nested TileGridContent with variant 0 that reuses count and handler;
            // it runs as BoxWithConstraints content, so it reads its maximum width from this box.
            Modifiers.boxWithConstraints(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), null, false, ComposableLambdas.composableLambda(composer, 1361038750, new TileGridContent(count, handler, 0)), composer, 3078);
            d1_2.s(composer, false, true, false, false);
            d1_2.s(composer, false, true, false, false);
            d1_2.s(composer, false, true, false, false);
            return unit;
         }
      }
   }
}
