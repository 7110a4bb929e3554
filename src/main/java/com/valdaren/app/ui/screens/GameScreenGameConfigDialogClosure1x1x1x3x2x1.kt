package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState

internal class GameScreenGameConfigDialogClosure1x1x1x3x2x1(
    private val selectedTargetState: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        selectedTargetState.value = 100
    }
}
