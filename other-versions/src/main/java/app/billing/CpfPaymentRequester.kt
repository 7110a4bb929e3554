/*
 * Submits the input text with requestType and "CPF" through submitScore and mirrors progress into
 * the given Compose states. onSuccess runs only when the call succeeds.
 */
package app.billing

import androidx.compose.runtime.MutableState
import app.api.TournamentApi
import app.game.LaunchInScopeLambda

class CpfPaymentRequester(
    private val repo: TournamentApi,
    private val requestType: Int,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val input: MutableState<String>,
    private val onSuccess: LaunchInScopeLambda
) {
    suspend fun request() {
        loadingState.value = true
        // Clears any old error so a retry does not show a stale message.
        errorState.value = null
        val result = repo.submitScore(requestType, input.value, "CPF")
        if (result.isSuccess) {
            loadingState.value = false
            onSuccess()
        }
        // A failure leaves loadingState false and puts the exception message, which may be null,
        // into errorState.
        val error = result.exceptionOrNull()
        if (error != null) {
            errorState.value = error.message
            loadingState.value = false
        }
    }
}
