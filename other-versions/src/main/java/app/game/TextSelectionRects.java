/*
 * A one-argument callback with two roles, set by the constructor used. The list constructor sets
 * kind 0: given a LazyColumn scope, it adds one item per tier option, each drawn by
 * TierListItemContent. The other constructor sets kind 1: for each Selection it receives, it
 * writes four floats per character (left, top, right, bottom) for the part of range inside that
 * selection. The floats go into a shared array starting at the IntHolder position, and the new
 * rects are then shifted down by the FloatHolder offset. Both holders are advanced, so successive
 * calls append rects further down.
 */
package app.game;

import app.ui.compose.TierSelectHandler;

import android.text.Layout;

import com.google.android.gms.internal.ads.ms;

import java.io.Serializable;
import java.util.List;

import base.Unit;

import composable.ComposableLambda;

import functions.Function0;
import functions.Function1;

import jvm.ContinuationBase;
import jvm.FloatHolder;
import jvm.IntHolder;
import jvm.KotlinIntrinsics;

import lazy.LazyListContent;

import platformtext.HorizontalPositions;
import platformtext.TextLayout;

import text.LayoutDirection;
import text.Selection;

import units.MediaTypeCompanion;

public final class TextSelectionRects extends ContinuationBase implements Function1 {
    public final int kind;
    /**
     * For kind 1, a packed range whose start and end are read through LayoutDirection; for kind 0,
     * it is passed to each item's content as nowMillis.
     */
    public final long range;
    /**
     * For kind 1 these hold the output float array, the IntHolder write position and the
     * FloatHolder vertical offset; for kind 0 they hold the options, the select handler and the
     * done callback.
     */
    public final Object floats;
    public final Serializable textLayout;
    public final Object output;

    public TextSelectionRects(long range, float[] floats, IntHolder arrayStart, FloatHolder topOffset) {
        super(1);
        this.kind = 1;
        this.range = range;
        this.floats = floats;
        this.textLayout = arrayStart;
        this.output = topOffset;
    }

