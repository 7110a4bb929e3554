package com.valdaren.app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile

/**
 * Starts dragging a tile from its position in the root layout.
 */
internal class PlayerHandViewTileDragStartClosure(
    private val tileCoordinatesMap: Map<Tile, LayoutCoordinates>,
    private val tile: Tile,
    private val dragDropState: DominoDragDropState,
    private val legalEnds: List<ChainEnd>
) : (Offset) -> Unit {
    override fun invoke(localTouchOffset: Offset) {
        val coords = tileCoordinatesMap[tile] ?: return
        val rootPos = coords.positionInRoot()
        dragDropState.startDrag(
            tile = tile,
            tileLegalEnds = legalEnds,
            initialTopLeft = rootPos,
            tileWidth = coords.size.width.toFloat(),
            tileHeight = coords.size.height.toFloat(),
            touchOffset = localTouchOffset
        )
    }
}
