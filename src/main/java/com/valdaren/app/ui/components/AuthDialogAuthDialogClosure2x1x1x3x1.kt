package com.valdaren.app.ui.components

import androidx.compose.runtime.MutableState

internal class AuthDialogAuthDialogClosure2x1x1x3x1(
    val password: MutableState<String>,
    val errorMessage: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        password.value = value
        errorMessage.value = null
    }
}
