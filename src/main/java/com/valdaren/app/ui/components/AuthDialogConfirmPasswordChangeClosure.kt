package com.valdaren.app.ui.components

import androidx.compose.runtime.MutableState

internal class AuthDialogConfirmPasswordChangeClosure(
    val confirmPassword: MutableState<String>,
    val errorMessage: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        confirmPassword.value = value
        // Any edit clears the error shown.
        errorMessage.value = null
    }
}
