package com.valdaren.app.ui.screens

internal object GameScreenGameScreenClosure : () -> Unit {
    override fun invoke() = Unit
}
