package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState

internal class MainMenuScreenMainMenuScreenClosure9x1x1x1x1(
    private val showRulesDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showRulesDialog.value = false
    }
}
