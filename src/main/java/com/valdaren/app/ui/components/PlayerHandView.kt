/*
 * Renders the player's domino hand as one or two centered rows of tiles sized to fill the
 * available width, and turns taps and drags on each tile into callbacks. PlayerHandView sorts and
 * lays out the hand and shares one remembered map of tile layout coordinates with every
 * PlayerHandTileItem, which records its own coordinates there and passes the map to its drag-start
 * closure. Each item derives its legal ends and visual state from the board and turn, and
 * detectDominoDragAndTap splits every pointer gesture into a tap or a drag that begins only past
 * touch slop.
 */
package com.valdaren.app.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valdaren.app.ui.theme.DominoDimens
import com.valdaren.app.ui.theme.Space
import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile

@Composable
fun PlayerHandView(
    hand: List<Tile>,
    board: BoardChain,
    isMyTurn: Boolean,
    selectedTile: Tile?,
    dragDropState: DominoDragDropState,
    modifier: Modifier = Modifier,
    onTileClicked: (tile: Tile, legalEnds: List<ChainEnd>) -> Unit,
    onPlayTile: (tile: Tile, end: ChainEnd) -> Unit,
) {
    // Heaviest pip total comes first; tiles with equal totals are ordered by descending high
    // value.
    val sortedHand = hand.sortedWith(
        compareByDescending<Tile> { it.pipTotal }
            .thenByDescending { it.high },
    )

    // Remembered so the map outlives recomposition; each Tile key is overwritten whenever that
    // tile is placed again.
    val tileCoordsMap = remember { mutableMapOf<Tile, LayoutCoordinates>() }

    // BoxWithConstraints gives us the exact available width — no container guessing needed
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Space.xs, vertical = Space.xs),
    ) {
        // Space.sm is held back from the measured width as a margin before tiles are sized.
        val availW = maxWidth - Space.sm

        // Decide 1 or 2 rows
        val twoRows = sortedHand.size >= 8
        // The first row takes the extra tile on odd counts: 9 tiles give half = 5, so rows of 5
        // and 4.
        val rows = if (twoRows) {
            val half = (sortedHand.size + 1) / 2
            listOf(sortedHand.take(half), sortedHand.drop(half))
        } else {
            listOf(sortedHand)
        }
        // This is the length of the widest row; coercing to 1 keeps an empty hand from dividing by
        // zero below.
        val maxRowCount = if (twoRows) (sortedHand.size + 1) / 2 else maxOf(1, sortedHand.size)

        // Compute tile width that fills the FULL available width
        // tileWidth = (availW - totalGaps) / maxRowCount
        val gap = if (maxRowCount <= 5) 8.dp else 4.dp
        // For 6 tiles in one row the gap is 4dp and the total gap is 5 × 4dp = 20dp.
        val gaps = gap * (maxRowCount - 1).coerceAtLeast(0)
        // With availW = 340dp and 6 tiles: (340 − 20) / 6 ≈ 53.3dp per tile before clamping.
        val computedW = if (maxRowCount > 0) (availW - gaps) / maxRowCount else DominoDimens.handTileWidth
        val maxTileW = if (sortedHand.size <= 5) DominoDimens.handTileWidthLarge else DominoDimens.handTileWidth
        // Clamped to at least 34dp; only hands of 5 or fewer may grow to the large width. Height
        // is always twice the width.
        val tileW = computedW.coerceIn(34.dp, maxTileW)
        val tileH = tileW * 2f

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(Space.xs),
        ) {
            rows.forEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    row.forEach { tile ->
                        PlayerHandTileItem(
                            tile = tile,
                            board = board,
                            isMyTurn = isMyTurn,
                            selectedTile = selectedTile,
                            dragDropState = dragDropState,
                            tileWidth = tileW,
                            tileHeight = tileH,
                            tileCoordsMap = tileCoordsMap,
                            onTileClicked = onTileClicked,
                            onPlayTile = onPlayTile,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun PlayerHandTileItem(
    tile: Tile,
    board: BoardChain,
    isMyTurn: Boolean,
    selectedTile: Tile?,
    dragDropState: DominoDragDropState,
    tileWidth: Dp,
    tileHeight: Dp,
    tileCoordsMap: MutableMap<Tile, LayoutCoordinates>,
    onTileClicked: (tile: Tile, legalEnds: List<ChainEnd>) -> Unit,
    onPlayTile: (tile: Tile, end: ChainEnd) -> Unit,
) {
    // Legal ends are only asked of the board on this player's turn, so off turn no tile is
    // playable.
    val legalEnds = if (isMyTurn) board.canConnect(tile) else emptyList()
    val isPlayable = isMyTurn && legalEnds.isNotEmpty()
    val isSelected = selectedTile == tile
    val isThisDraggedTile = (dragDropState.isDragging || dragDropState.isSnapping || dragDropState.isReturning) && dragDropState.draggedTile == tile

    // Branch order matters: off turn every tile is NORMAL even if selected, and selection outranks
    // playability.
    val visualState = when {
        !isMyTurn -> DominoTileVisualState.NORMAL
        isSelected -> DominoTileVisualState.SELECTED
        isPlayable -> DominoTileVisualState.PLAYABLE
        else -> DominoTileVisualState.DIMMED
    }

    // A negative offset lifts the selected tile upward, animating over 220ms both ways.
    val elevationOffset by animateDpAsState(
        targetValue = if (isSelected) -DominoDimens.elevationSelected else 0.dp,
        animationSpec = tween(220),
        label = "tileElevation",
    )

    // onGloballyPositioned refreshes this tile's entry in the shared map on every placement, so
    // drag start sees current coordinates.
    Box(
        modifier = Modifier
            .padding(horizontal = 2.dp)
            .offset(y = elevationOffset)
            .onGloballyPositioned { coords -> tileCoordsMap[tile] = coords }
            .pointerInput(tile, isMyTurn, legalEnds, selectedTile) {
                // The keys restart this block when tile, turn, legal ends or selection change; off
                // turn it returns at once and no gestures are handled.
                if (!isMyTurn) return@pointerInput
                detectDominoDragAndTap(
                    onTap = PlayerHandViewTileTapClosure(onTileClicked, tile, legalEnds),
                    onDragStart = PlayerHandViewTileDragStartClosure(tileCoordsMap, tile, dragDropState, legalEnds),
                    onDrag = PlayerHandViewTileDragClosure(dragDropState),
                    onDragEnd = PlayerHandViewTileDragEndClosure(dragDropState, onPlayTile),
                    onDragCancel = PlayerHandViewTileDragCancelClosure(dragDropState),
                )
            }
            .graphicsLayer {
                // Alpha 0 keeps the tile's slot in the row, so neighbours don't shift while it is
                // dragged, snapping or returning.
                if (isThisDraggedTile) {
                    alpha = 0f // Fading out the original item
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        DominoTileComposable(
            tile = tile,
            width = tileWidth,
            height = tileHeight,
            visualState = visualState,
        )
    }
}

/**
 * Custom gesture detector that handles both clicks/taps and drags without consuming/blocking parent gestures
 * until movement exceeds touch slop.
 */
private suspend fun PointerInputScope.detectDominoDragAndTap(
    onTap: () -> Unit,
    onDragStart: (Offset) -> Unit,
    onDrag: (Offset) -> Unit,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit,
) {
    awaitEachGesture {
        // requireUnconsumed = false lets tracking begin even when another handler already consumed
        // the down.
        val down = awaitFirstDown(requireUnconsumed = false)
        var isDragging = false
        var totalMovement = Offset.Zero
        val touchSlop = viewConfiguration.touchSlop

        while (true) {
            val event = awaitPointerEvent()
            // If the tracked pointer is absent from the event, the gesture ends with no callback.
            val change = event.changes.find { it.id == down.id } ?: break

            // Consumption by another handler cancels a drag; before slop it ends the gesture with
            // neither tap nor drag.
            if (change.isConsumed) {
                // Another event/handler (e.g. parent) consumed it
                if (isDragging) {
                    onDragCancel()
                }
                break
            }

            if (!isDragging) {
                val delta = change.position - change.previousPosition
                totalMovement += delta
                // With slop 8px, moves of 5px then 5px total 10px, passing slop; onDragStart gets
                // the down position and onDrag the whole 10px so no motion is lost.
                if (totalMovement.getDistance() > touchSlop) {
                    isDragging = true
                    change.consume()
                    onDragStart(down.position)
                    // Immediately process the movement that broke the threshold
                    onDrag(totalMovement)
                }
            } else {
                // Once dragging, every change is consumed so parent handlers such as scrolling
                // don't also react.
                change.consume()
                val delta = change.position - change.previousPosition
                if (delta != Offset.Zero) {
                    onDrag(delta)
                }
            }

            // A release ends the gesture as a tap only if slop was never passed, including a
            // release in the same event that crossed it.
            if (!change.pressed) {
                if (isDragging) {
                    onDragEnd()
                } else {
                    onTap()
                }
                break
            }
        }
    }
}
