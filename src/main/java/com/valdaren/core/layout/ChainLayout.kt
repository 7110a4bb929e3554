/*
 * Turns a domino chain into pixel rectangles for drawing it around the centre of a board area.
 * toPlacedDominoList tags each tile as head, root or tail relative to the chain's initial tile.
 * layoutChain then centres the root, runs the tail arm to the right and the head arm to the left,
 * and reverses an arm with a vertical corner tile whenever its next tile would cross the margin.
 * It ends by reporting a bounding box and whether the layout stays inside the margins with no
 * overlapping tiles. computeBestTileLen repeats layoutChain with shrinking tile lengths until a
 * layout fits.
 */
package com.valdaren.core.layout

import com.valdaren.core.model.BoardChain
import kotlin.math.roundToInt

/**
 * Chain as positioned tiles + where the bounding box goes.
 *
 * `fits` tells the caller whether the bbox fits.
 */
data class ChainLayout(
    val tiles: List<TileLayout>,
    val boundingBox: Rect,
    val fits: Boolean,
)

/**
 * Edges that touch, or overlap by no more than tolerance, do not count as overlap: with a.right =
 * 10 and b.left = 10, the check 10 > 10.05 fails, so neighbours placed gap apart are never
 * flagged.
 */
fun rectanglesOverlap(a: Rect, b: Rect, tolerance: Float = 0.05f): Boolean {
    return a.left < b.right - tolerance &&
        a.right > b.left + tolerance &&
        a.top < b.bottom - tolerance &&
        a.bottom > b.top + tolerance
}

fun BoardChain.toPlacedDominoList(): List<PlacedDomino> {
    if (isEmpty) return emptyList()

    // Clamping guarantees a root tile even when initialTileIndex is out of range, e.g. index 9 on
    // a 4-tile chain makes tile 3 the root.
    val rootIdx = initialTileIndex.coerceIn(0, tiles.size - 1)
    return tiles.mapIndexed { i, oriented ->
        val arm = when {
            // Tiles before the root form the head arm and tiles after it form the tail arm.
            i < rootIdx -> Arm.HEAD
            i == rootIdx -> Arm.ROOT
            else -> Arm.TAIL
        }
        // Head and root tiles put their open pip on the head side, and tail tiles put their
        // connected pip there, so each arm's open end points away from the root.
        val headSidePip = when (arm) {
            Arm.HEAD -> oriented.openPip
            Arm.ROOT -> oriented.openPip
            Arm.TAIL -> oriented.connectedPip
        }
        val tailSidePip = when (arm) {
            Arm.HEAD -> oriented.connectedPip
            Arm.ROOT -> oriented.connectedPip
            Arm.TAIL -> oriented.openPip
        }
        // The index is part of the id, so two tiles with the same pips still get distinct ids.
        PlacedDomino(
            tileId = "tile_${i}_${oriented.tile.high}_${oriented.tile.low}",
            tile = oriented.tile,
            headSidePip = headSidePip,
            tailSidePip = tailSidePip,
            openPip = oriented.openPip,
            connectedPip = oriented.connectedPip,
            isDouble = oriented.isCrosswise || oriented.tile.isDouble,
            arm = arm
        )
    }
}

