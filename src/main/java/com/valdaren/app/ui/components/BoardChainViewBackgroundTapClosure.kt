package com.valdaren.app.ui.components

import androidx.compose.ui.geometry.Offset

internal  class BoardChainViewBackgroundTapClosure(
    private  val onBackgroundClick: (() -> Unit)?,
) : (Offset) -> Unit {
    /**
     * The tap position is ignored; with a null callback taps do nothing.
     */
    override fun invoke(p1: Offset) {
        onBackgroundClick?.invoke()
    }
}
