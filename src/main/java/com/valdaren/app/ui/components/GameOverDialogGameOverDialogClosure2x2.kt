package com.valdaren.app.ui.components

internal object GameOverDialogGameOverDialogClosure2x2 : () -> Unit {
    override fun invoke() = Unit
}
