package com.valdaren.app.ui.screens

internal object GameScreenOnlineWaitingDialogClosure : () -> Unit {
    override fun invoke() = Unit
}
