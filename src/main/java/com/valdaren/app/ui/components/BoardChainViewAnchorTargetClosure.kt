package com.valdaren.app.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

import com.valdaren.core.layout.TileLayout

/**
 * Records an anchor tile's center in root coordinates as the drop target for the chain end it
 * anchors.
 */
internal  class BoardChainViewAnchorTargetClosure(
    private  val isHeadAnchor: Boolean,
    private  val dragDropState: DominoDragDropState?,
    private  val isTailAnchor: Boolean,
    private  val headGhostLayout: State<TileLayout?>,
    private  val tailGhostLayout: State<TileLayout?>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        // Anchor tiles only provide the drop target when no ghost preview is shown for that end
        if (isHeadAnchor && headGhostLayout.value == null) {
            dragDropState?.headTargetCenter = coords.boundsInRoot().center
        }
        // A tile that anchors both ends can set both targets.
        if (isTailAnchor && tailGhostLayout.value == null) {
            dragDropState?.tailTargetCenter = coords.boundsInRoot().center
        }
    }
}
