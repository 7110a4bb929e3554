/*
 * Draws one tile onto a canvas scope in two stages. The artwork depends only on the TileCacheKey
 * inputs, so it is recorded once into a bitmap stored in the shared PictureCache map, and every
 * later call with an equal key only draws that bitmap. The recorded artwork takes one of three
 * looks: a highlighted outline, a face-down back with a center diamond, or a face-up tile with a
 * state-dependent border, a divider and two pip halves. The hint outline is drawn straight onto
 * the scope after the bitmap on each call and is never cached.
 */
package app.billing;

import com.valdaren.core.model.Tile;

import java.util.HashMap;
import java.util.List;

import theme.Palette;
import tiles.TileRendering;

/**
 * Draws a tile: its artwork is rendered once into a bitmap cached by
 * {@link TileCacheKey}, then the bitmap is drawn, with an optional hint border on top.
 */
public final class TileDrawFunction extends h3.j_2 implements g3.c_2 {

    public final Tile tile;
    /**
     * Pip counts for the two halves; both are in the cache key, so each pair gets its own bitmap.
     */
    public final int firstPip;
    public final int secondPip;
    /**
     * Pixel size of the recorded bitmap; values below 1 are raised to 1 when it is created.
     */
    public final int tileWidth;
    public final int tileHeight;
    public final TileState tileState;
    /**
     * Chooses the split: when true the divider runs down the middle and the pips fill the left and
     * right halves, otherwise they fill the top and bottom halves.
     */
    public final boolean vertical;
    /**
     * When true the outline look replaces all face artwork, whatever the tile or state.
     */
    public final boolean highlighted;
    public final boolean compact;
    /**
     * Installed on the template canvas only while the bitmap is recorded; later calls with an
     * equal key reuse that bitmap whatever density they pass.
     */
    public final J0.b_2 density;
    /**
     * Adds the accent outline after the bitmap is drawn; it is outside the cache key.
     */
    public final boolean showHint;

    public TileDrawFunction(Tile tile,
                                    int firstPip,
                                    int secondPip,
                                    int tileWidth,
                                    int tileHeight,
                                    TileState tileState,
                                    boolean vertical,
                                    boolean highlighted,
                                    boolean compact,
                                    J0.b_2 density,
                                    boolean showHint) {
        super(1);
        this.tile = tile;
        this.firstPip = firstPip;
        this.secondPip = secondPip;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.tileState = tileState;
        this.vertical = vertical;
        this.highlighted = highlighted;
        this.compact = compact;
        this.density = density;
        this.showHint = showHint;
    }

