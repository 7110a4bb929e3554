/*
 * Renders a board of chained tiles inside a constraints scope. It reads the available width and
 * height, picks a whole-number tile size at which the laid-out chain fits, and passes that size
 * through s.g_2.b under the label tileZoom. Later code always reads the size back from that
 * result. Three cached states depend on that result: the chain layout built by GameActionLambda,
 * and two end placements built by ChainEndFinder variants 0 and 1. A non-empty chain draws every
 * laid-out tile, plus the selected tile at each end that has a placement; an empty chain draws the
 * selected tile alone, or a text message when there is none. The whole board is scaled by zoom and
 * shifted by panOffset, and a badge is layered over it when badgeCount is above zero.
 */
package app.billing;

import G.l1_2;

import I.B0_2;
import I.W0_2;

import androidx.compose.foundation.layout.FillElement;

import app.ui.compose.ComposeFactory;

import boardlayout.BoardBounds;
import boardlayout.ChainLayout;
import boardlayout.ChainRole;
import boardlayout.TileBounds;
import boardlayout.TileLayout;

import app.game.GameActionLambda;

import chainutils.ChainUtils;

import com.google.android.gms.internal.ads.d1_2;
import com.valdaren.core.model.BoardChain;
import com.valdaren.core.model.ChainEnd;
import com.valdaren.core.model.Tile;

import theme.Colors;
import theme.TextStyles;

import tilerender.TileRenderer;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Every field is final and set once in the constructor; invoke only reads them, so one instance
 * always draws from the same inputs and only the values behind zoom, panOffset and the cached
 * states can vary between calls.
 */
public final class ChainBoardContent extends h3.j_2 implements g3.f_2 {
    public final BoardChain chain;
    public final Tile selectedTile;
    /**
     * Never drawn directly: it only feeds the two ChainEndFinder states and is one of the keys
     * that decides when they are rebuilt.
     */
    public final List tiles;
    /**
     * Its h() value is used for both the horizontal and the vertical scale, so the board is always
     * scaled evenly on both axes.
     */
    public final I.d0_2 zoom;
    /**
     * Its current value is read on every call and split by Z.c_2.d and Z.c_2.e into the two
     * translation components of the board layer.
     */
    public final I.a0_2 panOffset;
    /**
     * Controls only the badge: null, zero or a negative count hides it, and any count above zero
     * shows it.
     */
    public final Integer badgeCount;
    public final TileChainState chainState;
    /**
     * Wrapped in a cached ChainEndClickHandler for each drawn end: code 0 for the lone tile on an
     * empty board, 1 for the head placement and 2 for the tail placement.
     */
    public final g3.c_2 onEndSelected;
    /**
     * Compared against each laid-out tile to set that tile's highlight flag; when it is null,
     * h3.i.a decides whether any tile matches.
     */
    public final Tile highlightedTile;
    /**
     * HEAD highlights the head placement and TAIL highlights the tail placement; any other value,
     * null included, highlights neither end.
     */
    public final ChainEnd highlightedEnd;

    public ChainBoardContent(BoardChain chain, Tile selectedTile, List tiles, I.d0_2 zoom, I.a0_2 panOffset,
            Integer badgeCount, TileChainState chainState, g3.c_2 onEndSelected, Tile highlightedTile,
            ChainEnd highlightedEnd) {
        super(3);
        this.chain = chain;
        this.selectedTile = selectedTile;
        this.tiles = tiles;
        this.zoom = zoom;
        this.panOffset = panOffset;
        this.badgeCount = badgeCount;
        this.chainState = chainState;
        this.onEndSelected = onEndSelected;
        this.highlightedTile = highlightedTile;
        this.highlightedEnd = highlightedEnd;
    }

