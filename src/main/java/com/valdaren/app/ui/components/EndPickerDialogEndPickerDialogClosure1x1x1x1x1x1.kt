package com.valdaren.app.ui.components

import com.valdaren.core.model.ChainEnd

internal class EndPickerDialogEndPickerDialogClosure1x1x1x1x1x1(
    private val onSelectEnd: (ChainEnd) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelectEnd(ChainEnd.HEAD)
    }
}
