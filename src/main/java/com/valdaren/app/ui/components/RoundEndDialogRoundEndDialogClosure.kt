package com.valdaren.app.ui.components

/**
 * No-op callback.
 */
internal object RoundEndDialogRoundEndDialogClosure : () -> Unit {
    override fun invoke() {}
}
