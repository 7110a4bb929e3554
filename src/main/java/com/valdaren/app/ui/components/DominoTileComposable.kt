/*
 * Draws a domino tile for Compose UI in two layers. The composable converts its Dp size to whole
 * pixels and picks a content description from the tile and its state. Inside a Canvas it draws a
 * bitmap from DominoTileBitmapCache, chosen by tile, pips, pixel size, state flags and density,
 * and can stroke a gold last-play outline on top. renderTile paints one tile from scratch into any
 * DrawScope in three exclusive branches: ghost target, face-up tile, or face-down back. A face-up
 * tile is split into two halves, and drawPipSet places up to six pips in each half on a fixed grid
 * of fractions.
 */
package com.valdaren.app.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valdaren.app.R
import com.valdaren.app.ui.theme.DominoColors
import com.valdaren.app.ui.theme.DominoDimens
import com.valdaren.core.model.Tile

/**
 * Single image per tile, taken from [DominoTileBitmapCache] by geometry and state.
 *
 * When [tile] is null, the bitmap renders as a face-down back.
 *
 * [hasLastPlayMarker] draws a gold rounded outline around the tile.
 *
 * When [onClick] is non-null, the tile is clickable via a single
 * [Modifier.clickable] with a remembered [MutableInteractionSource] and no indication.
 */
@Composable
fun DominoTileComposable(
        tile: Tile?,
        firstPip: Int = tile?.high ?: -1,
        secondPip: Int = tile?.low ?: -1,
        modifier: Modifier = Modifier,
        width: Dp = DominoDimens.handTileWidth,
        height: Dp = DominoDimens.handTileHeight,
        visualState: DominoTileVisualState = DominoTileVisualState.NORMAL,
        isCrosswise: Boolean = false,
        isGhostTarget: Boolean = false,
        isMagneticTarget: Boolean = false,
        hasLastPlayMarker: Boolean = false,
        onClick: (() -> Unit)? = null,
) {
    // Visual width is the rotated tile's horizontal extent, which equals
    // the incoming `height` when crosswise.
    val actualWidth = if (isCrosswise) height else width
    // Callers always pass the upright width and height, and crosswise swaps them; for example,
    // width 40dp and height 80dp crosswise give a box 80dp wide and 40dp tall.
    val actualHeight = if (isCrosswise) width else height

    val density = LocalDensity.current
    // roundToPx rounds to the nearest whole pixel, so at density 2.0 a 40.3dp side becomes 81 px
    // (80.6 rounded); these integer sizes, not the Dp values, are what the bitmap cache receives.
    val w = with(density) { actualWidth.roundToPx() }
    val h = with(density) { actualHeight.roundToPx() }

    // Branch order matters: a ghost target is announced as a target even when tile is null or
    // face-down, and a null tile is announced as face-down whatever visualState says; the pip
    // numbers come from firstPip and secondPip, which default to the tile's high and low values,
    // or -1 when tile is null.
    val accessibilityText = when {
        isGhostTarget -> stringResource(R.string.cd_tile_target)
        tile == null || visualState == DominoTileVisualState.FACE_DOWN -> stringResource(R.string.cd_tile_face_down)
        else -> when (visualState) {
            DominoTileVisualState.PLAYABLE -> stringResource(R.string.cd_tile_playable, firstPip, secondPip)
            DominoTileVisualState.SELECTED -> stringResource(R.string.cd_tile_selected, firstPip, secondPip)
            DominoTileVisualState.DIMMED -> stringResource(R.string.cd_tile_dimmed, firstPip, secondPip)
            else -> stringResource(R.string.cd_tile_normal, firstPip, secondPip)
        }
    }

    // Click handling uses a remembered interaction source and no indication.
    val clickModifier = if (onClick != null) {
        // The interaction source is kept across recompositions, and because indication is null no
        // ripple or press highlight is drawn on the tile.
        val interactionSource = remember { MutableInteractionSource() }
        Modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
    } else {
        Modifier
    }

    // The semantics block sets only contentDescription; when onClick is given, the clickable
    // modifier contributes its own click action to the same node.
    Box(
        modifier = modifier
            .size(actualWidth, actualHeight)
            .then(clickModifier)
            .semantics {
                contentDescription = accessibilityText
            },
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.size(actualWidth, actualHeight)) {
            // getOrCreate is called inside the draw lambda, so it runs on each draw pass rather
            // than during composition, and it receives the integer pixel size computed above
            // rather than the canvas's float size.
            val bitmap = DominoTileBitmapCache.getOrCreate(
                tile, firstPip, secondPip, w, h,
                visualState, isCrosswise, isGhostTarget, isMagneticTarget, density,
            )
            drawImage(image = bitmap)
            // The outline is stroked over the bitmap and hasLastPlayMarker is not among the cache
            // arguments, so toggling the marker reuses the same image.
            if (hasLastPlayMarker) {
                val strokePx = 1.5f.dp.toPx()
                val inset = strokePx / 2f
                // A stroke is centred on its path, so insetting by half its width keeps it inside
                // the canvas; for an 80x40 px canvas at density 2, strokePx is 3, inset 1.5,
                // corner 4.8, the stroke radius 3.3, and the rect 77x37 starting at (1.5, 1.5).
                val corner = (minOf(size.width, size.height) * 0.12f).coerceAtLeast(2f)
                val strokeRoundPx = (corner - inset).coerceAtLeast(1f)
                drawRoundRect(
                    color = DominoColors.gold300,
                    topLeft = Offset(inset, inset),
                    size = Size(
                        (size.width - strokePx).coerceAtLeast(1f),
                        (size.height - strokePx).coerceAtLeast(1f),
                    ),
                    cornerRadius = CornerRadius(strokeRoundPx),
                    style = Stroke(width = strokePx),
                )
            }
        }
    }
}

