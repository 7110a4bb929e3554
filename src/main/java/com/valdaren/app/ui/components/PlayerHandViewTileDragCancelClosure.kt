package com.valdaren.app.ui.components

/**
 * Cancels the current drag.
 */
internal class PlayerHandViewTileDragCancelClosure(
    private val dragDropState: DominoDragDropState
) : () -> Unit {
    override fun invoke() {
        dragDropState.cancelDrag()
    }
}
