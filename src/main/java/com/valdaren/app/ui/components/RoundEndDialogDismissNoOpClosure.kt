package com.valdaren.app.ui.components

/**
 * No-op callback.
 */
internal object RoundEndDialogDismissNoOpClosure : () -> Unit {
    override fun invoke() {}
}
