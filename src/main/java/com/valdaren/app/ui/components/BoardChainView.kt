/*
 * Draws the domino board chain as absolutely positioned tiles inside a table area that can be
 * pinch-zoomed and panned, and adds a ghost tile at each chain end where the active tile may be
 * placed. The active tile and its legal ends come from dragDropState while a drag or snap is
 * running, and otherwise from pendingTile and legalEnds. A tile length is computed from the board
 * and the available size and then animated. The chain layout and the two ghost layouts are derived
 * states rebuilt from that animated length. Table bounds go into dragDropState, and the anchor,
 * ghost and empty-board boxes register through onGloballyPositioned callbacks built with it. Ghost
 * taps go to onSelectEnd, an empty board shows a centered ghost or a muted placeholder text, and a
 * positive temporaryScorePopup fades in over the middle of the scaled board.
 */
package com.valdaren.app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valdaren.app.R
import com.valdaren.app.ui.theme.DominoColors
import com.valdaren.app.ui.theme.DominoGradients
import com.valdaren.app.ui.theme.DominoType
import com.valdaren.core.layout.Arm
import com.valdaren.core.layout.Size
import com.valdaren.core.layout.computeBestTileLen
import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile

/**
 * Every interaction input is optional; when dragDropState is null, only pendingTile and legalEnds
 * drive the ghosts and the table bounds assignment is skipped.
 */