fun layoutChain(
    chain: List<PlacedDomino>,
    tileLen: Float,
    bounds: Size,
    margin: Float = 12f
): ChainLayout {
    // An empty chain trivially fits, with a zero-size box.
    if (chain.isEmpty()) {
        return ChainLayout(emptyList(), Rect(0f, 0f, 0f, 0f), true)
    }

    // u is the layout unit: tileLen 40 gives u = 10, so a plain tile is 40×20 and a double spans
    // 20 along the arm and 40 across it.
    val u = tileLen / 4f
    val gap = 1f

    // With bounds 400×300 and margin 12, tiles must stay within x 12..388 and y 12..288.
    val usableBounds = Rect(
        left = margin,
        top = margin,
        right = bounds.width - margin,
        bottom = bounds.height - margin
    )

    val root = chain.find { it.arm == Arm.ROOT } ?: chain.first()
    // Head tiles are stored outermost first, so reversing them lets the arm grow outward from the
    // root.
    val headTiles = chain.filter { it.arm == Arm.HEAD }.reversed()
    val tailTiles = chain.filter { it.arm == Arm.TAIL }

    // The centre is rounded so the root rectangle starts on whole pixels.
    val cx = (bounds.width / 2f).roundToPixel()
    val cy = (bounds.height / 2f).roundToPixel()

    val rootLayout = layoutRootTile(root, cx, cy, u)
    val allPlaced = mutableListOf<TileLayout>(rootLayout)

    // The tail arm starts at the root's right edge, runs right and turns downward at the margin.
    if (tailTiles.isNotEmpty()) {
        val tailLayouts = layoutArm(
            tiles = tailTiles,
            initialX = rootLayout.rect.right,
            initialY = cy,
            initialDir = Direction.RIGHT,
            isRightArm = true,
            u = u,
            gap = gap,
            usableBounds = usableBounds
        )
        allPlaced.addAll(tailLayouts)
    }

    // The head arm starts at the root's left edge, runs left and turns upward at the margin.
    if (headTiles.isNotEmpty()) {
        val headLayouts = layoutArm(
            tiles = headTiles,
            initialX = rootLayout.rect.left,
            initialY = cy,
            initialDir = Direction.LEFT,
            isRightArm = false,
            u = u,
            gap = gap,
            usableBounds = usableBounds
        )
        allPlaced.addAll(headLayouts)
    }

    // Extremes start at ±MAX_VALUE so the first tile's edges always replace them.
    var minX = Float.MAX_VALUE
    var minY = Float.MAX_VALUE
    var maxX = -Float.MAX_VALUE
    var maxY = -Float.MAX_VALUE
    for (t in allPlaced) {
        if (t.rect.left < minX) minX = t.rect.left
        if (t.rect.top < minY) minY = t.rect.top
        if (t.rect.right > maxX) maxX = t.rect.right
        if (t.rect.bottom > maxY) maxY = t.rect.bottom
    }

    val boundingBox = if (allPlaced.isEmpty()) {
        Rect(0f, 0f, 0f, 0f)
    } else {
        Rect(minX, minY, maxX, maxY)
    }

    // A layout fits only if its whole bounding box passes usableBounds.contains.
    var fits = usableBounds.contains(boundingBox)

    // Every pair is checked once, and the search stops at the first overlap.
    if (fits) {
        outer@ for (i in allPlaced.indices) {
            for (j in i + 1 until allPlaced.size) {
                if (rectanglesOverlap(allPlaced[i].rect, allPlaced[j].rect)) {
                    fits = false
                    break@outer
                }
            }
        }
    }

    return ChainLayout(
        tiles = allPlaced,
        boundingBox = boundingBox,
        fits = fits
    )
}

/**
 * Lets callers pass a BoardChain directly.
 */
fun layoutChain(
    board: BoardChain,
    tileLen: Float,
    bounds: Size,
    margin: Float = 12f
): ChainLayout = layoutChain(board.toPlacedDominoList(), tileLen, bounds, margin)

/**
 * The root is centred on (cx, cy): a double stands upright as 2u×4u with rotation 90, and any
 * other tile lies flat as 4u×2u with rotation 0.
 */
private fun layoutRootTile(
    root: PlacedDomino,
    cx: Float,
    cy: Float,
    u: Float
): TileLayout {
    if (root.isDouble) {
        val rect = Rect(
            left = (cx - u).roundToPixel(),
            top = (cy - 2f * u).roundToPixel(),
            right = (cx + u).roundToPixel(),
            bottom = (cy + 2f * u).roundToPixel()
        )
        return TileLayout(
            tileId = root.tileId,
            center = Offset(cx, cy),
            rotationDeg = 90f,
            flipped = false,
            isDouble = true,
            isCorner = false,
            rect = rect,
            firstPip = root.headSidePip,
            secondPip = root.tailSidePip,
            openPip = root.openPip,
            connectedPip = root.connectedPip,
            tile = root.tile,
            arm = Arm.ROOT
        )
    } else {
        val rect = Rect(
            left = (cx - 2f * u).roundToPixel(),
            top = (cy - u).roundToPixel(),
            right = (cx + 2f * u).roundToPixel(),
            bottom = (cy + u).roundToPixel()
        )
        return TileLayout(
            tileId = root.tileId,
            center = Offset(cx, cy),
            rotationDeg = 0f,
            flipped = false,
            isDouble = false,
            isCorner = false,
            rect = rect,
            firstPip = root.headSidePip,
            secondPip = root.tailSidePip,
            openPip = root.openPip,
            connectedPip = root.connectedPip,
            tile = root.tile,
            arm = Arm.ROOT
        )
    }
}

