/*
 * Writes 100 into the shared target-score state on every call, usable as a no-argument click
 * handler.
 */
package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState

internal class GameScreenGameConfigHundredPointTargetClosure(
    private val selectedTargetState: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        selectedTargetState.value = 100
    }
}
