package com.valdaren.app.ui.components

import androidx.compose.runtime.State

import com.valdaren.core.layout.ChainLayout
import com.valdaren.core.layout.Size
import com.valdaren.core.layout.layoutChain
import com.valdaren.core.model.BoardChain

internal  class BoardChainViewChainLayoutClosure(
    private  val board: BoardChain,
    private  val bounds: Size,
    private  val animatedTileLen: State<Float>,
) : () -> ChainLayout {
    override fun invoke(): ChainLayout {
        // animatedTileLen is read on each call, so the layout follows the current animated length.
        return layoutChain(board, animatedTileLen.value, bounds)
    }
}
