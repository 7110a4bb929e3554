package com.valdaren.app.ui.components

internal object GameOverDialogScrimClickNoOpClosure : () -> Unit {
    override fun invoke() = Unit
}