/**
 * Renders a tile within the content coordinate space of the DrawScope.
 * When [isCrosswise] is true, the scope's size is the rotated tile's size
 * and the two halves are split left/right instead of top/bottom.
 */
internal fun DrawScope.renderTile(
        tile: Tile?,
        firstPip: Int,
        secondPip: Int,
        state: DominoTileVisualState,
        isCrosswise: Boolean,
        isGhost: Boolean,
        isMagneticTarget: Boolean = false,
) {
    val w = size.width
    val h = size.height
    // The short and long sides are chosen by orientation, not by comparing w and h; for an upright
    // 40x80 px tile minSide is 40, giving a corner radius of 4.8, while a 20 px short side would
    // give 2.4, raised to 3.
    val minSide = if (isCrosswise) h else w
    val maxSide = if (isCrosswise) w else h
    val cornerRadius = (minSide * 0.12f).coerceAtLeast(3f)

    // Ghost drawing returns early, so tile, pips and state have no effect on a ghost; only
    // isMagneticTarget changes its look.
    if (isGhost) {
        // Translucent fill, then an inset outline (gold and thicker when magnetic)
        drawRoundRect(
            color = DominoColors.ghostFill,
            topLeft = Offset.Zero,
            size = size,
            cornerRadius = CornerRadius(cornerRadius),
        )
        // At density 2 a magnetic outline is 6 px wide with inset 3, and with a 4.8 corner the
        // inner radius becomes 1.8; the coercions keep the radius and size at least 1 px on very
        // small tiles.
        val strokeWidthPx = if (isMagneticTarget) 3.dp.toPx() else 1.5f.dp.toPx()
        val inset = strokeWidthPx / 2f
        val insetRadius = (cornerRadius - inset).coerceAtLeast(1f)
        drawRoundRect(
            color = if (isMagneticTarget) {
                DominoColors.gold300
            } else {
                DominoColors.ghostBorder
            },
            topLeft = Offset(inset, inset),
            size = Size(
                width = (w - strokeWidthPx).coerceAtLeast(1f),
                height = (h - strokeWidthPx).coerceAtLeast(1f),
            ),
            cornerRadius = CornerRadius(insetRadius),
            style = Stroke(width = strokeWidthPx),
        )
        return
    }

    // A non-null tile in FACE_DOWN state falls through to the back design, matching the face-down
    // description chosen by the composable.
    if (tile != null && state != DominoTileVisualState.FACE_DOWN) {
        // The 0.45 alpha for DIMMED applies to the body, border, divider, pin and pips, while the
        // face-down branch draws at full alpha. The three body colours are spread evenly, so the
        // highlight fades into the body colour by half height and the lower half is flat.
        val alphaMod = if (state == DominoTileVisualState.DIMMED) 0.45f else 1.0f

        // 1. Body — vertical gradient from top to bottom
        drawRoundRect(
            brush = Brush.verticalGradient(
                colors = listOf(
                    DominoColors.tileBodyHighlight,
                    DominoColors.tileBody,
                    DominoColors.tileBody,
                ),
                startY = 0f,
                endY = h,
            ),
            topLeft = Offset.Zero,
            size = size,
            cornerRadius = CornerRadius(cornerRadius),
            alpha = alphaMod,
        )

        // 2. Gold border by state
        val (borderBrush, borderWidthPx) = when (state) {
            // Each state pairs a brush with a stroke width: PLAYABLE and SELECTED use 1.5dp, while
            // DIMMED and all other states use 1dp. Gradients built without explicit bounds stretch
            // across the drawn area, so SELECTED's linear gradient runs diagonally from the
            // top-left corner.
            DominoTileVisualState.PLAYABLE -> Brush.horizontalGradient(
                colors = listOf(
                    DominoColors.gold300,
                    DominoColors.gold500,
                    DominoColors.gold700,
                ),
            ) to 1.5f.dp.toPx()
            DominoTileVisualState.SELECTED -> Brush.linearGradient(
                colors = listOf(
                    DominoColors.gold100,
                    DominoColors.gold500,
                    DominoColors.gold300,
                ),
            ) to 1.5f.dp.toPx()
            DominoTileVisualState.DIMMED -> SolidColor(DominoColors.gold900) to 1.dp.toPx()
            else -> Brush.verticalGradient(
                colors = listOf(DominoColors.gold300, DominoColors.gold600),
            ) to 1.dp.toPx()
        }

        // The border is inset by half its width, like the outlines above, so the centred stroke
        // stays within the tile bounds.
        drawRoundRect(
            brush = borderBrush,
            topLeft = Offset(borderWidthPx / 2f, borderWidthPx / 2f),
            size = Size(
                width = (w - borderWidthPx).coerceAtLeast(1f),
                height = (h - borderWidthPx).coerceAtLeast(1f)
            ),
            cornerRadius = CornerRadius((cornerRadius - borderWidthPx / 2f).coerceAtLeast(1f)),
            alpha = alphaMod,
            style = Stroke(width = borderWidthPx)
        )

        // Dividing by the DrawScope density turns the long side back into dp; a 40x80 px upright
        // tile at density 2 has a 40dp long side and shows the centre pin, while any long side
        // under 32dp hides it.
        val maxSideDp = maxSide / density
        val showCenterPin = maxSideDp >= 32f
        val dividerWidth = 1.5f.dp.toPx()
        val dividerColor = if (state == DominoTileVisualState.DIMMED) DominoColors.gold900 else DominoColors.gold600

        if (isCrosswise) {
            // Crosswise: center divider is vertical (left-half | right-half)
            val midX = w / 2f
            // The divider covers 70% of the short side and is centred; with h = 40 it spans 28 px,
            // from y 6 to y 34.
            val dividerSpan = h * 0.7f
            val dividerStartY = (h - dividerSpan) / 2f
            drawLine(
                color = dividerColor,
                start = Offset(midX, dividerStartY),
                end = Offset(midX, dividerStartY + dividerSpan),
                strokeWidth = dividerWidth,
                cap = StrokeCap.Round,
                alpha = alphaMod,
            )
            if (showCenterPin) {
                // The pin radius is 4.5% of the short side, clamped to 1.5 to 3.5 px, so h = 40
                // gives 1.8 px and sides of about 78 px or more all use 3.5.
                val pinRadius = (h * 0.045f).coerceIn(1.5f, 3.5f)
                drawCircle(
                    color = DominoColors.gold500,
                    radius = pinRadius,
                    center = Offset(midX, h / 2f),
                    alpha = alphaMod,
                )
            }
            // In crosswise layout firstPip always fills the left half and secondPip the right, and
            // each half is midX wide and the full height.
            drawPipSet(firstPip, Offset.Zero, Size(midX, h), state, alphaMod)
            drawPipSet(secondPip, Offset(midX, 0f), Size(midX, h), state, alphaMod)
        } else {
            // Upright: center divider is horizontal (top-half | bottom-half)
            val midY = h / 2f
            val dividerSpan = w * 0.7f
            val dividerStartX = (w - dividerSpan) / 2f
            drawLine(
                color = dividerColor,
                start = Offset(dividerStartX, midY),
                end = Offset(dividerStartX + dividerSpan, midY),
                strokeWidth = dividerWidth,
                cap = StrokeCap.Round,
                alpha = alphaMod,
            )
            if (showCenterPin) {
                val pinRadius = (w * 0.045f).coerceIn(1.5f, 3.5f)
                drawCircle(
                    color = DominoColors.gold500,
                    radius = pinRadius,
                    center = Offset(w / 2f, midY),
                    alpha = alphaMod,
                )
            }
            // Upright, firstPip fills the top half and secondPip the bottom; both halves are the
            // full width and midY tall.
            drawPipSet(firstPip, Offset.Zero, Size(w, midY), state, alphaMod)
            drawPipSet(secondPip, Offset(0f, midY), Size(w, midY), state, alphaMod)
        }

    } else {
        // Face-down: body fill + gold border + diamond
        drawRoundRect(
            color = DominoColors.tileBody,
            topLeft = Offset.Zero,
            size = size,
            cornerRadius = CornerRadius(cornerRadius),
        )

        // The back uses a fixed 1dp gold900 border in every state, with the same half-width inset
        // as the face-up border.
        val borderPx = 1.dp.toPx()
        drawRoundRect(
            color = DominoColors.gold900,
            topLeft = Offset(borderPx / 2f, borderPx / 2f),
            size = Size(
                width = (w - borderPx).coerceAtLeast(1f),
                height = (h - borderPx).coerceAtLeast(1f)
            ),
            cornerRadius = CornerRadius((cornerRadius - borderPx / 2f).coerceAtLeast(1f)),
            style = Stroke(width = borderPx)
        )

        // Centered diamond
        val diamondCenter = Offset(w / 2f, h / 2f)
        // The diamond's half-height is 18% of the short side, clamped to 4 to 10 px, and its
        // half-width is 0.7 of that; minSide 40 gives 7.2 px up and down and 5.04 px left and
        // right, with the taller axis along the canvas y axis even when crosswise.
        val diamondRadius = (minSide * 0.18f).coerceIn(4f, 10f)
        val diamondPath = Path().apply {
            moveTo(diamondCenter.x, diamondCenter.y - diamondRadius)
            lineTo(diamondCenter.x + diamondRadius * 0.7f, diamondCenter.y)
            lineTo(diamondCenter.x, diamondCenter.y + diamondRadius)
            lineTo(diamondCenter.x - diamondRadius * 0.7f, diamondCenter.y)
            close()
        }
        drawPath(path = diamondPath, color = DominoColors.gold600)
    }
}

