package com.valdaren.app.ui.components

internal class SettingsDialogCloseClosure(
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
