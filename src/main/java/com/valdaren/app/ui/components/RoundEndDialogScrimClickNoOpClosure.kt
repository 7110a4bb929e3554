package com.valdaren.app.ui.components

/**
 * No-op callback.
 */
internal object RoundEndDialogScrimClickNoOpClosure : () -> Unit {
    override fun invoke() {}
}
