/*
 * Returns a tile to its resting spot: swipeAnimation snaps to targetPosition, then springs to
 * motionPosition while each frame clears dragging, pointer and preview.
 */
package app.billing

import androidx.compose.animation.core.spring

private suspend fun progressAnimationJob(chainState: TileChainState) {
    chainState.swipeAnimation.snapTo(chainState.targetPosition)
    // Underdamped spring-back (dampingRatio 0.5): the tile overshoots slightly
    // before settling.
    chainState.swipeAnimation.animateTo(
        chainState.motionPosition.value,
        spring(stiffness = 400f, dampingRatio = 0.5f),
    ) {
        chainState.isDragging = false
        chainState.pointerPosition = null
        chainState.preview = emptyList()
    }
    // This line is reached only when animateTo finishes. A cancelled animation throws here and
    // leaves isReturning set.
    chainState.isReturning = false
    chainState.pointerPosition = null
    chainState.preview = emptyList()
}
