package com.valdaren.app.ui.components

import androidx.compose.runtime.State

import com.valdaren.core.layout.Arm
import com.valdaren.core.layout.Size
import com.valdaren.core.layout.TileLayout
import com.valdaren.core.layout.layoutChain
import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile

internal  class BoardChainViewTailGhostLayoutClosure(
    private  val activeTile: Tile?,
    private  val activeEnds: List<ChainEnd>,
    private  val board: BoardChain,
    private  val bounds: Size,
    private  val animatedTileLen: State<Float>,
) : () -> TileLayout? {
    override fun invoke(): TileLayout? {
        val tile = activeTile
        // No preview without a tile, when TAIL is not among activeEnds, or on an empty board,
        // which has its own ghost.
        if (tile == null || ChainEnd.TAIL !in activeEnds || board.isEmpty) return null
        // The preview is laid out at the same animated length and bounds as the real chain, so the
        // ghost lines up with it.
        val previewBoard = board.play(tile, ChainEnd.TAIL)
        val previewChain = layoutChain(previewBoard, animatedTileLen.value, bounds)
        // Prefer the placed tile itself, otherwise the last tile on the tail arm
        return previewChain.tiles.firstOrNull { laidOut -> laidOut.tile == tile }
            ?: previewChain.tiles.lastOrNull { laidOut -> laidOut.arm == Arm.TAIL }
    }
}
