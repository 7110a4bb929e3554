package com.valdaren.app.ui.components

internal class AuthDialogAuthDialogClosure2x1x1x7x1(
    val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
