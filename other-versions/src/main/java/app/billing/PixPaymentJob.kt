/*
 * Runs a Pix payment: it sets paying to true and calls fetchTournamentRun with pix.id and "PIX".
 * The result fills either paidOrder or error (with the exception message), and paying is reset in
 * both branches.
 */
package app.billing

import androidx.compose.runtime.MutableState
import app.api.PixRequest
import app.api.StoreOrder
import app.api.TournamentApi

private suspend fun pixPaymentJob(
    api: TournamentApi, pix: PixRequest, paying: MutableState<Boolean>,
    paidOrder: MutableState<StoreOrder?>, error: MutableState<String?>,
) {
    paying.value = true
    api.fetchTournamentRun(pix.id, "PIX")
        .onSuccess { order ->
            paidOrder.value = order
            paying.value = false
        }
        .onFailure {
            error.value = it.message
            paying.value = false
        }
}
