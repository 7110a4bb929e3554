package com.valdaren.app.ui.components

import androidx.compose.runtime.MutableState

internal class AuthDialogAuthDialogClosure2x1x1x4x1(
    val confirmPassword: MutableState<String>,
    val errorMessage: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        confirmPassword.value = value
        errorMessage.value = null
    }
}
