package com.valdaren.app.ui.components

import androidx.compose.runtime.MutableState

internal class AuthDialogUsernameChangeClosure(
    val username: MutableState<String>,
    val errorMessage: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        username.value = value
        // Any edit clears the error shown.
        errorMessage.value = null
    }
}
