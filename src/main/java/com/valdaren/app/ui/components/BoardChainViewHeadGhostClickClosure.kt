package com.valdaren.app.ui.components

import com.valdaren.core.model.ChainEnd

internal  class BoardChainViewHeadGhostClickClosure(
    private  val onSelectEnd: ((ChainEnd) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // Reports HEAD as the chosen end; nothing happens without a callback.
        onSelectEnd?.invoke(ChainEnd.HEAD)
    }
}