/**
 * Draws one half's pips inside the rectangle at offset with the given size. Values outside 1 to 6,
 * including 0 and the -1 default for a null tile, draw nothing, which leaves a blank half showing
 * only the body.
 */
private fun DrawScope.drawPipSet(
    pips: Int,
    offset: Offset,
    size: Size,
    state: DominoTileVisualState,
    alphaMod: Float,
) {
    if (pips < 1 || pips > 6) return

    val w = size.width
    val h = size.height
    val minSide = minOf(w, h)
    // The pip radius is 9% of the half's short side, clamped to 1.5 to 8 px; a 40x40 px half gives
    // 3.6 px.
    val pipRadius = (minSide * 0.09f).coerceIn(1.5f, 8f)
    val pipColor = if (state == DominoTileVisualState.DIMMED) DominoColors.gold900 else DominoColors.tilePip

    // Grid lines are fractions of the half plus its offset; a bottom half at y 40 with height 40
    // has rows at 50.4, 60 and 69.6.
    val colLeft = offset.x + w * 0.26f
    val colCenter = offset.x + w * 0.5f
    val colRight = offset.x + w * 0.74f
    val rowTop = offset.y + h * 0.26f
    val rowCenter = offset.y + h * 0.5f
    val rowBottom = offset.y + h * 0.74f

    // Each pip is a filled circle plus, unless dimmed, a small gold highlight shifted up and left
    // by 0.32 of the radius, drawn at 35% of the current alpha.
    fun pip(center: Offset) {
        drawCircle(
            color = pipColor,
            radius = pipRadius,
            center = center,
            alpha = alphaMod,
        )
        // Specular highlight, skipped when dimmed
        if (state != DominoTileVisualState.DIMMED) {
            drawCircle(
                color = DominoColors.gold100,
                radius = pipRadius * 0.3f,
                center = Offset(center.x - pipRadius * 0.32f, center.y - pipRadius * 0.32f),
                alpha = alphaMod * 0.35f,
            )
        }
    }

    // Layouts 2 and 3 run diagonally from top-left to bottom-right, 4 uses the corners, and 5 adds
    // the centre to 4.
    when (pips) {
        1 -> pip(Offset(colCenter, rowCenter))
        2 -> {
            pip(Offset(colLeft, rowTop))
            pip(Offset(colRight, rowBottom))
        }
        3 -> {
            pip(Offset(colLeft, rowTop))
            pip(Offset(colCenter, rowCenter))
            pip(Offset(colRight, rowBottom))
        }
        4 -> {
            pip(Offset(colLeft, rowTop))
            pip(Offset(colRight, rowTop))
            pip(Offset(colLeft, rowBottom))
            pip(Offset(colRight, rowBottom))
        }
        5 -> {
            pip(Offset(colLeft, rowTop))
            pip(Offset(colRight, rowTop))
            pip(Offset(colCenter, rowCenter))
            pip(Offset(colLeft, rowBottom))
            pip(Offset(colRight, rowBottom))
        }
        6 -> {
            // Six uses its own rows at 24%, 50% and 76%, spaced slightly wider than the 26% and
            // 74% rows, to fit three pips in each column.
            val y1 = offset.y + h * 0.24f
            val y2 = offset.y + h * 0.5f
            val y3 = offset.y + h * 0.76f
            pip(Offset(colLeft, y1))
            pip(Offset(colLeft, y2))
            pip(Offset(colLeft, y3))
            pip(Offset(colRight, y1))
            pip(Offset(colRight, y2))
            pip(Offset(colRight, y3))
        }
    }
}
