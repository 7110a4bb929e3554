package com.valdaren.app.ui.components

import androidx.compose.runtime.MutableState

internal class AuthDialogLoginTabClosure(
    val isRegisterTab: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        isRegisterTab.value = false
        // Switching tabs clears any error left by the other form.
        errorMessage.value = null
    }
}