    public TextSelectionRects(List options, long range, TierSelectHandler onSelect, Function0 onDone) {
        super(1);
        this.kind = 0;
        this.floats = options;
        this.range = range;
        this.textLayout = onSelect;
        this.output = onDone;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                LazyListContent listScope = (LazyListContent) p1;
                KotlinIntrinsics.checkNotNull("$this$LazyColumn", listScope);
                List options = (List) this.floats;
                // The key argument is null; the per-item function given next reads the item and
                // always returns null.
                listScope.items(options.size(), null, new TierListItems(0, options), new ComposableLambda(-632812321, new TierListItemContent(options, this.range, (TierSelectHandler) this.textLayout, (Function0) this.output), true));
                return Unit.INSTANCE;
            default:
                Selection bounds = (Selection) p1;
                // Clamps range to the selection, then converts both ends with localIndex; example:
                // range 5..20 with a selection of 10..30 gives start 10 and min 20.
                int start = bounds.startIndex > LayoutDirection.start(this.range) ? bounds.startIndex : LayoutDirection.start(this.range);
                int min = bounds.endIndex < LayoutDirection.end(this.range) ? bounds.endIndex : LayoutDirection.end(this.range);
                long rangeCoords = MediaTypeCompanion.textRange(bounds.localIndex(start), bounds.localIndex(min));
                IntHolder offsetRef = (IntHolder) this.textLayout;
                int topLayout = offsetRef.value;
                ms paragraphs = bounds.layoutInfo;
                long bRange = rangeCoords;
                int bStart = LayoutDirection.start(bRange);
                int bEnd = LayoutDirection.end(bRange);

                TextLayout paragraph = (TextLayout) paragraphs.d;
                Layout layout = paragraph.layout;

                int lineStart;
                int lineEnd;
                int charStart;
                int charEnd;
                float bTop;
                float outputOffset;
                boolean isRtlParagraph;
                float left;
                float right;

                // Each check below throws IllegalArgumentException before any write, and an empty
                // clamped range (bEnd equal to bStart) is rejected as well.
                if (bStart < 0) {
                    throw new IllegalArgumentException("startOffset must be > 0");
                }
                if (bStart >= layout.getText().length()) {
                    throw new IllegalArgumentException("startOffset must be less than text length");
                }
                if (bEnd <= bStart) {
                    throw new IllegalArgumentException("endOffset must be greater than startOffset");
                }
                if (bEnd > layout.getText().length()) {
                    throw new IllegalArgumentException("endOffset must be smaller or equal to text length");
                }
                float[] output = (float[]) floats;
                // Example: 3 characters need 12 floats, so with a write position of 8 the array
                // must hold at least 20.
                if (output.length - topLayout < (bEnd - bStart) * 4) {
                    throw new IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                }

                int startLine2 = layout.getLineForOffset(bStart);

                // bEnd is exclusive, so the line of the last character comes from bEnd - 1.
                int endLine2 = layout.getLineForOffset(bEnd - 1);

                HorizontalPositions cursor = new HorizontalPositions(paragraph);

                // Four floats per character: left, top, right, bottom.
                if (startLine2 <= endLine2) {
                    int lineIndex = startLine2;

                    while (true) {
                        lineStart = layout.getLineStart(lineIndex);

                        lineEnd = paragraph.lineEnd(lineIndex);

                        // Limits the loop to the part of the range that falls on this line.
                        charStart = Math.max(bStart, lineStart);

                        charEnd = Math.min(bEnd, lineEnd);

                        // Every rect on a line shares that line's top and bottom.
                        bTop = paragraph.lineTop(lineIndex);

                        outputOffset = paragraph.lineBottom(lineIndex);

                        int paragraphDir = layout.getParagraphDirection(lineIndex);

                        // isRtlParagraph is true when getParagraphDirection returns 1, which
                        // Android defines as DIR_LEFT_TO_RIGHT.
                        isRtlParagraph = (paragraphDir == 1);

                        for (int i = charStart; i < charEnd; i++) {
                            boolean isRtl = layout.isRtlCharAt(i);

                            // When isRtlCharAt is true, offset i gives the right edge and i + 1
                            // the left; otherwise the reverse. The last argument to position is
                            // true exactly when the character flag differs from isRtlParagraph.
                            if (isRtlParagraph && !isRtl) {
                                left = cursor.position(i, false, false, true);

                                right = cursor.position(i + 1, true, true, true);

                            } else if (isRtlParagraph && isRtl) {
                                right = cursor.position(i, false, false, false);

                                left = cursor.position(i + 1, true, true, false);

                            } else if (!isRtlParagraph && isRtl) {
                                right = cursor.position(i, false, false, true);

                                left = cursor.position(i + 1, true, true, true);

                            } else {
                               left = cursor.position(i, false, false, false);

                               right = cursor.position(i + 1, true, true, false);
                            }

                            output[topLayout] = left;
                            output[topLayout + 1] = bTop;
                            output[topLayout + 2] = right;
                            output[topLayout + 3] = outputOffset;

                            // Only the local write index moves here; offsetRef is updated after
                            // all lines are done.
                            topLayout += 4;
                        }

                        // Stops after the end line, so lineIndex never passes endLine2.
                        if (lineIndex == endLine2) {
                            break;
                        }

                        lineIndex++;
                    }
                }

                int bottom = offsetRef.value;
                // This call's rects span 4 * length floats from the old position; example:
                // position 8 and length 3 give end 20.
                int height = 4 * LayoutDirection.length(bRange);
                int end = bottom + height;
                int index = offsetRef.value;

                // Shift each new rect's top and bottom by the running vertical offset.
                FloatHolder topOffset;
                while (true) {
                    topOffset = (FloatHolder) this.output;
                    if (index >= end) {
                        break;
                    }
                    float top = output[index + 1];
                    float shift = topOffset.value;
                    // Only top (index + 1) and bottom (index + 3) are shifted; left and right stay
                    // as written.
                    output[index + 1] = top + shift;
                    output[index + 3] += shift;
                    index += 4;
                }

                // Moves the shared write position past this call's rects, so the next selection
                // appends after them.
                offsetRef.value = end;
                float shift = topOffset.value;
                // The offset is raised only after the shift, so this call's rects use the old
                // offset and the next call's rects use the new one.
                topOffset.value = paragraphs.b() + shift;
                return Unit.INSTANCE;
        }
    }
}