/**
 * currentX/currentY act as a cursor on the outer edge of the last placed tile, and each loop pass
 * places exactly one tile and advances the cursor.
 */
private fun layoutArm(
    tiles: List<PlacedDomino>,
    initialX: Float,
    initialY: Float,
    initialDir: Direction,
    isRightArm: Boolean,
    u: Float,
    gap: Float,
    usableBounds: Rect
): List<TileLayout> {
    val result = mutableListOf<TileLayout>()
    var currentX = initialX
    var currentY = initialY
    var currentDir = initialDir

    var i = 0
    while (i < tiles.size) {
        val tile = tiles[i]
        val isDouble = tile.isDouble
        // A double is crosswise to the arm, so it uses only its short side (2u) along the
        // direction of travel.
        val tileLengthAlongDir = if (isDouble) 2f * u else 4f * u

        // nextEdge is where the new tile's far edge would land: going right from x 220 with gap 1
        // and u 10, a plain tile ends at 261.
        val nextEdge = when (currentDir) {
            Direction.RIGHT -> currentX + gap + tileLengthAlongDir
            Direction.LEFT -> currentX - gap - tileLengthAlongDir
            Direction.DOWN -> currentY + gap + tileLengthAlongDir
            Direction.UP -> currentY - gap - tileLengthAlongDir
        }

        val wouldExceed = when (currentDir) {
            Direction.RIGHT -> nextEdge > usableBounds.right
            Direction.LEFT -> nextEdge < usableBounds.left
            Direction.DOWN -> nextEdge > usableBounds.bottom
            Direction.UP -> nextEdge < usableBounds.top
        }

        // Only horizontal overflow triggers a turn; the arm then doubles back one row lower (tail)
        // or higher (head).
        if (wouldExceed && (currentDir == Direction.RIGHT || currentDir == Direction.LEFT)) {
            if (isDouble && canFitStraight(currentX, currentDir, 2f * u, gap, usableBounds)) {
                val doublePlaced = placeStraightTile(tile, currentX, currentY, currentDir, u, gap)
                result.add(doublePlaced)
                currentX = when (currentDir) {
                    Direction.RIGHT -> doublePlaced.rect.right
                    Direction.LEFT -> doublePlaced.rect.left
                    else -> currentX
                }
                i++
                continue
            }

            // Turn a corner and continue the arm in the opposite horizontal direction
            val turnDirection = if (isRightArm) Direction.DOWN else Direction.UP
            // If the arm's first tile already overflows, a zero-width rect 2u tall at the cursor
            // stands in as the previous tile.
            val prevRect = if (result.isNotEmpty()) result.last().rect else Rect(
                currentX, currentY - u, currentX, currentY + u
            )
            val cornerPlaced = placeCornerTile(tile, prevRect, currentDir, turnDirection, u, gap)
            result.add(cornerPlaced)

            // After the corner, the arm reverses its horizontal direction.
            currentDir = if (currentDir == Direction.RIGHT) Direction.LEFT else Direction.RIGHT
            // The cursor row is set one u inside the corner's far end, so the next flat tile (2u
            // tall, centred on currentY) lines up with that end: with corner bottom 201 and u 10,
            // currentY is 191, and the next tile spans 181..201.
            currentY = if (turnDirection == Direction.DOWN) {
                cornerPlaced.rect.bottom - u
            } else {
                cornerPlaced.rect.top + u
            }
            // The corner sits at the end of the previous row, so the new row starts from the
            // corner's edge that faces the new direction.
            currentX = if (currentDir == Direction.LEFT) cornerPlaced.rect.left else cornerPlaced.rect.right
            i++
            continue
        }

        val placed = placeStraightTile(tile, currentX, currentY, currentDir, u, gap)
        result.add(placed)
        when (currentDir) {
            Direction.RIGHT -> currentX = placed.rect.right
            Direction.LEFT -> currentX = placed.rect.left
            else -> {}
        }
        when (currentDir) {
            Direction.DOWN -> currentY = placed.rect.bottom
            Direction.UP -> currentY = placed.rect.top
            else -> {}
        }
        i++
    }
    return result
}