@Composable
fun BoardChainView(
    board: BoardChain,
    modifier: Modifier = Modifier,
    pendingTile: Tile? = null,
    legalEnds: List<ChainEnd> = emptyList(),
    dragDropState: DominoDragDropState? = null,
    lastPlayedTile: Tile? = null,
    temporaryScorePopup: Int? = null,
    onSelectEnd: ((ChainEnd) -> Unit)? = null,
    onBackgroundClick: (() -> Unit)? = null
) {
    // 1. PINCH-TO-ZOOM & PANNING STATE
    var scale by remember { mutableFloatStateOf(1.0f) }
    // Unlike scale, the pan offset has no bounds. Both values live in remember, so they survive
    // recomposition but start again at 1.0 and zero when this composable leaves composition.
    var panOffset by remember { mutableStateOf(Offset.Zero) }

    // Each gesture event multiplies the scale and clamps it: a scale of 2.0 with a zoomChange of
    // 1.5 gives 3.0, which is clamped to 2.5. Rotation is ignored, and the pan is added in screen
    // pixels without being divided by the scale.
    val transformState = rememberTransformableState { zoomChange, offsetChange, _ ->
        scale = (scale * zoomChange).coerceIn(0.7f, 2.5f) // Limit zoom levels
        panOffset += offsetChange
    }

    // 2. ACTIVE TILE & LEGAL ENDS (a running drag overrides the selection)
    val activeTile = dragDropState?.draggedTile ?: pendingTile
    // The drag state's own legal ends win only while it is dragging or snapping; once both flags
    // are false, the caller's legalEnds are shown again. This branch runs only when dragDropState
    // is non-null, because a null receiver makes both comparisons false.
    val activeLegalEnds = if (dragDropState?.isDragging == true || dragDropState?.isSnapping == true) {
        dragDropState.legalEnds
    } else {
        legalEnds
    }
    // This is null without drag state, so neither ghost gets the magnetic highlight in that case.
    val activeTargetEnd = dragDropState?.getActiveTargetEnd()

    // 3. LAYOUT ENGINE & ANIMATED ZOOM
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(DominoGradients.tableSpotlight)
            // Register table bounds
            .onGloballyPositioned { coordinates ->
                dragDropState?.tableBounds = coordinates.boundsInRoot()
            }
            // Tap on background
            .pointerInput(onBackgroundClick) {
                // Because pointerInput is keyed on onBackgroundClick, the tap detector restarts
                // with the new closure whenever the callback changes.
                detectTapGestures(
                    onTap = BoardChainViewBackgroundTapClosure(onBackgroundClick)
                )
            }
            // Gestures for zooming and panning
            .transformable(state = transformState)
    ) {
        // The constraints are read as plain dp floats, since every layout rect below is turned
        // back into Dp with .dp.
        val widthDp = maxWidth.value
        val heightDp = maxHeight.value
        // The Size is remembered per width and height, so the remember keys below get the same
        // object until the available space changes.
        val actualBounds = remember(widthDp, heightDp) { Size(widthDp, heightDp) }

        // The key below uses the tile count rather than the board, so the target length is
        // recomputed only when tiles are added or removed or the bounds change.
        val tileCount = board.size

        // Target tile length for the current board and bounds
        val targetTileLen = remember(tileCount, widthDp, heightDp) {
            // The returned length is the size the chain layouts are built from, after it is
            // animated.
            computeBestTileLen(board, actualBounds)
        }

        // The length eases toward each new target over 250 ms, and every intermediate frame value
        // changes animatedTileLen.value.
        val animatedTileLen = animateFloatAsState(
            targetValue = targetTileLen,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
            label = "tileZoom"
        )

        // animatedTileLen.value is a key here, so a new derivedStateOf is created on each
        // animation frame. The State object itself is handed to the calculation, which can read
        // the current length.
        val chainLayout = remember(board, actualBounds, animatedTileLen.value) {
            derivedStateOf(BoardChainViewChainLayoutClosure(board, actualBounds, animatedTileLen))
        }

        // A null result leaves this end without a ghost, as the ?.let below shows. Changing the
        // active tile, the legal ends, the board, the bounds or the animated length rebuilds it.
        val headGhostLayout = remember(activeTile, activeLegalEnds, board, actualBounds, animatedTileLen.value) {
            derivedStateOf(
                BoardChainViewHeadGhostLayoutClosure(
                    activeTile, activeLegalEnds, board, actualBounds, animatedTileLen
                )
            )
        }

        // This mirrors the head ghost with the same keys. The two ghost layouts are independent,
        // so either one, both or neither can be present.
        val tailGhostLayout = remember(activeTile, activeLegalEnds, board, actualBounds, animatedTileLen.value) {
            derivedStateOf(
                BoardChainViewTailGhostLayoutClosure(
                    activeTile, activeLegalEnds, board, actualBounds, animatedTileLen
                )
            )
        }

        // This Box is what gets scaled and panned
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(
                    scaleX = scale,
                    scaleY = scale,
                    translationX = panOffset.x,
                    translationY = panOffset.y
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The board's emptiness decides between drawing laid-out tiles and drawing the drop
            // placeholder.
            if (!board.isEmpty) {
                // Anchor tiles at the end of each arm, falling back to the root tile
                val rootLayout = chainLayout.value.tiles.firstOrNull { it.arm == Arm.ROOT }
                // Each end's anchor is the last tile of its arm, falling back to the root tile. On
                // a board with one tile, the root is both the head and the tail anchor.
                val headLayout = chainLayout.value.tiles.lastOrNull { it.arm == Arm.HEAD } ?: rootLayout
                val tailLayout = chainLayout.value.tiles.lastOrNull { it.arm == Arm.TAIL } ?: rootLayout

                // Render Board Chain (using absolute positioning)
                chainLayout.value.tiles.forEach { tileLayout ->
                    val width: Dp = tileLayout.rect.width.dp
                    // Rect values are dp in the unscaled coordinate space of the graphicsLayer
                    // box, so zoom and pan do not change them.
                    val height: Dp = tileLayout.rect.height.dp
                    val left: Dp = tileLayout.rect.left.dp
                    val top: Dp = tileLayout.rect.top.dp

                    // A rect wider than it is tall marks a crosswise tile. Width and height are
                    // then swapped for the tile composable: a 60×30 rect becomes width 30 and
                    // height 60, with isCrosswise set.
                    val isCross = tileLayout.rect.width > tileLayout.rect.height
                    val isLastPlayed = tileLayout.tile == lastPlayedTile
                    // These flags use equality against the anchor layouts chosen above, and they
                    // reach the positioning callback, which also gets both ghost layout states.
                    val isHeadAnchor = tileLayout == headLayout
                    val isTailAnchor = tileLayout == tailLayout

                    // The offset is applied before the size, so each box is placed at its rect's
                    // top-left and then sized to it.
                    Box(
                        modifier = Modifier
                            .offset(x = left, y = top)
                            .size(width = width, height = height)
                            .onGloballyPositioned(
                                BoardChainViewAnchorTargetClosure(
                                    isHeadAnchor, dragDropState, isTailAnchor, headGhostLayout, tailGhostLayout
                                )
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Chain tiles are always drawn in the NORMAL visual state, and only the
                        // tile equal to lastPlayedTile gets the marker.
                        DominoTileComposable(
                            tile = tileLayout.tile,
                            firstPip = tileLayout.firstPip,
                            secondPip = tileLayout.secondPip,
                            width = if (isCross) height else width,
                            height = if (isCross) width else height,
                            visualState = DominoTileVisualState.NORMAL,
                            isCrosswise = isCross,
                            hasLastPlayMarker = isLastPlayed
                        )
                    }
                }

                // Render Head Ghost Piece (Snap Highlight)
                headGhostLayout.value?.let { ghostLayout ->
                    val width: Dp = ghostLayout.rect.width.dp
                    // The head ghost is sized and oriented the same way as the chain tiles,
                    // including the width and height swap when crosswise.
                    val height: Dp = ghostLayout.rect.height.dp
                    val left: Dp = ghostLayout.rect.left.dp
                    val top: Dp = ghostLayout.rect.top.dp
                    val isCross = ghostLayout.rect.width > ghostLayout.rect.height
                    // The ghost is highlighted as magnetic only when the drag state's current
                    // target end is HEAD.
                    val isTargeted = activeTargetEnd == ChainEnd.HEAD

                    Box(
                        modifier = Modifier
                            .offset(x = left, y = top)
                            .size(width = width, height = height)
                            .onGloballyPositioned(BoardChainViewHeadGhostTargetClosure(dragDropState)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The click handler is remembered per onSelectEnd, so recomposition keeps
                        // passing the same object until the callback changes.
                        DominoTileComposable(
                            tile = activeTile,
                            firstPip = ghostLayout.firstPip,
                            secondPip = ghostLayout.secondPip,
                            width = if (isCross) height else width,
                            height = if (isCross) width else height,
                            visualState = DominoTileVisualState.NORMAL,
                            isCrosswise = isCross,
                            isGhostTarget = true,
                            isMagneticTarget = isTargeted,
                            onClick = remember(onSelectEnd) { BoardChainViewHeadGhostClickClosure(onSelectEnd) }
                        )
                    }
                }

                // Render Tail Ghost Piece (Snap Highlight)
                tailGhostLayout.value?.let { ghostLayout ->
                    val width: Dp = ghostLayout.rect.width.dp
                    // The tail ghost uses the same rect-to-Dp conversion as the head ghost.
                    val height: Dp = ghostLayout.rect.height.dp
                    val left: Dp = ghostLayout.rect.left.dp
                    val top: Dp = ghostLayout.rect.top.dp
                    val isCross = ghostLayout.rect.width > ghostLayout.rect.height
                    // This highlight is set only when the drag state's current target end is TAIL.
                    val isTargeted = activeTargetEnd == ChainEnd.TAIL

                    Box(
                        modifier = Modifier
                            .offset(x = left, y = top)
                            .size(width = width, height = height)
                            .onGloballyPositioned(BoardChainViewTailGhostTargetClosure(dragDropState)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // This is the same call as the head ghost, except for the tail click
                        // closure.
                        DominoTileComposable(
                            tile = activeTile,
                            firstPip = ghostLayout.firstPip,
                            secondPip = ghostLayout.secondPip,
                            width = if (isCross) height else width,
                            height = if (isCross) width else height,
                            visualState = DominoTileVisualState.NORMAL,
                            isCrosswise = isCross,
                            isGhostTarget = true,
                            isMagneticTarget = isTargeted,
                            onClick = remember(onSelectEnd) { BoardChainViewTailGhostClickClosure(onSelectEnd) }
                        )
                    }
                }
            } else {
                // Empty board placeholder: Handle drops and selection for empty board
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .onGloballyPositioned(BoardChainViewEmptyBoardTargetClosure(dragDropState)),
                    contentAlignment = Alignment.Center
                ) {
                    // Without an active tile there is nothing to preview, so the placeholder text
                    // is shown instead.
                    if (activeTile != null) {
                        // Show ghost representation of the dragged/selected tile
                        val width: Dp = animatedTileLen.value.dp
                        // The empty-board ghost is one tile length wide and two tall, so a length
                        // of 40 gives 40×80 dp. It follows the animated length and is always
                        // marked as the magnetic target.
                        val height: Dp = (animatedTileLen.value * 2f).dp

                        DominoTileComposable(
                            tile = activeTile,
                            width = width,
                            height = height,
                            visualState = DominoTileVisualState.NORMAL,
                            isGhostTarget = true,
                            isMagneticTarget = true,
                            onClick = remember(onSelectEnd) { BoardChainViewEmptyBoardGhostClickClosure(onSelectEnd) }
                        )
                    } else {
                        // The text comes from a string resource and uses the muted theme color.
                        Text(
                            text = stringResource(R.string.empty_table),
                            style = DominoType.title,
                            color = DominoColors.textMuted
                        )
                    }
                }
            }

            // 4. Score popup, centered in the scaled board
            AnimatedVisibility(
                visible = temporaryScorePopup != null && temporaryScorePopup > 0,
                modifier = Modifier.align(Alignment.Center),
                enter = fadeIn(animationSpec = tween(durationMillis = 100)),
                exit = fadeOut(animationSpec = tween(durationMillis = 300)),
                content = { BoardChainViewScorePopupClosure(temporaryScorePopup).invoke(this) }
            )
        }
    }
}
