package com.valdaren.app.ui.components

import androidx.compose.runtime.MutableState

import com.valdaren.app.auth.AuthRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AuthDialogSubmitClosure(
    val requiredErrorStr: String,
    val passwordMatchErrorStr: String,
    val scope: CoroutineScope,
    val username: MutableState<String>,
    val password: MutableState<String>,
    val isRegisterTab: MutableState<Boolean>,
    val confirmPassword: MutableState<String>,
    val errorMessage: MutableState<String?>,
    val isLoading: MutableState<Boolean>,
    val authRepository: AuthRepository,
    val onAuthSuccess: () -> Unit,
    val defaultAuthErrorStr: String,
) : () -> Unit {
    override fun invoke() {
        // Blank means empty or whitespace only; confirmation is required only on the register tab.
        if (username.value.isBlank() || password.value.isBlank() ||
            isRegisterTab.value && confirmPassword.value.isBlank()
        ) {
            errorMessage.value = requiredErrorStr
            return
        }
        if (isRegisterTab.value && password.value != confirmPassword.value) {
            errorMessage.value = passwordMatchErrorStr
            return
        }
        // Loading is set and the old error cleared only once validation passes.
        isLoading.value = true
        errorMessage.value = null
        scope.launch {
            val result = if (isRegisterTab.value) {
                // The username is trimmed, but the password is sent exactly as typed.
                authRepository.register(username.value.trim(), password.value)
            } else {
                authRepository.login(username.value.trim(), password.value)
            }
            // Loading ends before either outcome is handled.
            isLoading.value = false
            result.fold(
                onSuccess = { onAuthSuccess() },
                onFailure = { errorMessage.value = it.message ?: defaultAuthErrorStr },
            )
        }
    }
}
