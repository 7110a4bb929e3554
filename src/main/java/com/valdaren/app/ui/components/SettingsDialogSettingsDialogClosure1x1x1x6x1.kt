package com.valdaren.app.ui.components

internal class SettingsDialogSettingsDialogClosure1x1x1x6x1(
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
