package com.valdaren.app.ui.components

import com.valdaren.core.model.ChainEnd

internal  class BoardChainViewBoardChainViewClosure3x1x5x2x1x1(
    private  val onSelectEnd: ((ChainEnd) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onSelectEnd?.invoke(ChainEnd.TAIL)
    }
}
