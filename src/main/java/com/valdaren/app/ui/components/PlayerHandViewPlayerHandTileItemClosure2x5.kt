package com.valdaren.app.ui.components

/**
 * Cancels the current drag.
 */
internal class PlayerHandViewPlayerHandTileItemClosure2x5(
    private val dragDropState: DominoDragDropState
) : () -> Unit {
    override fun invoke() {
        dragDropState.cancelDrag()
    }
}
