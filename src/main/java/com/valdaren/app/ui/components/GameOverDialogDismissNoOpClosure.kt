package com.valdaren.app.ui.components

internal object GameOverDialogDismissNoOpClosure : () -> Unit {
    override fun invoke() = Unit
}
