package com.valdaren.app.ui.components

import androidx.compose.runtime.MutableState

internal class AuthDialogPasswordChangeClosure(
    val password: MutableState<String>,
    val errorMessage: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        password.value = value
        // Any edit clears the error shown.
        errorMessage.value = null
    }
}
