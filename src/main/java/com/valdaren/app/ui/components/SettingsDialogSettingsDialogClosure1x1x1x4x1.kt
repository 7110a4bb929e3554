package com.valdaren.app.ui.components

internal class SettingsDialogSettingsDialogClosure1x1x1x4x1(
    private val onLogout: () -> Unit,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onLogout()
        onDismissRequest()
    }
}