    /**
     * Casts its three arguments to the scope, the composer and an int of change flags. It then
     * either skips the whole body through composer.Q() or builds the board. Both paths return
     * T2.k_2.a.
     */
    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        w.r_2 boxWithConstraintsScope = (w.r_2) scopeObject;
        I.o_2 composer = (I.o_2) composerObject;
        int intValue = ((Number) changedObject).intValue();
        h3.i.e("$this$BoxWithConstraints", boxWithConstraintsScope);
        // When the low bits of intValue are zero, 4 or 2 is first ORed in depending on
        // composer.f(scope). The body is skipped only when the masked result equals 18 and
        // composer.D() also returns true; any other combination draws the board.
        if ((((intValue & 0xe) == 0 ? intValue | (composer.f(boxWithConstraintsScope) ? 4 : 2) : intValue) & 0x5b) == 18
                && composer.D()) {
            composer.Q();
        } else {
            float maxWidth = boxWithConstraintsScope.a();
            long constraints = boxWithConstraintsScope.b;
            float maxHeight;
            // Width always comes from the scope. Height is finite only when J0.a_2.d accepts the
            // packed constraints, in which case it is converted from J0.a_2.h by t0; otherwise it
            // is positive infinity, and BoardBounds carries that value as is.
            if (J0.a_2.d(constraints)) {
                int constraintsMaxHeight = J0.a_2.h(constraints);
                maxHeight = boxWithConstraintsScope.a.t0(constraintsMaxHeight);
            } else {
                maxHeight = Float.POSITIVE_INFINITY;
            }
            composer.V(329035481);
            // A new BoardBounds is built only when width or height changed, or when nothing is
            // cached yet (the cached value is I.k_2.a). Otherwise the same instance is reused, so
            // the later composer.f(boardBounds) key checks keep seeing one object.
            boolean changed = composer.c(maxWidth) | composer.c(maxHeight);
            Object rememberedValue = composer.L();
            I.V_2 emptyValue = I.k_2.a;
            if (changed || rememberedValue == emptyValue) {
                rememberedValue = new BoardBounds(maxWidth, maxHeight);
                composer.h0(rememberedValue);
            }
            BoardBounds boardBounds = (BoardBounds) rememberedValue;
            composer.r(false);
            BoardChain chain = this.chain;
            int size = chain.getSize();
            composer.V(329035611);
            // The tile-size cache is keyed on chain size, width and height only. A chain whose
            // contents change while its size stays the same keeps its previous tile size until the
            // bounds change.
            boolean sizeChanged = composer.d(size);
            boolean widthChanged = composer.c(maxWidth) | sizeChanged;
            boolean changed2 = composer.c(maxHeight) | widthChanged;
            Object rememberedValue2 = composer.L();
            if (changed2 || rememberedValue2 == emptyValue) {
                h3.i.e("bounds", boardBounds);
                List layoutTiles = ChainUtils.layoutTiles(chain);
                float boardWidth = boardBounds.width;
                // Starts at 18% of the board width and never goes below 9%. Example: a width of
                // 400 gives a first candidate of about 72 and a floor of 36.
                float candidateSize = 0.18F * boardWidth;
                float minSize = boardWidth * 0.09F;
                int tileSize;
                // With zero or one layout tile nothing is fitted, and the 18% candidate is used
                // directly, so a lone tile always gets the largest size.
                if (layoutTiles.size() > 1) {
                    // Shrink the tile size in 2px steps until the chain fits, but not below 9% of the width.
                    while (true) {
                        // Trace for width 400: tryFit is called with 72, 70, 68 and so on, with
                        // 12.0F as its last argument, and the first size that fits wins. If even
                        // 36 fails, the candidate drops to 34, fails this test, and 36 is used
                        // anyway. Each pass lowers the candidate, so the loop always ends.
                        if (!(candidateSize >= minSize)) {
                            tileSize = U2.x_2.N(minSize);
                            break;
                        }
                        if (ChainUtils.tryFit(layoutTiles, candidateSize, boardBounds, 12.0F).fits) {
                            tileSize = U2.x_2.N(candidateSize);
                            break;
                        }
                        candidateSize -= 2.0F;
                    }
                } else {
                    tileSize = U2.x_2.N(candidateSize);
                }
                // The int from U2.x_2.N is widened back to float, so the cached size is always a
                // whole number.
                rememberedValue2 = (float) tileSize;
                composer.h0(rememberedValue2);
            }
            float floatValue = ((Number) rememberedValue2).floatValue();
            composer.r(false);
            // The chosen size goes to s.g_2.b with 250 and the label tileZoom. Every later step
            // reads animateFloat.getValue() instead of floatValue, so layout and end placements
            // follow whatever value that call currently reports.
            W0_2 animateFloat = s.g_2.b(floatValue, s.d_2.n(250, 0, s.z_2.a, 2), "tileZoom", composer, 3072);
            float floatValue1 = ((Number) animateFloat.getValue()).floatValue();
            composer.V(329035959);
            boolean chainChanged = composer.f(chain);
            // The layout cache is keyed on the chain, the current tileZoom value and the bounds.
            // GameActionLambda receives animateFloat itself, not the number read here.
            boolean changed3 = composer.c(floatValue1) | chainChanged | composer.f(boardBounds);
            Object rememberedValue3 = composer.L();
            if (changed3 || rememberedValue3 == emptyValue) {
                rememberedValue3 = I.q_2.z(new GameActionLambda(chain, boardBounds, animateFloat, 1));
                composer.h0(rememberedValue3);
            }
            W0_2 layoutState = (W0_2) rememberedValue3;
            composer.r(false);
            float floatValue2 = ((Number) animateFloat.getValue()).floatValue();
            composer.V(329036184);
            Tile selectedTile = this.selectedTile;
            boolean tileChanged = composer.f(selectedTile);
            List tileList = tiles;
            // The head cache is keyed on the selected tile, the tiles list, the chain, the current
            // size and the bounds. The placement it gets from ChainEndFinder variant 0 is drawn
            // below as the HEAD end.
            boolean changed4 = tileChanged | composer.f(tileList) | composer.f(chain);
            boolean changed5 = composer.c(floatValue2) | changed4 | composer.f(boardBounds);
            Object rememberedValue4 = composer.L();
            if (changed5 || rememberedValue4 == emptyValue) {
                rememberedValue4 = I.q_2.z(new ChainEndFinder(selectedTile, tileList, chain, boardBounds, animateFloat, 0));
                composer.h0(rememberedValue4);
            }
            W0_2 headState = (W0_2) rememberedValue4;
            composer.r(false);
            float floatValue3 = ((Number) animateFloat.getValue()).floatValue();
            composer.V(329036767);
            // Uses exactly the same keys as the head cache, so both end placements are rebuilt
            // together. Only the variant given to ChainEndFinder differs, and variant 1's result
            // is drawn as the TAIL end.
            boolean changed6 = composer.f(selectedTile) | composer.f(tileList) | composer.f(chain);
            boolean changed7 = composer.c(floatValue3) | changed6 | composer.f(boardBounds);
            Object rememberedValue5 = composer.L();
            if (changed7 || rememberedValue5 == emptyValue) {
                rememberedValue5 = I.q_2.z(new ChainEndFinder(selectedTile, tileList, chain, boardBounds, animateFloat, 1));
                composer.h0(rememberedValue5);
            }
            W0_2 tailState = (W0_2) rememberedValue5;
            composer.r(false);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            I.d0_2 zoom = this.zoom;
            float scaleX = zoom.h();
            float scaleY = zoom.h();
            W0_2 panOffset = this.panOffset;
            // The board layer fills the available box and uses zoom.h() for both scale arguments.
            // It takes the two panOffset components as its translation, and the remaining
            // arguments are fixed here.
            U.l_2 graphicsLayer = androidx.compose.ui.graphics.a_2.b(fillElement, scaleX, scaleY, 0.0F,
                    Z.c_2.d(((Z.c_2) panOffset.getValue()).a), Z.c_2.e(((Z.c_2) panOffset.getValue()).a), 0.0F, null,
                    false, 131044);
            // Starts the outer container. The same sequence repeats for every tile, each end and
            // the empty-state box: measure policy, locals, conditional key hash, then d1_2.p with
            // the modifier. Each copy is closed by its own d1_2.s call, and the one for this outer
            // box comes just before the return.
            composer.V(733328855);
            U.d_2 topStart = U.a_2.l;
            n0.F_2 measurePolicy = w.o_2.c(topStart, false, composer);
            composer.V(-1323940314);
            int compositeKeyHash = composer.P;
            I.l0_2 localMap = composer.n();
            p0.j_2.i_2.getClass();
            p0.n_2 constructor = p0.i.b;
            Q.a_2 materialized = n0.T_2.i(graphicsLayer);
            composer.Y();
            // composer.O chooses between composer.m(constructor) and composer.k0(). The same
            // branch appears in every repeated block below and should be kept identical when any
            // of them is edited.
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.k0();
            }
            p0.h_2 setMeasurePolicy = p0.i.e;
            I.q_2.P(composer, setMeasurePolicy, measurePolicy);
            p0.h_2 setLocals = p0.i.d;
            I.q_2.P(composer, setLocals, localMap);
            p0.h_2 setKeyHash = p0.i.f;
            // The key hash is written only when composer.O is set or h3.i.a finds the cached value
            // differs from compositeKeyHash.
            if (composer.O || !h3.i.a(composer.L(), compositeKeyHash)) {
                d1_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            d1_2.p(0, materialized, new B0_2(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Empty and non-empty chains take separate branches. Each opens its own composer.V
            // group and closes it with composer.r(false) before the badge is added, so the badge
            // is drawn the same way in both cases.
            boolean empty = chain.isEmpty();
            U.d_2 contentAlignment = U.a_2.o;
            U.i modifierCompanion = U.i.a;
            TileChainState chainState = this.chainState;
            Tile tile = this.selectedTile;
            g3.c_2 onEndSelected = this.onEndSelected;
            if (!empty) {
                composer.V(228516702);
                // The head end is the last HEAD tile, or the first ROOT tile when there is none.
                Object headTiles = ((ChainLayout) layoutState.getValue()).tiles;
                // An empty layout list ends this backward scan at once, and the ROOT fallback
                // finds nothing either, so both head and tail stay null and no tile is marked as
                // an end.
                ListIterator headIterator = ((List) headTiles).listIterator(((List) headTiles).size());
                Object headCandidate;
                do {
                    if (!headIterator.hasPrevious()) {
                        headCandidate = null;
                        break;
                    }
                    headCandidate = headIterator.previous();
                } while (((TileLayout) headCandidate).role != ChainRole.HEAD);
                TileLayout headLayout = (TileLayout) headCandidate;
                // When no ROOT tile exists either, headLayout stays null. Then no laid-out tile is
                // passed isHead = true, since equals against null is false.
                if (headLayout == null) {
                    Iterator rootIterator = ((Iterable) ((ChainLayout) layoutState.getValue()).tiles).iterator();
                    while (true) {
                        Object rootCandidate;
                        if (rootIterator.hasNext()) {
                            rootCandidate = rootIterator.next();
                            if (((TileLayout) rootCandidate).role != ChainRole.ROOT) {
                                continue;
                            }
                        } else {
                            rootCandidate = null;
                        }
                        headLayout = (TileLayout) rootCandidate;
                        break;
                    }
                }
                // The tail end is the last TAIL tile, or the first ROOT tile when there is none.
                Object tailTiles = ((ChainLayout) layoutState.getValue()).tiles;
                // With a single ROOT and no HEAD or TAIL entries, head and tail both resolve to
                // that same ROOT entry, and it is passed both isHead and isTail as true.
                ListIterator tailIterator = ((List) tailTiles).listIterator(((List) tailTiles).size());
                Object tailCandidate;
                do {
                    if (!tailIterator.hasPrevious()) {
                        tailCandidate = null;
                        break;
                    }
                    tailCandidate = tailIterator.previous();
                } while (((TileLayout) tailCandidate).role != ChainRole.TAIL);
                TileLayout tailLayout = (TileLayout) tailCandidate;
                if (tailLayout == null) {
                    Iterator rootIterator = ((Iterable) ((ChainLayout) layoutState.getValue()).tiles).iterator();
                    while (true) {
                        Object rootCandidate;
                        if (rootIterator.hasNext()) {
                            rootCandidate = rootIterator.next();
                            if (((TileLayout) rootCandidate).role != ChainRole.ROOT) {
                                continue;
                            }
                        } else {
                            rootCandidate = null;
                        }
                        tailLayout = (TileLayout) rootCandidate;
                        break;
                    }
                }
                composer.V(228517047);
                // Draws every layout entry, including those picked as head and tail. Those two
                // differ only in the flags given to ChainTileCoordsHandler, not in how they are
                // drawn.
                for (Iterator tileIterator = ((Iterable) ((ChainLayout) layoutState.getValue()).tiles).iterator(); tileIterator
                        .hasNext();) {
                    TileLayout tileLayout = (TileLayout) tileIterator.next();
                    float width = tileLayout.bounds.width();
                    TileBounds bounds = tileLayout.bounds;
                    float height = bounds.height();
                    boolean horizontal;
                    // A tile counts as horizontal only when it is strictly wider than tall; a
                    // square tile is treated as vertical.
                    if (bounds.width() > bounds.height()) {
                        horizontal = true;
                    } else {
                        horizontal = false;
                    }
                    boolean highlighted = h3.i.a(tileLayout.tile, highlightedTile);
                    boolean isHead = tileLayout.equals(headLayout);
                    boolean isTail = tileLayout.equals(tailLayout);
                    // Places the entry at bounds.left and bounds.top with its full width and
                    // height. ChainTileCoordsHandler is then attached with the head and tail
                    // flags, chainState and both end states.
                    U.l_2 tileModifier = androidx.compose.ui.layout.a_2.d(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.c(modifierCompanion,
                            bounds.left, bounds.top), width, height), new ChainTileCoordsHandler(isHead, chainState, isTail, headState, tailState));
                    composer.V(733328855);
                    n0.F_2 tileMeasurePolicy = w.o_2.c(topStart, false, composer);
                    composer.V(-1323940314);
                    int tileKeyHash = composer.P;
                    I.l0_2 tileLocalMap = composer.n();
                    p0.j_2.i_2.getClass();
                    p0.n_2 tileConstructor = p0.i.b;
                    Q.a_2 tileMaterialized = n0.T_2.i(tileModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(tileConstructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, p0.i.e, tileMeasurePolicy);
                    I.q_2.P(composer, p0.i.d, tileLocalMap);
                    p0.h_2 tileSetKeyHash = p0.i.f;
                    if (composer.O || !h3.i.a(composer.L(), tileKeyHash)) {
                        d1_2.o(tileKeyHash, composer, tileKeyHash, tileSetKeyHash);
                    }
                    d1_2.p(0, tileMaterialized, new B0_2(composer), composer, 2058660585);
                    // The renderer takes upright dimensions plus the horizontal flag. For 80×40
                    // bounds, drawWidth becomes 40 and height becomes 80; vertical bounds pass
                    // through unchanged.
                    float drawWidth = horizontal ? height : width;
                    if (horizontal) {
                        height = width;
                    }
                    TileFace face = TileFace.NORMAL;
                    // Each entry is drawn with its own tile and its start and end values. It gets
                    // null where the end placements pass onClick, and its highlight comes only
                    // from highlightedTile.
                    TileRenderer.draw(tileLayout.tile, tileLayout.startValue, tileLayout.endValue, null, drawWidth, height,
                            face, horizontal, false, false, highlighted, null, composer, 1572872, 0, 2824);
                    d1_2.s(composer, false, true, false, false);
                }
                composer.r(false);
                // The head placement comes from ChainEndFinder variant 0's state. It is read after
                // the tile loop so it is drawn on top of the laid-out tiles, and when it is null
                // nothing appears at that end.
                TileLayout headValue = (TileLayout) headState.getValue();
                composer.V(228518985);
                ChainEnd highlightedEnd = this.highlightedEnd;
                if (headValue != null) {
                    TileBounds bounds = headValue.bounds;
                    float width = bounds.width();
                    float height = bounds.height();
                    boolean horizontal;
                    if (bounds.width() > bounds.height()) {
                        horizontal = true;
                    } else {
                        horizontal = false;
                    }
                    boolean endHighlighted = highlightedEnd == ChainEnd.HEAD;
                    // The head placement uses LayoutCoordsHandler code 2, the tail uses 3 and the
                    // empty board uses 1, each with the same chainState.
                    U.l_2 endModifier = androidx.compose.ui.layout.a_2.d(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.c(modifierCompanion,
                            bounds.left, bounds.top), width, height), new LayoutCoordsHandler(chainState, 2));
                    composer.V(733328855);
                    n0.F_2 endMeasurePolicy = w.o_2.c(topStart, false, composer);
                    composer.V(-1323940314);
                    int endKeyHash = composer.P;
                    I.l0_2 endLocalMap = composer.n();
                    p0.j_2.i_2.getClass();
                    p0.n_2 endConstructor = p0.i.b;
                    Q.a_2 endMaterialized = n0.T_2.i(endModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(endConstructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, p0.i.e, endMeasurePolicy);
                    I.q_2.P(composer, p0.i.d, endLocalMap);
                    p0.h_2 endSetKeyHash = p0.i.f;
                    if (composer.O || !h3.i.a(composer.L(), endKeyHash)) {
                        d1_2.o(endKeyHash, composer, endKeyHash, endSetKeyHash);
                    }
                    d1_2.p(0, endMaterialized, new B0_2(composer), composer, 2058660585);
                    // Same swap as in the tile loop: horizontal bounds have their width and height
                    // exchanged before drawing.
                    float drawWidth = horizontal ? height : width;
                    float drawHeight = horizontal ? width : height;
                    TileFace face = TileFace.NORMAL;
                    composer.V(1775223394);
                    // The click handler is cached and rebuilt only when onEndSelected changes or
                    // nothing is cached yet, so repeated draws reuse one ChainEndClickHandler.
                    boolean handlerChanged = composer.f(onEndSelected);
                    Object rememberedHandler = composer.L();
                    if (handlerChanged || rememberedHandler == emptyValue) {
                        rememberedHandler = new ChainEndClickHandler(1, onEndSelected);
                        composer.h0(rememberedHandler);
                    }
                    g3.a_2 onClick = (g3.a_2) rememberedHandler;
                    composer.r(false);
                    // Draws the selected tile, not the layout entry's own tile, using the entry's
                    // start and end values. Unlike the plain tiles, it gets true for the flag
                    // after horizontal, the end highlight, and onClick.
                    TileRenderer.draw(tile, headValue.startValue, headValue.endValue, null, drawWidth, drawHeight, face,
                            horizontal, true, endHighlighted, false, onClick, composer, 102236168, 0, 1032);
                    d1_2.s(composer, false, true, false, false);
                }
                composer.r(false);
                // The tail placement follows the head's steps exactly. Only its state, its
                // highlight test, its coordinate handler code and its click code differ.
                TileLayout tailValue = (TileLayout) tailState.getValue();
                if (tailValue != null) {
                    TileBounds bounds = tailValue.bounds;
                    float width = bounds.width();
                    float height = bounds.height();
                    boolean horizontal;
                    if (bounds.width() > bounds.height()) {
                        horizontal = true;
                    } else {
                        horizontal = false;
                    }
                    boolean endHighlighted = highlightedEnd == ChainEnd.TAIL;
                    U.l_2 endModifier = androidx.compose.ui.layout.a_2.d(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.c(modifierCompanion,
                            bounds.left, bounds.top), width, height), new LayoutCoordsHandler(chainState, 3));
                    composer.V(733328855);
                    n0.F_2 endMeasurePolicy = w.o_2.c(topStart, false, composer);
                    composer.V(-1323940314);
                    int endKeyHash = composer.P;
                    I.l0_2 endLocalMap = composer.n();
                    p0.j_2.i_2.getClass();
                    p0.n_2 endConstructor = p0.i.b;
                    Q.a_2 endMaterialized = n0.T_2.i(endModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(endConstructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, p0.i.e, endMeasurePolicy);
                    I.q_2.P(composer, p0.i.d, endLocalMap);
                    p0.h_2 endSetKeyHash = p0.i.f;
                    if (composer.O || !h3.i.a(composer.L(), endKeyHash)) {
                        d1_2.o(endKeyHash, composer, endKeyHash, endSetKeyHash);
                    }
                    d1_2.p(0, endMaterialized, new B0_2(composer), composer, 2058660585);
                    float drawWidth = horizontal ? height : width;
                    float drawHeight = horizontal ? width : height;
                    TileFace face = TileFace.NORMAL;
                    composer.V(1775224944);
                    boolean handlerChanged = composer.f(onEndSelected);
                    Object rememberedHandler = composer.L();
                    if (handlerChanged || rememberedHandler == emptyValue) {
                        // Code 2 marks this as the tail placement's handler; the head uses 1 and
                        // the empty board uses 0.
                        rememberedHandler = new ChainEndClickHandler(2, onEndSelected);
                        composer.h0(rememberedHandler);
                    }
                    g3.a_2 onClick = (g3.a_2) rememberedHandler;
                    composer.r(false);
                    TileRenderer.draw(tile, tailValue.startValue, tailValue.endValue, null, drawWidth, drawHeight, face,
                            horizontal, true, endHighlighted, false, onClick, composer, 102236168, 0, 1032);
                    d1_2.s(composer, false, true, false, false);
                }
                composer.r(false);
            } else {
                composer.V(228515338);
                // Empty chain: a single box fills the whole area, with LayoutCoordsHandler code 1.
                // Its content is aligned with U.a_2.o, the same alignment the badge uses later.
                U.l_2 emptyModifier = androidx.compose.ui.layout.a_2.d(fillElement, new LayoutCoordsHandler(chainState, 1));
                composer.V(733328855);
                n0.F_2 emptyMeasurePolicy = w.o_2.c(contentAlignment, false, composer);
                composer.V(-1323940314);
                int emptyKeyHash = composer.P;
                I.l0_2 emptyLocalMap = composer.n();
                Q.a_2 emptyMaterialized = n0.T_2.i(emptyModifier);
                composer.Y();
                // Reuses constructor, setMeasurePolicy, setLocals and setKeyHash captured for the
                // outer box; the tile and end blocks read the same p0.i fields again.
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.k0();
                }
                I.q_2.P(composer, setMeasurePolicy, emptyMeasurePolicy);
                I.q_2.P(composer, setLocals, emptyLocalMap);
                if (composer.O || !h3.i.a(composer.L(), emptyKeyHash)) {
                    d1_2.o(emptyKeyHash, composer, emptyKeyHash, setKeyHash);
                }
                d1_2.p(0, emptyMaterialized, new B0_2(composer), composer, 2058660585);
                // With a selected tile, it is shown alone at the current size, with twice that
                // size as the height: a size of 36 gives 36×72. Its start and end values are 0,
                // and it uses click code 0.
                if (tile != null) {
                    composer.V(-2013324004);
                    float drawWidth = ((Number) animateFloat.getValue()).floatValue();
                    float doubledSize = ((Number) animateFloat.getValue()).floatValue() * 2.0F;
                    TileFace face = TileFace.NORMAL;
                    composer.V(-2013323602);
                    boolean handlerChanged = composer.f(onEndSelected);
                    Object rememberedHandler = composer.L();
                    if (handlerChanged || rememberedHandler == emptyValue) {
                        rememberedHandler = new ChainEndClickHandler(0, onEndSelected);
                        composer.h0(rememberedHandler);
                    }
                    g3.a_2 onClick = (g3.a_2) rememberedHandler;
                    composer.r(false);
                    TileRenderer.draw(tile, 0, 0, null, drawWidth, doubledSize, face, false, true, true, false, onClick,
                            composer, 907542536, 0, 1166);
                    composer.r(false);
                } else {
                    composer.V(-2013323484);
                    // Without a selected tile, a string resource is shown instead, in
                    // TextStyles.small and Colors.ON_SURFACE.
                    String emptyText = U2.x_2.P(2131689608, composer);
                    x0.v_2 textStyle = TextStyles.small;
                    l1_2.b(emptyText, null, Colors.ON_SURFACE, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, textStyle, composer, 384, 1572864, 65530);
                    composer.r(false);
                }
                d1_2.s(composer, false, true, false, false);
                composer.r(false);
            }
            Integer badgeCount = this.badgeCount;
            // Example: a count of 3 shows the badge, while null, 0 or -1 hide it.
            boolean showBadge = badgeCount != null && badgeCount.intValue() > 0;
            r.u_2 enterTransition = r.p_2.a(s.d_2.n(100, 0, null, 6), 2);
            r.v_2 exitTransition = r.p_2.b(s.d_2.n(300, 0, null, 6), 2);
            // The badge content comes from ComposeFactory variant 5 with the count, and is placed
            // through boxScope.a with the empty-state alignment. Its appearing and disappearing
            // use the transitions built from 100 and 300 above.
            androidx.compose.animation.a_2.c(showBadge, boxScope.a(modifierCompanion, contentAlignment), enterTransition,
                    exitTransition, null, Q.f_2.b(composer, 1349857776, new ComposeFactory(5, badgeCount)), composer,
                    200064);
            d1_2.s(composer, false, true, false, false);
        }
        // T2.k_2.a is returned both when the body was skipped and when the board was drawn.
        return T2.k_2.a;
    }
}
