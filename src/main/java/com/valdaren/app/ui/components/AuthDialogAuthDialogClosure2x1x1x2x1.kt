package com.valdaren.app.ui.components

import androidx.compose.runtime.MutableState

internal class AuthDialogAuthDialogClosure2x1x1x2x1(
    val username: MutableState<String>,
    val errorMessage: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        username.value = value
        errorMessage.value = null
    }
}
