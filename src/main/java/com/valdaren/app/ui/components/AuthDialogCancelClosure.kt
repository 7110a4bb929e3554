package com.valdaren.app.ui.components

internal class AuthDialogCancelClosure(
    val onDismissRequest: () -> Unit,
) : () -> Unit {
    /**
     * Only forwards the dismissal; the entered fields are left as they are.
     */
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
