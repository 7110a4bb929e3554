/*
 * Packs nineteen unrelated single-argument callbacks into one Function1 class: caseIndex picks the
 * branch in invoke, values 0 to 17 select explicit cases and any other value falls to the default
 * scroll-to-index branch. The three Object fields carry whatever each branch needs and are cast
 * only when invoke runs, so a wrong combination fails with ClassCastException at call time rather
 * than at construction. The branches cover text field value and command handling, text field and
 * particle drawing, view drawing, saveable-state, back and drag-and-drop registration,
 * graphics-layer and scroll updates, undelivered channel elements, and child placement for offset,
 * padding, row/column and lazy-list layouts.
 */
package app.ui.compose;

import alignment.CrossAxisAlignment;
import activity.OnBackPressedDispatcher;
import android.graphics.Canvas;
import android.view.DragEvent;
import android.view.View;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;
import animation.AnimatedState;
import animation.TransitionAnimation;
import backhandler.BackCallback;
import channels.ContextScope;
import channels.UndeliveredElements;
import channels.ValueProvider;
import collections.ListUtils;
import com.google.android.gms.internal.ads.StringHelpers;
import core.Unit;
import coroutines.CoroutineContext;
import decoration.TextDecoration;
import decoration.TextForegroundStyle;
import decoration.UnspecifiedForeground;
import dragdrop.DragAndDropNode;
import drawing.DrawScope;
import drawing.DrawStyle;
import drawing.Fill;
import errors.UndeliveredElementException;
import functions.Function1;
import geometry.Offset;
import geometry.Rect;
import geometry.Size;
import graphics.AndroidCanvasUtils;
import graphics.AndroidPath;
import graphics.Brush;
import graphics.Color;
import graphics.DrawCanvas;
import graphics.GraphicsLayerScope;
import graphics.Paths;
import graphics.Shadow;
import graphics.TransformOrigin;
import holder.ContextHolder;
import input.OffsetMapping;
import input.TextFieldValue;
import input.TextInputSession;
import launching.Builders;
import launching.Job;
import layout.MeasureScope;
import layout.Measurable;
import layout.Placeable;
import layout.PlacementScope;
import lazy.LazyLayoutInfo;
import lazy.LazyListState;
import lazy.LazyMeasuredItem;
import lazysemantics.ScrollToIndexLambda;
import offsets.OffsetElementNode;
import offsets.OffsetNode;
import offsets.OffsetPxNode;
import offsets.PaddingNode;
import offsets.PaddingValues;
import offsets.RowColumnParentData;
import packing.Packing;
import particles.Particle;
import particles.ParticleMappings;
import particles.ParticleShape;
import platform.AndroidComposeView;
import platform.DragAndDropManager;
import positions.Geometry;
import random.DefaultRandom;
import random.Random;
import random.SeededRandom;
import rowcolumn.RowColumnMeasureHelper;
import runtime.BooleanRef;
import runtime.Intrinsics;
import runtime.Lambda;
import runtime.ObjectRef;
import saveable.RegistryDisposable;
import saveable.RegistryHolder;
import saveable.SaveableStateHolderImpl;
import scrolling.ScrollNode;
import scrolling.ScrollScope;
import selection.SelectionLambda;
import shared.DelegatingHolder;
import state.DisposableEffectScope;
import state.MutableState;
import state.State;
import strings.MessageBuilders;
import style.TextOverflow;
import text.AnnotatedString;
import text.MultiParagraph;
import text.SpanStyle;
import text.TextLayoutInput;
import text.TextLayoutResult;
import text.TextRanges;
import traversal.TraversableNode;
import traversal.TraversalAction;
import traversal.TraversalNodes;
import unit.Density;
import unit.IntOffset;
import unit.LayoutDirection;
import util.MathUtils;
import util.RectUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class MultiStepLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction; it alone decides which branch of invoke runs, so the same instance
     * always takes the same branch.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * General constructor: the caller must supply argument types matching the casts of the chosen
     * case, since nothing is checked here.
     */
    public MultiStepLambda(Object firstArg, Object secondArg, Object thirdArg, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Shortcut for the lazy-list placement branch: it fixes caseIndex at 17 and stores the items,
     * the pinned item and the state in the three slots that case reads.
     */
    public MultiStepLambda(ArrayList items, LazyMeasuredItem pinnedItem, boolean flag, State state) {
        super(1);
        this.caseIndex = 17;
        this.firstArg = items;
        this.secondArg = pinnedItem;
        this.thirdArg = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // Case 0 handles an edited text field value: the full value goes into the state in
                // secondArg and only its plain text into the state in thirdArg.
                TextFieldValue newValue = (TextFieldValue) obj;
                ((MutableState) this.secondArg).setValue(newValue);
                MutableState textState = (MutableState) this.thirdArg;
                // The old and new text must be compared before the text state is overwritten
                // below, otherwise they would always match; an edit that changes only the
                // selection leaves unchanged true and skips the callback in firstArg.
                boolean unchanged = Intrinsics.areEqual((String) textState.getValue(), newValue.annotatedString.text);
                AnnotatedString annotatedString = newValue.annotatedString;
                textState.setValue(annotatedString.text);
                if (!unchanged) {
                    ((Function1) this.firstArg).invoke(annotatedString.text);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 paints a text field: the selection highlight first, then the laid-out
                // text on top, both on the same canvas.
                DrawScope drawScope = (DrawScope) obj;
                TextFieldState fieldState = (TextFieldState) this.firstArg;
                TextLayoutResultProxy layoutProxy = fieldState.getLayoutResult();
                // With no layout result yet, nothing at all is drawn for this frame.
                if (layoutProxy != null) {
                    DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                    // selection is a packed range; a collapsed one, a bare cursor, draws no
                    // highlight.
                    long selection = ((TextFieldValue) this.secondArg).selection;
                    boolean collapsed = TextRanges.isCollapsed(selection);
                    TextLayoutResult layoutResult = layoutProxy.value;
                    MultiParagraph multiParagraph = layoutResult.multiParagraph;
                    if (!collapsed) {
                        int selectionMin = TextRanges.getMin(selection);
                        OffsetMapping offsetMapping = (OffsetMapping) this.thirdArg;
                        // Both ends go through the offset mapping so they index the laid-out text
                        // they are checked against and drawn on.
                        int start = offsetMapping.originalToTransformed(selectionMin);
                        int end = offsetMapping.originalToTransformed(TextRanges.getMax(selection));
                        // The mapping can turn a non-empty selection into an empty one, for
                        // example when both ends map to the same transformed offset; then no
                        // highlight is drawn.
                        if (start != end) {
                            AnnotatedString text = (AnnotatedString) multiParagraph.intrinsics.annotatedString;
                            // Mapped offsets must satisfy 0 <= start <= end <= text length,
                            // otherwise an IllegalArgumentException reports both values and the
                            // length.
                            if (start < 0 || start > end || end > text.text.length()) {
                                String message = MessageBuilders.rangeMessage("Start(", start, ") or End(", end, ") is out of range [0..")
                                        .append(text.text.length()).append("), or start > end!").toString();
                                throw new IllegalArgumentException(message);
                            }
                            AndroidPath selectionPath;
                            if (start == end) {
                                selectionPath = Paths.newPath();
                            } else {
                                selectionPath = Paths.newPath();
                                // SelectionLambda is run over the paragraphs in the start..end
                                // range, with the shared path handed to it.
                                ListUtils.forEachInRange(multiParagraph.paragraphInfoList, Geometry.textRange(start, end),
                                        new SelectionLambda(selectionPath, start, end, 2));
                            }
                            // The highlight is drawn with the field state's selectionPaint before
                            // the text, so the glyphs end up above it.
                            canvas.drawPath(selectionPath, fieldState.selectionPaint);
                        }
                    }
                    long layoutSize = layoutResult.size;
                    // layoutSize packs width in the high 32 bits and height in the low 32;
                    // overflow means the box is narrower or shorter than the paragraphs or lines
                    // were cut, e.g. width 100 against a paragraph width of 120.
                    boolean hasVisualOverflow = (int) (layoutSize >> 32) < multiParagraph.width
                            || multiParagraph.didExceedMaxLines
                            || (int) (layoutSize & 0xffffffffL) < multiParagraph.height;
                    TextLayoutInput layoutInput = layoutResult.layoutInput;
                    // Overflowing text is clipped to the layout box except when the overflow
                    // setting matches the value 3, which draws unclipped.
                    boolean clip = hasVisualOverflow && !TextOverflow.matches(layoutInput.overflow, 3);
                    if (clip) {
                        Rect bounds = RectUtils.fromOffsetAndSize(Offset.ZERO,
                                Packing.packInts((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL)));
                        // save must come before clipRect so the restore in the finally block
                        // removes exactly this clip.
                        canvas.save();
                        DrawCanvas.clipRect(canvas, bounds);
                    }
                    SpanStyle spanStyle = layoutInput.style.spanStyle;
                    TextDecoration styleDecoration = spanStyle.textDecoration;
                    TextForegroundStyle foreground = spanStyle.foreground;
                    // A missing decoration, shadow or draw style falls back to NONE, NONE or Fill,
                    // so painting never receives null for them.
                    TextDecoration decoration = styleDecoration == null ? TextDecoration.NONE : styleDecoration;
                    Shadow styleShadow = spanStyle.shadow;
                    Shadow shadow = styleShadow == null ? Shadow.NONE : styleShadow;
                    DrawStyle styleDrawStyle = spanStyle.drawStyle;
                    DrawStyle drawStyle = styleDrawStyle == null ? Fill.INSTANCE : styleDrawStyle;
                    // The clip saved above is restored even when painting fails.
                    try {
                        Brush brush = foreground.getBrush();
                        UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                        // A brush foreground paints with the brush and the foreground's alpha,
                        // otherwise a solid colour is used; the unspecified foreground maps to
                        // alpha 1.0 or Color.UNSPECIFIED.
                        if (brush != null) {
                            MultiParagraph.paintWithBrush(multiParagraph, canvas, brush,
                                    foreground != unspecified ? foreground.getAlpha() : 1.0F, shadow, decoration, drawStyle);
                        } else {
                            MultiParagraph.paintWithColor(multiParagraph, canvas,
                                    foreground != unspecified ? foreground.getColor() : Color.UNSPECIFIED, shadow, decoration, drawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.restore();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 applies a batch of edit commands through the holder in firstArg to get
                // the next field value.
                List commands = (List) obj;
                TextInputSession session = (TextInputSession) ((ObjectRef) this.thirdArg).element;
                TextFieldValue newValue = ((ContextHolder) this.firstArg).apply(commands);
                // The ObjectRef holds no session when none is open, and then only the callback
                // learns of the new value; otherwise the session is updated first, with null as
                // the old value.
                if (session != null) {
                    session.updateState(null, newValue);
                }
                ((ValueUpdateLambda) this.secondArg).invoke(newValue);
                return Unit.INSTANCE;
            }
            case 3: {
                DrawScope drawScope = (DrawScope) obj;
                // Case 3 advances and draws the particle list for one frame, moving every particle
                // and drawing it by shape.
                float width = Size.getWidth(drawScope.getSize());
                float height = Size.getHeight(drawScope.getSize());
                // A zero-sized canvas skips the frame entirely, including the first scatter, so
                // particles are only placed once a real size is known.
                if (width > 0.0f && height > 0.0f) {
                    Random random = DefaultRandom.DEFAULT;
                    MutableState placedState = (MutableState) this.secondArg;
                    boolean placed = (Boolean) placedState.getValue();
                    List particles = (List) this.firstArg;
                    // placedState gates the one-time scatter; it is set to TRUE afterwards so
                    // later frames keep the moved positions.
                    if (!placed) {
                        // The first frame scatters the particles with a fixed seed.
                        SeededRandom seededRandom = new SeededRandom(123, 0);
                        Iterator it = particles.iterator();
                        while (it.hasNext()) {
                            ((Particle) it.next()).reset(width, height, seededRandom, false);
                        }
                        placedState.setValue(Boolean.TRUE);
                    }
                    // The transition value serves as the time for the sway and twinkle phases
                    // only; movement below uses a fixed step.
                    float time = ((Number) ((TransitionAnimation) this.thirdArg).value.getValue()).floatValue();
                    Iterator it2 = particles.iterator();
                    while (it2.hasNext()) {
                        Particle particle = (Particle) it2.next();
                        // Each frame adds velocity times 0.016 regardless of real frame time, e.g.
                        // velocityY 100 increases y by 1.6.
                        float newY = particle.y = particle.velocityY * 0.016F + particle.y;
                        particle.x = particle.velocityX * 0.016F + particle.x;
                        particle.rotation = particle.rotationSpeed * 0.016F + particle.rotation;
                        particle.flipAngle = particle.flipSpeed * 0.016F + particle.flipAngle;
                        // A particle more than 50 below the bottom edge is reset with the shared
                        // default random rather than the seeded one, so respawns differ from the
                        // first scatter.
                        if (newY > height + 50.0F) {
                            particle.reset(width, height, random, true);
                        }
                        // Particles leaving one side come back on the other.
                        if (particle.x < -50.0F) {
                            // With width 400, x of -51 becomes 440; landing 10 inside the opposite
                            // limit of 450 stops it from wrapping straight back.
                            particle.x = 40.0F + width;
                        }
                        if (particle.x > 50.0F + width) {
                            particle.x = -40.0F;
                        }
                        // Sway shifts only the drawn centre; particle.x itself keeps its unswayed
                        // value.
                        float sway = (float) Math.sin(particle.swayFrequency * time + particle.phase) * particle.swayAmplitude;
                        float centerX = particle.x + sway;
                        float centerY = particle.y;
                        ParticleShape shape = particle.shape;
                        float twinkle;
                        // Only the shape mapped to 1 in the switch map twinkles, with a factor
                        // between 0.2 and 1.0; every other shape uses 1.
                        switch (ParticleMappings.$SwitchMap$particles$ParticleShape[shape.ordinal()]) {
                            case 1:
                                twinkle = (float) Math.sin(particle.twinkleSpeed * time + particle.phase) * 0.4F + 0.6F;
                                break;
                            default:
                                twinkle = 1.0F;
                                break;
                        }
                        // Alpha times twinkle is clamped to 0.1..1, so a twinkling particle never
                        // vanishes completely.
                        long color = Color.copyWithAlpha(MathUtils.coerceIn(particle.alpha * twinkle, 0.1F, 1.0F), particle.color);
                        // flip is the absolute cosine of the flip angle, floored at 0.08 so a
                        // flipping shape narrows but never reaches zero width.
                        float flip = MathUtils.coerceAtLeast(Math.abs((float) Math.cos(particle.flipAngle)), 0.08F);
                        // Ordinal 0 draws a rotated rectangle, 1 a rotated star and 2 an unrotated
                        // oval; any other shape draws nothing.
                        int ordinal = shape.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    continue;
                                }
                                // The oval is 1.4 times size tall, narrowed by flip and centred on
                                // the swayed position.
                                float halfHeight = particle.size * 0.7F;
                                float halfWidth = flip * halfHeight;
                                drawScope.drawOval(color, Geometry.offset(centerX - halfWidth, centerY - halfHeight),
                                        Packing.packFloats(halfWidth * 2.0F, halfHeight * 2.0F), 1.0F, Fill.INSTANCE, null, 3);
                                continue;
                            }
                            // Stars turn at half the particle's rotation.
                            float rotation = particle.rotation * 0.5F;
                            long pivot = Geometry.offset(centerX, centerY);
                            ContextHolder context = drawScope.getDrawContext();
                            // Canvas and size are saved before rotating and restored after
                            // drawing, so one particle's rotation does not carry into the next.
                            long previousSize = context.getSize();
                            context.getCanvas().save();
                            ((DelegatingHolder) context.transform).rotate(rotation, pivot);
                            float outer = particle.size * 1.1F * twinkle;
                            // Inner vertices sit at 0.28 of the outer radius, which itself grows
                            // and shrinks with twinkle.
                            float inner = 0.28F * outer;
                            // Four-pointed star around the particle centre.
                            AndroidPath star = Paths.newPath();
                            star.moveTo(centerX, centerY - outer);
                            float right = centerX + inner;
                            float top = centerY - inner;
                            star.lineTo(right, top);
                            star.lineTo(centerX + outer, centerY);
                            float bottom = centerY + inner;
                            star.lineTo(right, bottom);
                            star.lineTo(centerX, centerY + outer);
                            float left = centerX - inner;
                            star.lineTo(left, bottom);
                            star.lineTo(centerX - outer, centerY);
                            star.lineTo(left, top);
                            star.internalPath.close();
                            DrawScope.drawPathDefault(drawScope, star, color, null, 60);
                            context.getCanvas().restore();
                            context.setSize(previousSize);
                            continue;
                        }
                        // Ordinal 0: a rectangle rotated by the full rotation about its own
                        // centre.
                        float rotation = particle.rotation;
                        long pivot = Geometry.offset(centerX, centerY);
                        ContextHolder context = drawScope.getDrawContext();
                        long previousSize = context.getSize();
                        context.getCanvas().save();
                        ((DelegatingHolder) context.transform).rotate(rotation, pivot);
                        float particleSize = particle.size;
                        // With size 10 and flip 1 the rectangle is 12 wide and 24 tall; flip
                        // narrows only the width.
                        float halfWidth = particleSize * 0.6F * flip;
                        float halfHeight = particleSize * 1.2F;
                        DrawScope.drawRectDefault(drawScope, color, Geometry.offset(centerX - halfWidth, centerY - halfHeight),
                                Packing.packFloats(halfWidth * 2.0F, halfHeight * 2.0F), 120);
                        context.getCanvas().restore();
                        context.setSize(previousSize);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 draws the held view into this draw scope's canvas unless the view is
                // GONE.
                DrawCanvas canvas = ((DrawScope) obj).getDrawContext().getCanvas();
                ViewHolder holder = (ViewFactoryHolder) this.firstArg;
                if (holder.getView().getVisibility() != View.GONE) {
                    // isDrawing is true only for the duration of this draw and is reset even when
                    // the node has no owner.
                    holder.isDrawing = true;
                    AndroidComposeView owner = ((LayoutNode) this.secondArg).owner;
                    // A layout node with no owner is skipped; otherwise the view draws onto the
                    // native canvas behind the compose canvas.
                    if (owner != null) {
                        Canvas nativeCanvas = AndroidCanvasUtils.getNativeCanvas(canvas);
                        owner.getAndroidViewsHandler$ui_release();
                        ((ViewFactoryHolder) this.thirdArg).draw(nativeCanvas);
                    }
                    holder.isDrawing = false;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5 registers a state registry under a key while this effect is active.
                DisposableEffectScope disposableEffect = (DisposableEffectScope) obj;
                SaveableStateHolderImpl stateHolder = (SaveableStateHolderImpl) this.firstArg;
                Map registries = stateHolder.registries;
                Object key = this.secondArg;
                // Each key may be registered only once at a time; a second registration throws.
                if (registries.containsKey(key)) {
                    throw new IllegalArgumentException(("Key " + key + " was used multiple times ").toString());
                }
                // The key's saved state is dropped and the live registry stored in its place; the
                // returned disposable receives the holder, the state holder and the key.
                stateHolder.savedStates.remove(key);
                RegistryHolder registryHolder = (RegistryHolder) this.thirdArg;
                stateHolder.registries.put(key, registryHolder);
                return new RegistryDisposable(registryHolder, stateHolder, key);
            }
            case 6: {
                // Case 6 asks each visited drag-and-drop node whether it accepts the transfer.
                DragAndDropNode node = (DragAndDropNode) obj;
                BooleanRef accepted = (BooleanRef) this.firstArg;
                boolean acceptedBefore = accepted.element;
                boolean accepts = node.acceptTransfer((DelegatingHolder) this.secondArg);
                // Nodes that accept are recorded in the owner's drag-and-drop manager, and case 7
                // only considers nodes recorded there.
                if (accepts) {
                    ((DragAndDropManager) ((AndroidComposeView) TraversalNodes.requireOwner((DragAndDropNode) this.thirdArg))
                            .getDragAndDropManager()).interestedNodes.add(node);
                }
                // The flag accumulates with OR, so it ends true if any visited node accepted.
                accepted.element = acceptedBefore | accepts;
                return Boolean.TRUE;
            }
            case 7: {
                // Case 7 searches for the recorded drag-and-drop node under the current drag
                // position; any other node continues the traversal.
                TraversableNode traversableNode = (TraversableNode) obj;
                if (!(traversableNode instanceof DragAndDropNode)) {
                    return TraversalAction.ContinueTraversal;
                }
                DragAndDropNode node = (DragAndDropNode) traversableNode;
                if (!((DragAndDropManager) ((AndroidComposeView) TraversalNodes.requireOwner((DragAndDropNode) this.secondArg))
                        .getDragAndDropManager()).interestedNodes.contains(node)) {
                    return TraversalAction.ContinueTraversal;
                }
                DragEvent dragEvent = (DragEvent) ((DelegatingHolder) this.thirdArg).value;
                // The drag event's x and y are tested against the node's bounds; the first match
                // is stored in the ObjectRef and the traversal stops.
                if (!Geometry.containsPosition(node, Geometry.offset(dragEvent.getX(), dragEvent.getY()))) {
                    return TraversalAction.ContinueTraversal;
                }
                ((ObjectRef) this.firstArg).element = traversableNode;
                return TraversalAction.CancelTraversal;
            }
            case 8: {
                DisposableEffectScope disposableEffect = (DisposableEffectScope) obj;
                // Case 8 registers the back callback against the lifecycle owner as the effect
                // starts and returns a DisposableLambda holding the callback for disposal.
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.firstArg;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.secondArg;
                BackCallback callback = (BackCallback) this.thirdArg;
                dispatcher.addCallback(lifecycleOwner, callback);
                return new DisposableLambda(3, callback);
            }
            case 9: {
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                AnimatedState alphaState = (AnimatedState) this.firstArg;
                // Case 9 copies animated alpha, scale and transform origin into the graphics
                // layer, using 1, 1 and centre for any state that is null; one scale value drives
                // both axes.
                graphicsLayer.setAlpha(alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0F);
                AnimatedState scaleState = (AnimatedState) this.secondArg;
                graphicsLayer.setScaleX(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                graphicsLayer.setScaleY(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                AnimatedState originState = (AnimatedState) this.thirdArg;
                long transformOrigin;
                if (originState != null) {
                    TransformOrigin value = (TransformOrigin) originState.getValue();
                    transformOrigin = value.packedValue;
                } else {
                    transformOrigin = TransformOrigin.CENTER;
                }
                graphicsLayer.setTransformOrigin(transformOrigin);
                return Unit.INSTANCE;
            }
            case 10: {
                // Case 10 turns a scroll delta into a scroll call and cancels the job when the
                // scroll does not take all of it.
                float delta = ((Number) obj).floatValue();
                float direction = ((ScrollNode) this.firstArg).reverseDirection ? 1.0F : -1.0F;
                float scrollDelta = direction * delta;
                // The sign is flipped unless reverseDirection is set, and flipped back on the
                // result: delta 10 calls scrollBy(-10), and a return of -4 gives consumed 4, which
                // is below 10 and cancels.
                float consumed = ((ScrollScope) this.secondArg).scrollBy(scrollDelta) * direction;
                if (Math.abs(consumed) < Math.abs(delta)) {
                    CancellationException cancellationException = new CancellationException(
                            "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")");
                    cancellationException.initCause(null);
                    ((Job) this.thirdArg).cancel(cancellationException);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Case 11 hands the captured element to the undelivered-element handler; an
                // exception raised there is caught and reported through the context's coroutine
                // exception handling instead of thrown.
                Throwable cause = (Throwable) obj;
                UndeliveredElementException exception = UndeliveredElements.callCatching((Function1) this.firstArg, this.secondArg, null);
                if (exception != null) {
                    Builders.handleCoroutineException((CoroutineContext) this.thirdArg, exception);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                PlacementScope placementScope = (PlacementScope) obj;
                // Case 12 places the child at the node's x and y rounded to whole pixels by the
                // measure scope's density; placeRelative mirrors the position in right-to-left
                // layouts.
                OffsetNode node = (OffsetNode) this.firstArg;
                boolean rtlAware = node.rtlAware;
                Density density = (MeasureScope) this.thirdArg;
                Placeable placeable = (Placeable) this.secondArg;
                if (rtlAware) {
                    PlacementScope.placeRelative(placementScope, placeable, density.roundToPx(node.x), density.roundToPx(node.y));
                } else {
                    PlacementScope.place(placementScope, placeable, density.roundToPx(node.x), density.roundToPx(node.y));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                PlacementScope placementScope = (PlacementScope) obj;
                OffsetPxNode node = (OffsetPxNode) this.firstArg;
                // Case 13 computes the offset by invoking the node's lambda in the measure scope
                // on every placement, then places with a layer; the packed offset holds x in the
                // high 32 bits and y in the low 32.
                IntOffset offset = (IntOffset) node.offset.invoke((MeasureScope) this.secondArg);
                boolean rtlAware = node.rtlAware;
                Placeable placeable = (Placeable) this.thirdArg;
                long packedOffset = offset.packedValue;
                if (rtlAware) {
                    PlacementScope.placeRelativeWithLayer(placementScope, placeable, (int) (packedOffset >> 32), (int) (packedOffset & 0xffffffffL));
                } else {
                    PlacementScope.placeWithLayer(placementScope, placeable, (int) (packedOffset >> 32), (int) (packedOffset & 0xffffffffL), null, 12);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                PlacementScope placementScope = (PlacementScope) obj;
                // Case 14 does the same as case 12 for the offset element node type.
                OffsetElementNode node = (OffsetElementNode) this.firstArg;
                boolean rtlAware = node.rtlAware;
                Density density = (MeasureScope) this.thirdArg;
                Placeable placeable = (Placeable) this.secondArg;
                if (rtlAware) {
                    PlacementScope.placeRelative(placementScope, placeable, density.roundToPx(node.x), density.roundToPx(node.y));
                } else {
                    PlacementScope.place(placementScope, placeable, density.roundToPx(node.x), density.roundToPx(node.y));
                }
                return Unit.INSTANCE;
            }
            case 15: {
                PlacementScope placementScope = (PlacementScope) obj;
                PaddingNode node = (PaddingNode) this.thirdArg;
                PaddingValues paddingValues = node.paddingValues;
                MeasureScope measureScope = (MeasureScope) this.secondArg;
                // Case 15 places the padded child at the left padding resolved for the layout
                // direction and at the top padding, both rounded to pixels.
                int left = measureScope.roundToPx(paddingValues.calculateLeftPadding(measureScope.getLayoutDirection()));
                int top = measureScope.roundToPx(node.paddingValues.top);
                PlacementScope.place(placementScope, (Placeable) this.firstArg, left, top);
                return Unit.INSTANCE;
            }
            case 16: {
                PlacementScope placementScope = (PlacementScope) obj;
                LayoutDirection layoutDirection = ((MeasureScope) this.thirdArg).getLayoutDirection();
                RowColumnMeasureHelper helper = (RowColumnMeasureHelper) this.firstArg;
                RowColumnMeasureResult result = (RowColumnMeasureResult) this.secondArg;
                // Case 16 places children 0 up to result.endIndex at the main-axis positions
                // computed in the result.
                for (int index = 0; index < result.endIndex; index++) {
                    Placeable placeable = ((Placeable[]) helper.placeables)[index];
                    Intrinsics.checkNotNull(placeable);
                    Object parentData = ((Measurable) ((List) helper.measurables).get(index)).getParentData();
                    RowColumnParentData rowColumnData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
                    // A child's own cross-axis alignment in its parent data wins; without one, the
                    // helper's alignment applies.
                    CrossAxisAlignment alignment = rowColumnData != null ? rowColumnData.crossAxisAlignment : null;
                    if (alignment == null) {
                        alignment = (CrossAxisAlignment) helper.crossAxisAlignment;
                    }
                    int orientation = helper.orientation;
                    // Orientation 1 lays out along x, so the cross axis is the height.
                    int crossAxisSize = orientation == 1 ? placeable.height : placeable.width;
                    // Alignment works on the spare cross space, so cross size 100 and child height
                    // 40 leave 60 to align in; orientation 1 aligns with Ltr fixed, the other
                    // orientation uses the real layout direction.
                    int crossPosition = alignment.align(result.crossAxisSize - crossAxisSize,
                            orientation == 1 ? LayoutDirection.Ltr : layoutDirection);
                    int[] mainAxisPositions = (int[]) result.mainAxisPositions;
                    if (orientation == 1) {
                        PlacementScope.place(placementScope, placeable, mainAxisPositions[index], crossPosition);
                    } else {
                        PlacementScope.place(placementScope, placeable, crossPosition, mainAxisPositions[index]);
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                PlacementScope placementScope = (PlacementScope) obj;
                ArrayList items = (ArrayList) this.firstArg;
                // Case 17: the pinned item is placed even when it is not in the list, and a null
                // one is skipped.
                int size = items.size();
                int index = 0;
                LazyMeasuredItem pinnedItem;
                // The pinned item is placed last so it is drawn above the others.
                while (true) {
                    pinnedItem = (LazyMeasuredItem) this.secondArg;
                    if (index >= size) {
                        break;
                    }
                    LazyMeasuredItem item = (LazyMeasuredItem) items.get(index);
                    if (item != pinnedItem) {
                        item.place(placementScope);
                    }
                    index++;
                }
                if (pinnedItem != null) {
                    pinnedItem.place(placementScope);
                }
                ((State) this.thirdArg).getValue();
                return Unit.INSTANCE;
            }
            default: {
                // Default branch: the index is checked against the current total item count and
                // anything outside [0, count) throws, e.g. index 5 with 5 items.
                int index = ((Number) obj).intValue();
                LazyLayoutInfo layoutInfo = (LazyLayoutInfo) ((ValueProvider) this.firstArg).get();
                if (index < 0 || index >= layoutInfo.getTotalItemsCount()) {
                    String message = StringHelpers.indexMessage(index, "Can't scroll to index ", ", it is out of bounds [0, ")
                            .append(layoutInfo.getTotalItemsCount()).append(')').toString();
                    throw new IllegalArgumentException(message);
                }
                ScrollToIndexLambda scrollBlock = new ScrollToIndexLambda((LazyListState) this.thirdArg, index, null);
                // The scroll runs in a coroutine launched in the captured scope, and TRUE is
                // returned without waiting for it.
                Builders.launch((ContextScope) this.secondArg, null, null, scrollBlock, 3);
                return Boolean.TRUE;
            }
        }
    }
}
