/*
 * Tracks one domino tile being dragged from the hand toward the table chain, keeping all drag
 * state in Compose observable values so the UI can redraw the tile at currentPosition. A drag
 * begins with startDrag, moves with onDragDelta, and ends with onDrop or cancelDrag. On drop, if
 * the tile center is over the padded table bounds and the tile has a legal end, the tile is
 * animated onto that end's target center and then handed to onPlayTile; otherwise it springs back
 * to startPosition. Both animations run in the supplied scope on the shared motionAnimatable, and
 * the isSnapping and isReturning flags make new drags, moves and drops be ignored until the
 * animation ends.
 */
package com.valdaren.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile
import kotlin.math.hypot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DominoDragDropState(private val scope: CoroutineScope) {

    /**
     * These methods never leave more than one of isDragging, isSnapping and isReturning true at
     * the same time.
     */
    var isDragging by mutableStateOf(false)
        private set

    var isSnapping by mutableStateOf(false)
        private set

    var isReturning by mutableStateOf(false)
        private set

    var draggedTile by mutableStateOf<Tile?>(null)
        private set

    var legalEnds by mutableStateOf<List<ChainEnd>>(emptyList())
        private set

    /**
     * This is the tile's top-left corner; hit tests use its center, found by adding half of
     * tileWidthPx and tileHeightPx.
     */
    var currentPosition by mutableStateOf(Offset.Zero)
        private set

    var startPosition by mutableStateOf(Offset.Zero)
        private set

    var tileWidthPx by mutableFloatStateOf(0f)
        private set

    var tileHeightPx by mutableFloatStateOf(0f)
        private set

    var touchOffsetInsideTile by mutableStateOf(Offset.Zero)
        private set

    /**
     * These are compared directly with the tile center, so they must be in the same coordinate
     * space as currentPosition.
     */
    var headTargetCenter by mutableStateOf<Offset?>(null)
    var tailTargetCenter by mutableStateOf<Offset?>(null)
    var tableBounds by mutableStateOf<Rect?>(null)

    /**
     * The snap and return animations share this; each first calls snapTo(currentPosition), so
     * motion starts from wherever the tile was released.
     */
    val motionAnimatable = Animatable(Offset.Zero, Offset.VectorConverter)

    /**
     * Example: a 40x80 tile at (100,100) has center (120,140); with the head at (120,200), 60
     * away, and the tail at (300,140), 180 away, HEAD wins.
     */
    fun getActiveTargetEnd(): ChainEnd? {
        if (!isDragging && !isSnapping) return null
        if (legalEnds.isEmpty()) return null
        // A single legal end wins even when no target centers are known.
        if (legalEnds.size == 1) return legalEnds.first()

        val hCenter = headTargetCenter
        val tCenter = tailTargetCenter
        val currentCenter = currentPosition + Offset(tileWidthPx / 2f, tileHeightPx / 2f)

        return if (hCenter != null && tCenter != null) {
            val dH = hypot(currentCenter.x - hCenter.x, currentCenter.y - hCenter.y)
            val dT = hypot(currentCenter.x - tCenter.x, currentCenter.y - tCenter.y)
            // An exact tie goes to HEAD.
            if (dH <= dT) ChainEnd.HEAD else ChainEnd.TAIL
        } else if (hCenter != null) {
            ChainEnd.HEAD
        } else if (tCenter != null) {
            ChainEnd.TAIL
        } else {
            legalEnds.firstOrNull()
        }
    }

    fun startDrag(
        tile: Tile,
        tileLegalEnds: List<ChainEnd>,
        initialTopLeft: Offset,
        tileWidth: Float,
        tileHeight: Float,
        touchOffset: Offset
    ) {
        // Rejected during an animation, which would otherwise keep writing currentPosition and
        // clear draggedTile under the new drag.
        if (isReturning || isSnapping) return
        draggedTile = tile
        legalEnds = tileLegalEnds
        startPosition = initialTopLeft
        currentPosition = initialTopLeft
        tileWidthPx = tileWidth
        tileHeightPx = tileHeight
        touchOffsetInsideTile = touchOffset
        isDragging = true
    }

    fun onDragDelta(delta: Offset) {
        if (!isDragging || isReturning || isSnapping) return
        currentPosition += delta
    }

    fun onDrop(onPlayTile: (Tile, ChainEnd) -> Unit) {
        if (!isDragging || isReturning || isSnapping) return

        val tile = draggedTile
        if (tile == null) {
            cancelDrag()
            return
        }

        val tileCenter = currentPosition + Offset(tileWidthPx / 2f, tileHeightPx / 2f)
        val table = tableBounds
        
        // Magnetic forgiveness padding
        val forgivenessPadding = 80f
        val isOverTable = table != null && 
            tileCenter.y <= table.bottom + forgivenessPadding &&
            tileCenter.y >= table.top - forgivenessPadding &&
            tileCenter.x >= table.left - forgivenessPadding &&
            tileCenter.x <= table.right + forgivenessPadding

        if (isOverTable && legalEnds.isNotEmpty()) {
            val targetEnd = getActiveTargetEnd() ?: legalEnds.first()
            val targetCenter = when (targetEnd) {
                // If the chosen end has no known center, the tile snaps to the table center, or
                // stays where it is when there are no table bounds either.
                ChainEnd.HEAD -> headTargetCenter ?: table?.center ?: tileCenter
                ChainEnd.TAIL -> tailTargetCenter ?: table?.center ?: tileCenter
            }
            
            // currentPosition stores the top-left corner, so the target center is converted back.
            val targetTopLeft = targetCenter - Offset(tileWidthPx / 2f, tileHeightPx / 2f)

            // The flags change before the coroutine starts, so later deltas and drops are ignored
            // at once.
            isDragging = false
            isSnapping = true

            // Snap the tile onto the chosen chain end, then play it
            scope.launch {
                motionAnimatable.snapTo(currentPosition)
                motionAnimatable.animateTo(
                    targetValue = targetTopLeft,
                    animationSpec = tween(100, easing = FastOutSlowInEasing) // Ultra snappy 100ms
                ) {
                    currentPosition = value
                }
                // State is cleared before the callback runs, so a new drag is accepted by the time
                // onPlayTile runs.
                isSnapping = false
                draggedTile = null
                legalEnds = emptyList()
                onPlayTile(tile, targetEnd)
            }
        } else {
            // Reached when the center is outside the padded table, or when the tile has no legal
            // end.
            returnToHand()
        }
    }

    private fun returnToHand() {
        isReturning = true
        isDragging = false

        scope.launch {
            motionAnimatable.snapTo(currentPosition)
            motionAnimatable.animateTo(
                targetValue = startPosition,
                animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMediumLow)
            ) {
                currentPosition = value
            }
            isReturning = false
            draggedTile = null
            legalEnds = emptyList()
        }
    }

    fun cancelDrag() {
        // Only an active drag can be cancelled; onDrop also routes here when draggedTile is null.
        if (!isDragging || isReturning || isSnapping) return
        returnToHand()
    }
}
