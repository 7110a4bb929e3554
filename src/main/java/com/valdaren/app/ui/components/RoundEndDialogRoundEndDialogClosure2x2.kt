package com.valdaren.app.ui.components

/**
 * No-op callback.
 */
internal object RoundEndDialogRoundEndDialogClosure2x2 : () -> Unit {
    override fun invoke() {}
}
