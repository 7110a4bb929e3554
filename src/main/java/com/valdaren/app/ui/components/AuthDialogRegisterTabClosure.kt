package com.valdaren.app.ui.components

import androidx.compose.runtime.MutableState

internal class AuthDialogRegisterTabClosure(
    val isRegisterTab: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        isRegisterTab.value = true
        // Switching tabs clears any error left by the other form.
        errorMessage.value = null
    }
}
