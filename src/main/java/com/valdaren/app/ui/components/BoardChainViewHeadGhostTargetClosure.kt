package com.valdaren.app.ui.components

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

internal  class BoardChainViewHeadGhostTargetClosure(
    private  val dragDropState: DominoDragDropState?,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        // While the head ghost shows, its center replaces the anchor tile's as the head target.
        dragDropState?.headTargetCenter = coords.boundsInRoot().center
    }
}