/**
 * Vertical directions are never limited here, only horizontal travel against bounds.
 */
private fun canFitStraight(
    currentX: Float,
    dir: Direction,
    len: Float,
    gap: Float,
    bounds: Rect
): Boolean {
    return when (dir) {
        Direction.RIGHT -> currentX + gap + len <= bounds.right
        Direction.LEFT -> currentX - gap - len >= bounds.left
        else -> true
    }
}

/**
 * The tile's near edge sits gap beyond the cursor, and the tile is centred across the direction on
 * the cursor line. Flat tiles rotate 0/180/90/270 for right/left/down/up; doubles stand
 * perpendicular to the arm.
 */
private fun placeStraightTile(
    tile: PlacedDomino,
    currentX: Float,
    currentY: Float,
    dir: Direction,
    u: Float,
    gap: Float
): TileLayout {
    val isDouble = tile.isDouble
    val rect: Rect
    val center: Offset
    val rotation: Float

    when (dir) {
        Direction.RIGHT -> {
            if (isDouble) {
                // Only the starting edges are rounded, and the far edges add exact multiples of u
                // to them.
                val left = (currentX + gap).roundToPixel()
                val top = (currentY - 2f * u).roundToPixel()
                rect = Rect(left, top, left + 2f * u, top + 4f * u)
                center = Offset(rect.centerX, rect.centerY)
                rotation = 90f
            } else {
                val left = (currentX + gap).roundToPixel()
                val top = (currentY - u).roundToPixel()
                rect = Rect(left, top, left + 4f * u, top + 2f * u)
                center = Offset(rect.centerX, rect.centerY)
                rotation = 0f
            }
        }
        Direction.LEFT -> {
            if (isDouble) {
                val right = (currentX - gap).roundToPixel()
                val top = (currentY - 2f * u).roundToPixel()
                rect = Rect(right - 2f * u, top, right, top + 4f * u)
                center = Offset(rect.centerX, rect.centerY)
                rotation = 90f
            } else {
                val right = (currentX - gap).roundToPixel()
                val top = (currentY - u).roundToPixel()
                rect = Rect(right - 4f * u, top, right, top + 2f * u)
                center = Offset(rect.centerX, rect.centerY)
                rotation = 180f
            }
        }
        Direction.DOWN -> {
            if (isDouble) {
                val top = (currentY + gap).roundToPixel()
                val left = (currentX - 2f * u).roundToPixel()
                rect = Rect(left, top, left + 4f * u, top + 2f * u)
                center = Offset(rect.centerX, rect.centerY)
                rotation = 0f
            } else {
                val top = (currentY + gap).roundToPixel()
                val left = (currentX - u).roundToPixel()
                rect = Rect(left, top, left + 2f * u, top + 4f * u)
                center = Offset(rect.centerX, rect.centerY)
                rotation = 90f
            }
        }
        Direction.UP -> {
            if (isDouble) {
                val bottom = (currentY - gap).roundToPixel()
                val left = (currentX - 2f * u).roundToPixel()
                rect = Rect(left, bottom - 2f * u, left + 4f * u, bottom)
                center = Offset(rect.centerX, rect.centerY)
                rotation = 0f
            } else {
                val bottom = (currentY - gap).roundToPixel()
                val left = (currentX - u).roundToPixel()
                rect = Rect(left, bottom - 4f * u, left + 2f * u, bottom)
                center = Offset(rect.centerX, rect.centerY)
                rotation = 270f
            }
        }
    }

    // For plain tiles firstPip is always the left or top end: moving right or down the connected
    // end comes first, while moving left or up the open end does.
    val (pipA, pipB) = when {
        isDouble -> Pair(tile.headSidePip, tile.tailSidePip)
        dir == Direction.RIGHT || dir == Direction.DOWN -> Pair(tile.connectedPip, tile.openPip)
        else -> Pair(tile.openPip, tile.connectedPip)
    }

    // flipped marks plain tiles whose connected end is the low half, so a renderer can swap the
    // drawn halves.
    val doFlip = !isDouble && tile.connectedPip == tile.tile.low && tile.tile.high != tile.tile.low

    return TileLayout(
        tileId = tile.tileId,
        center = center,
        rotationDeg = rotation,
        flipped = doFlip,
        isDouble = isDouble,
        isCorner = false,
        rect = rect,
        firstPip = pipA,
        secondPip = pipB,
        openPip = tile.openPip,
        connectedPip = tile.connectedPip,
        tile = tile.tile,
        arm = tile.arm
    )
}

