/*
 * Loads the CashoutConfig from fetchTournaments into resultState, or the error message into
 * errorState.
 */
package app.billing

import androidx.compose.runtime.MutableState
import app.api.CashoutConfig
import app.api.TournamentApi

class DataLoader(
    private val repo: TournamentApi,
    private val resultState: MutableState<CashoutConfig?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>
) {
    /**
     * loadingState is only cleared here, so the caller sets it to true before calling.
     */
    suspend fun load() {
        val result = repo.fetchTournaments()
        if (result.isSuccess) {
            resultState.value = result.getOrNull()
            loadingState.value = false
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            errorState.value = error.message
            loadingState.value = false
        }
    }
}
