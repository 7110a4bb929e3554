package com.valdaren.app.ui.screens

/** Click handler that does nothing. */
internal object MainMenuScreenMainMenuScreenClosure3x1x3x1 : () -> Unit {
    override fun invoke() {
    }
}