/**
 * The corner stands upright, 2u wide and 4u tall, flush with the far end of prevRect and gap
 * beyond its bottom or top. For example, with prevRect right 388, bottom 160, u 10 and gap 1, a
 * right-moving arm turning down gets x 368..388 and y 161..201.
 */
private fun placeCornerTile(
    tile: PlacedDomino,
    prevRect: Rect,
    horizontalDir: Direction,
    verticalDir: Direction,
    u: Float,
    gap: Float
): TileLayout {
    val rect: Rect
    if (horizontalDir == Direction.RIGHT) {
        val left = (prevRect.right - 2f * u).roundToPixel()
        val right = prevRect.right.roundToPixel()
        if (verticalDir == Direction.DOWN) {
            val top = (prevRect.bottom + gap).roundToPixel()
            val bottom = top + 4f * u
            rect = Rect(left, top, right, bottom)
        } else {
            val bottom = (prevRect.top - gap).roundToPixel()
            val top = bottom - 4f * u
            rect = Rect(left, top, right, bottom)
        }
    } else {
        val left = prevRect.left.roundToPixel()
        val right = (prevRect.left + 2f * u).roundToPixel()
        if (verticalDir == Direction.DOWN) {
            val top = (prevRect.bottom + gap).roundToPixel()
            val bottom = top + 4f * u
            rect = Rect(left, top, right, bottom)
        } else {
            val bottom = (prevRect.top - gap).roundToPixel()
            val top = bottom - 4f * u
            rect = Rect(left, top, right, bottom)
        }
    }

    val center = Offset(rect.centerX, rect.centerY)
    // Rotation 90 points the tile downward and 270 points it upward.
    val rotation = if (verticalDir == Direction.DOWN) 90f else 270f
    val doFlip = tile.connectedPip == tile.tile.low && tile.tile.high != tile.tile.low

    // Going down, the connected end is on top, so it is listed first.
    val (pipA, pipB) = if (verticalDir == Direction.DOWN) {
        Pair(tile.connectedPip, tile.openPip)
    } else {
        Pair(tile.openPip, tile.connectedPip)
    }

    return TileLayout(
        tileId = tile.tileId,
        center = center,
        rotationDeg = rotation,
        flipped = doFlip,
        isDouble = false,
        isCorner = true,
        rect = rect,
        firstPip = pipA,
        secondPip = pipB,
        openPip = tile.openPip,
        connectedPip = tile.connectedPip,
        tile = tile.tile,
        arm = tile.arm
    )
}

/**
 * Tries lengths from maxFraction of the width downward by step and returns the first one whose
 * layout fits. For width 400 that means 72, 70, … 36; if none fits, it falls back to the minimum.
 * step must be positive for the loop to end.
 */
fun computeBestTileLen(
    chain: List<PlacedDomino>,
    bounds: Size,
    maxFraction: Float = 0.18f,
    minFraction: Float = 0.09f,
    step: Float = 2f
): Float {
    val maxL = bounds.width * maxFraction
    val minL = bounds.width * minFraction

    // Zero or one tile is returned at the maximum length without any layout.
    if (chain.size <= 1) return maxL.roundToPixel()

    var l = maxL
    while (l >= minL) {
        // The length is rounded before layout, so the returned value is exactly the one that was
        // tested.
        val layout = layoutChain(chain, l.roundToPixel(), bounds)
        if (layout.fits) return l.roundToPixel()
        l -= step
    }
    return minL.roundToPixel()
}

/**
 * Converts the board first, then delegates.
 */
fun computeBestTileLen(
    board: BoardChain,
    bounds: Size,
    maxFraction: Float = 0.18f,
    minFraction: Float = 0.09f,
    step: Float = 2f
): Float = computeBestTileLen(board.toPlacedDominoList(), bounds, maxFraction, minFraction, step)

/**
 * roundToInt rounds halves toward positive infinity, so 2.5 becomes 3 and -2.5 becomes -2.
 */
private fun Float.roundToPixel(): Float = roundToInt().toFloat()