    @Override
    public final Object invoke(Object obj) {
        c0.d_2 drawScope =
                (c0.d_2) obj;

        h3.i.e(
                "$this$Canvas",
                drawScope);

        // One map is shared by every TileDrawFunction, so tiles with equal keys reuse one bitmap;
        // any new input that changes the recorded artwork has to go into TileCacheKey too.
        HashMap cache =
                PictureCache.pictureCache;

        TileCacheKey cacheKey =
                new TileCacheKey(
                        firstPip,
                        secondPip,
                        tileWidth,
                        tileHeight,
                        tileState,
                        vertical,
                        highlighted,
                        compact);

        a0.e templatePicture =
                (a0.e) cache.get(cacheKey);

        // Only a cache miss records artwork; a hit skips straight to drawing the stored bitmap.
        if (templatePicture == null) {

            // A zero or negative side would give an empty bitmap, so each side is raised to 1;
            // e.g. 0×24 becomes 1×24.
            a0.e picture =
                    a0.D_2.f(
                            tileWidth < 1 ? 1 : tileWidth,
                            tileHeight < 1 ? 1 : tileHeight,
                            0,
                            28
                    );

            a0.c_2 retainedPicture =
                    a0.D_2.a(picture);

            c0.b_2 templateCanvas =
                    new c0.b_2();

            J0.l_2 templateDirection =
                    J0.l_2.Ltr;

            long templateSize =
                    TileRendering.packSize(
                            tileWidth,
                            tileHeight
                    );

            // The template canvas state's four fields are saved here and put back after recording;
            // meanwhile they hold this tile's density, left-to-right direction, recording target
            // and packed size.
            c0.a_2 savedState =
                    templateCanvas.l;

            J0.b_2 previousDensity =
                    savedState.a;

            J0.l_2 previousDirection =
                    savedState.b;

            a0.p_2 previousCanvas =
                    savedState.c;

            long previousSize =
                    savedState.d;

            savedState.a =
                    density;

            savedState.b =
                    templateDirection;

            savedState.c =
                    retainedPicture;

            savedState.d =
                    templateSize;

            // retainedPicture.r() here and retainedPicture.o() after the last shape bracket all
            // recording; any new drawing meant for the bitmap must sit between them.
            retainedPicture.r();

            // Width and height are read back from templateCanvas after its state was replaced, so
            // every shape below is laid out in the recorded size.
            float templateWidth =
                    Z.f_2.d(
                            templateCanvas
                                    .b());

            float templateHeight =
                    Z.f_2.b(
                            templateCanvas
                                    .b());

            // shortSide is the height when vertical and the width otherwise, and longSide is the
            // other one; shortSide sets the corner and diamond sizes, and longSide sets
            // pipResolution.
            float shortSide =
                    vertical
                            ? templateHeight
                            : templateWidth;

            float longSide =
                    vertical
                            ? templateWidth
                            : templateHeight;

            // The corner radius is 12% of shortSide, with 3 as the second argument of H3.m_2.x;
            // e.g. 40 gives 4.8.
            float cornerRadius =
                    H3.m_2.x(
                            shortSide * 0.12F,
                            3.0F
                    );

            if (highlighted) {

                // Compact tiles get twice the outline width: 3 rather than 1.5 times
                // templateCanvas.a().
                float strokeWidth =
                        compact
                                ? templateCanvas
                                .a() * 3
                                : templateCanvas
                                .a() * 1.5F;

                // Half the stroke width pulls the outline inward so the whole stroke lies inside
                // the bitmap instead of half of it being cut off at the edge; e.g. a 6-px stroke
                // starts at (3,3) and spans the width and height less 6.
                float strokeInset =
                        strokeWidth / 2.0F;

                // The stroke's corner radius shrinks by the same inset so it follows the filled
                // corner; e.g. 4.8 minus 3 gives 1.8 before H3.m_2.x with bound 1.
                float fillRadius =
                        H3.m_2.x(
                                cornerRadius -
                                        strokeInset,
                                1.0F
                        );

                // The fill spans templateCanvas's full size, and the outline is drawn after it so
                // the outline sits on top.
                c0.d_2.c0(
                        (c0.d_2) templateCanvas,
                        Palette.highlightFill,
                        Z.c_2.b,
                        ((c0.d_2) templateCanvas).b(),
                        U2.x_2.c(
                                cornerRadius,
                                cornerRadius
                        ),
                        null,
                        240
                );

                // Compact tiles are outlined in Palette.accent and others in
                // Palette.highlightStroke.
                c0.d_2.c0(
                        (c0.d_2) templateCanvas,
                        compact
                                ? Palette.accent
                                : Palette.highlightStroke,
                        s2.d_2.f(
                                strokeInset,
                                strokeInset
                        ),
                        TileRendering.packSize(
                                H3.m_2.x(
                                        templateWidth -
                                                strokeWidth,
                                        1.0F
                                ),
                                H3.m_2.x(
                                        templateHeight -
                                                strokeWidth,
                                        1.0F
                                )
                        ),
                        U2.x_2.c(
                                fillRadius,
                                fillRadius
                        ),
                        new c0.h_2(
                                strokeWidth,
                                0.0F,
                                0,
                                0,
                                30
                        ),
                        224
                );

            } else {

                // A null tile is drawn exactly like a face-down one.
                if (tile == null ||
                        tileState == TileState.FACE_DOWN) {

                    c0.d_2.c0(
                            (c0.d_2) templateCanvas,
                            Palette.faceShade,
                            Z.c_2.b,
                            ((c0.d_2) templateCanvas).b(),
                            U2.x_2.c(
                                    cornerRadius,
                                    cornerRadius
                            ),
                            null,
                            240
                    );

                    // The face-down border is one templateCanvas.a() wide and is inset by half of
                    // that, like the highlight outline.
                    float borderWidth =
                            templateCanvas.a() * 1;

                    float borderInset =
                            borderWidth / 2.0F;

                    float fillRadius =
                            H3.m_2.x(
                                    cornerRadius - borderInset,
                                    1.0F
                            );

                    c0.d_2.c0(
                            (c0.d_2) templateCanvas,
                            Palette.muted,
                            s2.d_2.f(
                                    borderInset,
                                    borderInset
                            ),
                            TileRendering.packSize(
                                    H3.m_2.x(
                                            templateWidth -
                                                    borderWidth,
                                            1.0F
                                    ),
                                    H3.m_2.x(
                                            templateHeight -
                                                    borderWidth,
                                            1.0F
                                    )
                            ),
                            U2.x_2.c(
                                    fillRadius,
                                    fillRadius
                            ),
                            new c0.h_2(
                                    borderWidth,
                                    0.0F,
                                    0,
                                    0,
                                    30
                            ),
                            224
                    );

                    long center =
                            s2.d_2.f(
                                    templateWidth / 2.0F,
                                    templateHeight / 2.0F
                            );

                    // arrowRadius is 18% of shortSide passed with bounds 4 and 10; e.g. 40 gives
                    // 7.2.
                    float arrowRadius =
                            H3.m_2.A(
                                    shortSide * 0.18F,
                                    4.0F,
                                    10.0F
                            );

                    // Despite its name the path has four points: top and bottom at arrowRadius
                    // from the center, and right and left at 0.7 of it, forming a diamond; with
                    // 7.2 that is 7.2 up and down and about 5.04 to each side.
                    a0.h_2 triangle =
                            a0.D_2.h();

                    triangle.c(
                            Z.c_2.d(center),
                            Z.c_2.e(center) -
                                    arrowRadius
                    );

                    triangle.b(
                            Z.c_2.d(center) +
                                    arrowRadius * 0.7F,
                            Z.c_2.e(center)
                    );

                    triangle.b(
                            Z.c_2.d(center),
                            Z.c_2.e(center) +
                                    arrowRadius
                    );

                    triangle.b(
                            Z.c_2.d(center) -
                                    arrowRadius * 0.7F,
                            Z.c_2.e(center)
                    );

                    // Closing the path joins the left point back to the top one before the shape
                    // is filled in Palette.ink.
                    triangle.a.close();

                    c0.d_2.j(
                            (c0.d_2) templateCanvas,
                            triangle,
                            Palette.ink,
                            null,
                            60
                    );

                } else {

                    TileState resolvedState =
                            tileState;

                    // DIMMED tiles draw every face element at 0.45 alpha; all other states use 1.
                    float elementAlpha =
                            resolvedState ==
                                    TileState.DIMMED
                                    ? 0.45F
                                    : 1.0F;

                    long surfaceColor =
                            Palette.faceLight;

                    long stripeColor =
                            Palette.faceShade;

                    List brushColors =
                            U2.l_2.T(
                                    new a0.r_2(surfaceColor),
                                    new a0.r_2(stripeColor),
                                    new a0.r_2(stripeColor)
                            );

                    // The face brush is built from faceLight and two faceShade stops across
                    // templateHeight, and it fills the whole bitmap at elementAlpha.
                    a0.x_2 faceBrush =
                            i2.i.u(
                                    brushColors,
                                    templateHeight,
                                    8
                            );

                    c0.d_2.F(
                            (c0.d_2) templateCanvas,
                            faceBrush,
                            Z.c_2.b,
                            ((c0.d_2) templateCanvas).b(),
                            U2.x_2.c(
                                    cornerRadius,
                                    cornerRadius
                            ),
                            elementAlpha,
                            null,
                            224
                    );

                    // Border brush and width depend on the state's ordinal.
                    T2.e pipResource =
                            switch (resolvedState.ordinal()) {

                                // The case labels are raw TileState ordinals, so reordering the
                                // TileState constants changes which border each state gets:
                                // ordinals 1 and 2 use a three-color brush at 1.5 times
                                // templateCanvas.a(), ordinal 3 a solid Palette.muted at 1 times,
                                // and every other ordinal a two-color brush at 1 times.
                                case 2 -> {
                                    List pipBrushes =
                                            U2.l_2.T(
                                                    new a0.r_2(Palette.borderLight),
                                                    new a0.r_2(Palette.centerDot),
                                                    new a0.r_2(Palette.accent)
                                            );

                                    a0.x_2 pipBrush =
                                            i2.i.s(
                                                    pipBrushes,
                                                    0L,
                                                    0L,
                                                    14
                                            );

                                    Float pipSize =
                                            templateCanvas.a() *
                                                    1.5F;

                                    // T2.e pairs the brush with its width; the two are read back
                                    // through l and m below.
                                    yield new T2.e(
                                            pipBrush,
                                            pipSize
                                    );
                                }

                                case 1 -> {
                                    List leftBrushes =
                                            U2.l_2.T(
                                                    new a0.r_2(Palette.accent),
                                                    new a0.r_2(Palette.centerDot),
                                                    new a0.r_2(Palette.borderDark)
                                            );

                                    a0.x_2 leftBrush =
                                            i2.i.q(
                                                    leftBrushes
                                            );

                                    Float leftSize =
                                            templateCanvas.a() *
                                                    1.5F;

                                    yield new T2.e(
                                            leftBrush,
                                            leftSize
                                    );
                                }

                                case 3 -> {
                                    long lockedColor =
                                            Palette.muted;

                                    yield new T2.e(
                                            new a0.K_2(
                                                    lockedColor
                                            ),
                                            templateCanvas.a() * 1.0F
                                    );
                                }

                                default -> {
                                    List defaultBrushes =
                                            U2.l_2.T(
                                                    new a0.r_2(Palette.accent),
                                                    new a0.r_2(Palette.ink)
                                            );

                                    a0.x_2 defaultBrush =
                                            i2.i.u(
                                                    defaultBrushes,
                                                    0.0F,
                                                    14
                                            );

                                    Float defaultSize =
                                            templateCanvas.a() * 1.0F;

                                    yield new T2.e(
                                            defaultBrush,
                                            defaultSize
                                    );
                                }
                            };

                    // The casts require the first slot to hold an a0.n_2 and the second a Number,
                    // for every branch of the switch above.
                    a0.n_2 pipPainter =
                            (a0.n_2)
                                    pipResource.l;

                    float pipSize =
                            ((Number)
                                    pipResource.m
                            ).floatValue();

                    // The border is inset by half its width, as with the other outlines, and drawn
                    // over the face at elementAlpha.
                    float pipInset =
                            pipSize / 2.0F;

                    float pipRadius =
                            H3.m_2.x(
                                    cornerRadius -
                                            pipInset,
                                    1.0F
                            );

                    c0.d_2.F(
                            (c0.d_2) templateCanvas,
                            pipPainter,
                            s2.d_2.f(
                                    pipInset,
                                    pipInset
                            ),
                            TileRendering.packSize(
                                    H3.m_2.x(
                                            templateWidth -
                                                    pipSize,
                                            1.0F
                                    ),
                                    H3.m_2.x(
                                            templateHeight -
                                                    pipSize,
                                            1.0F
                                    )
                            ),
                            U2.x_2.c(
                                    pipRadius,
                                    pipRadius
                            ),
                            elementAlpha,
                            new c0.h_2(
                                    pipSize,
                                    0.0F,
                                    0,
                                    0,
                                    30
                            ),
                            192
                    );

                    // pipResolution is the long side measured in templateCanvas.a() units, and the
                    // center dot needs at least 32; e.g. 96 over 2 gives 48 and draws the dot,
                    // while 96 over 4 gives 24 and skips it.
                    float pipResolution =
                            longSide /
                                    templateCanvas.a();

                    float accentWidth =
                            templateCanvas.a() * 1.5F;

                    // The divider is Palette.muted on DIMMED tiles and Palette.ink otherwise.
                    long accentColor =
                            resolvedState ==
                                    TileState.DIMMED
                                    ? Palette.muted
                                    : Palette.ink;

                    if (vertical) {

                        float startX =
                                templateWidth / 2.0F;

                        float startY =
                                templateHeight / 2.0F;

                        // The vertical divider spans 70% of the height and is centered; e.g.
                        // height 100 gives a line from y 15 to y 85 at x = width/2.
                        float dividerLength =
                                0.7F * templateHeight;

                        float topY =
                                (templateHeight -
                                        dividerLength) /
                                        2.0F;

                        c0.d_2.Z(
                                (c0.d_2) templateCanvas,
                                accentColor,
                                s2.d_2.f(
                                        startX,
                                        topY
                                ),
                                s2.d_2.f(
                                        startX,
                                        topY +
                                                dividerLength
                                ),
                                accentWidth,
                                1,
                                elementAlpha,
                                416
                        );

                        if (pipResolution >= 32.0F) {

                            // The dot radius is 4.5% of the height passed with bounds 1.5 and 3.5;
                            // e.g. height 100 gives 4.5 before the bounds.
                            float dotRadius =
                                    H3.m_2.A(
                                            templateHeight *
                                                    0.045F,
                                            1.5F,
                                            3.5F
                                    );

                            long dotCenter =
                                    s2.d_2.f(
                                            startX,
                                            startY
                                    );

                            c0.d_2.u(
                                    (c0.d_2) templateCanvas,
                                    Palette.centerDot,
                                    dotRadius,
                                    dotCenter,
                                    elementAlpha,
                                    112
                            );
                        }

                        // firstPip fills the left half, from Z.c_2.b over width/2 by the full
                        // height, and secondPip fills the right half starting at x = width/2.
                        TileRendering.drawPips(
                                (c0.d_2) templateCanvas,
                                firstPip,
                                Z.c_2.b,
                                TileRendering.packSize(
                                        startX,
                                        templateHeight
                                ),
                                resolvedState,
                                elementAlpha
                        );

                        TileRendering.drawPips(
                                (c0.d_2) templateCanvas,
                                secondPip,
                                s2.d_2.f(
                                        startX,
                                        0.0F
                                ),
                                TileRendering.packSize(
                                        startX,
                                        templateHeight
                                ),
                                resolvedState,
                                elementAlpha
                        );

                    } else {

                        float startX =
                                templateWidth / 2.0F;

                        float startY =
                                templateHeight / 2.0F;

                        // In the horizontal layout the divider spans 70% of the width at
                        // mid-height; width 100 gives x 15 to 85.
                        float dividerLength =
                                0.7F * templateWidth;

                        float leftX =
                                (templateWidth -
                                        dividerLength) /
                                        2.0F;

                        c0.d_2.Z(
                                (c0.d_2) templateCanvas,
                                accentColor,
                                s2.d_2.f(
                                        leftX,
                                        startY
                                ),
                                s2.d_2.f(
                                        leftX +
                                                dividerLength,
                                        startY
                                ),
                                accentWidth,
                                1,
                                elementAlpha,
                                416
                        );

                        if (pipResolution >= 32.0F) {

                            // Here the dot scales from the width, with the same 0.045 factor and
                            // bounds.
                            float dotRadius =
                                    H3.m_2.A(
                                            templateWidth *
                                                    0.045F,
                                            1.5F,
                                            3.5F
                                    );

                            long dotCenter =
                                    s2.d_2.f(
                                            startX,
                                            startY
                                    );

                            c0.d_2.u(
                                    (c0.d_2) templateCanvas,
                                    Palette.centerDot,
                                    dotRadius,
                                    dotCenter,
                                    elementAlpha,
                                    112
                            );
                        }

                        // firstPip fills the top half, full width by height/2, and secondPip fills
                        // the bottom half starting at y = height/2.
                        TileRendering.drawPips(
                                (c0.d_2) templateCanvas,
                                firstPip,
                                Z.c_2.b,
                                TileRendering.packSize(
                                        templateWidth,
                                        startY
                                ),
                                resolvedState,
                                elementAlpha
                        );

                        TileRendering.drawPips(
                                (c0.d_2) templateCanvas,
                                secondPip,
                                s2.d_2.f(
                                        0.0F,
                                        startY
                                ),
                                TileRendering.packSize(
                                        templateWidth,
                                        startY
                                ),
                                resolvedState,
                                elementAlpha
                        );
                    }
                }
            }

            // Recording ends before the saved state is restored and before the bitmap enters the
            // cache; if drawing throws earlier, nothing is cached and the next call records again.
            retainedPicture.o();

            savedState.a =
                    previousDensity;

            savedState.b =
                    previousDirection;

            savedState.c =
                    previousCanvas;

            savedState.d =
                    previousSize;

            // The bitmap, not retainedPicture, is what gets cached and drawn.
            templatePicture = picture;

            cache.put(
                    cacheKey,
                    templatePicture
            );
        }

        // Every call, hit or miss, draws the stored bitmap onto the real scope.
        c0.d_2.A(
                drawScope,
                templatePicture,
                null,
                62
        );

        if (showHint) {

            // The hint is sized from the scope itself, which the cast requires to be a J0.b_2, so
            // it follows the drawn size rather than tileWidth and tileHeight.
            J0.b_2 hintDensity =
                    ((J0.b_2)
                            drawScope
                    );

            // hintDensity.y(1.5F) gives the border width, and half of it insets the stroke as in
            // the recorded outlines.
            float hintBorder =
                    hintDensity.y(
                            1.5F
                    );

            float hintInset =
                    hintBorder / 2.0F;

            float shortSide =
                    H3.m_2.y(
                            Z.f_2.d(
                                    drawScope.b()
                            ),
                            Z.f_2.b(
                                    drawScope.b()
                            )
                    );

            // The radius is 12% of the H3.m_2.y result over the scope's width and height, with 2
            // as the bound, and is then reduced by the inset for the stroke.
            float radius =
                    H3.m_2.x(
                            shortSide * 0.12F,
                            2.0F
                    );

            float hintRadius =
                    H3.m_2.x(
                            radius - hintInset,
                            1.0F
                    );

            c0.d_2.c0(
                    drawScope,
                    Palette.accent,
                    s2.d_2.f(
                            hintInset,
                            hintInset
                    ),
                    TileRendering.packSize(
                            H3.m_2.x(
                                    Z.f_2.d(
                                            drawScope.b()
                                    ) - hintBorder,
                                    1.0F
                            ),
                            H3.m_2.x(
                                    Z.f_2.b(
                                            drawScope.b()
                                    ) - hintBorder,
                                    1.0F
                            )
                    ),
                    U2.x_2.c(
                            hintRadius,
                            hintRadius
                    ),
                    new c0.h_2(
                            hintBorder,
                            0.0F,
                            0,
                            0,
                            30
                    ),
                    224
            );
        }

        return T2.k_2.a;
    }
}
