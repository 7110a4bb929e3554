package com.valdaren.app.ui.components

import androidx.compose.ui.geometry.Offset

/**
 * Forwards drag movement to the drag-and-drop state.
 */
internal class PlayerHandViewTileDragClosure(
    private val dragDropState: DominoDragDropState
) : (Offset) -> Unit {
    override fun invoke(delta: Offset) {
        dragDropState.onDragDelta(delta)
    }
}
