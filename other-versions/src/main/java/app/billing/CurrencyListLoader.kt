/*
 * Calls fetchPlayers with "BRL" and publishes its elements into items, or the error message into
 * errorState.
 */
package app.billing

import androidx.compose.runtime.MutableState
import app.api.TournamentApi

class CurrencyListLoader(
    private val repo: TournamentApi,
    private val loadingState: MutableState<Boolean>,
    private val items: MutableState<List<Any>?>,
    private val errorState: MutableState<String?>
) {
    suspend fun load() {
        loadingState.value = true
        val result = repo.fetchPlayers("BRL")
        if (result.isSuccess) {
            // A null result or null elements leaves items null even on success.
            items.value = result.getOrNull()?.elements
            loadingState.value = false
        }
        // Both branches clear loadingState, so the spinner stops whatever the outcome.
        val error = result.exceptionOrNull()
        if (error != null) {
            errorState.value = error.message
            loadingState.value = false
        }
    }
}
