package com.valdaren.app.ui.components

import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile

/**
 * Drops the dragged tile and plays it on the chosen end.
 */
internal class PlayerHandViewTileDragEndClosure(
    private val dragDropState: DominoDragDropState,
    private val onPlayTile: (Tile, ChainEnd) -> Unit
) : () -> Unit {
    override fun invoke() {
        dragDropState.onDrop { droppedTile: Tile, chosenEnd: ChainEnd ->
            onPlayTile(droppedTile, chosenEnd)
        }
    }
}
