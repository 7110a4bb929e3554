package com.valdaren.app.ui.screens

/** Click handler that does nothing. */
internal object MainMenuScreenCoinBadgeNoOpClosure : () -> Unit {
    /**
     * A singleton, so the badge gets the same handler instance on every recomposition.
     */
    override fun invoke() {
    }
}
