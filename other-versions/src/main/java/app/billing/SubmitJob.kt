/*
 * Submits the auth form. In login mode it logs in with the trimmed username and password;
 * otherwise it redeems the trimmed code with displayName as typed. loading is cleared before
 * either callback runs, and a failure with no message shows connectFallbackMessage.
 */
package app.billing

import androidx.compose.runtime.MutableState
import app.auth.AuthClient

private suspend fun submitJob(
    client: AuthClient, isLogin: MutableState<Boolean>, username: MutableState<String>,
    password: MutableState<String>, email: MutableState<String>,
    displayName: MutableState<String>, referralCode: MutableState<String>,
    is18Plus: MutableState<Boolean>,
    codeInput: MutableState<String>, loading: MutableState<Boolean>,
    onSuccess: () -> Unit, connectFallbackMessage: String,
    error: MutableState<String?>,
) {
    val result = if (isLogin.value) {
        client.login(username.value.trim(), password.value.trim())
    } else {
        client.redeemCode(codeInput.value.trim(), displayName.value)
    }
    loading.value = false
    result.onSuccess { onSuccess() }
    result.onFailure { error.value = it.message ?: connectFallbackMessage }
}
