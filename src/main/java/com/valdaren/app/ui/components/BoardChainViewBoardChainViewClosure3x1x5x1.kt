package com.valdaren.app.ui.components

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

internal  class BoardChainViewBoardChainViewClosure3x1x5x1(
    private  val dragDropState: DominoDragDropState?,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        dragDropState?.tailTargetCenter = coords.boundsInRoot().center
    }
}
