package com.valdaren.app.ui.components

internal class SettingsDialogLogoutClosure(
    private val onLogout: () -> Unit,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onLogout()
        onDismissRequest()
    }
}
