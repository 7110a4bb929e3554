package com.valdaren.app.ui.components

internal object GameOverDialogGameOverDialogClosure : () -> Unit {
    override fun invoke() = Unit
}
