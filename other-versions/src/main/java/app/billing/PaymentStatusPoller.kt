/*
 * Polls the status of the pending order until it reads "PAID" or the time runs out, keeping
 * pollingState and paidState in step.
 */
package app.billing

import androidx.compose.runtime.MutableState
import app.api.StoreOrder
import app.api.TournamentApi
import app.game.LaunchInScopeLambda
import kotlinx.coroutines.delay

class PaymentStatusPoller(
    private val repo: TournamentApi,
    private val onPaid: LaunchInScopeLambda,
    private val pendingState: MutableState<StoreOrder?>,
    private val paidState: MutableState<Boolean>,
    private val pollingState: MutableState<Boolean>
) {
    // Polls the order status with a growing interval (capped at 10 s) for at most 15 minutes
    suspend fun poll() {
        // With no pending order, or an order already paid, nothing happens and pollingState is
        // left untouched.
        val order = pendingState.value ?: return
        if (paidState.value) return
        pollingState.value = true
        val startTime = System.currentTimeMillis()
        val timeout = 900000L
        var interval = 3000L
        if (System.currentTimeMillis() - startTime >= timeout) {
            pollingState.value = false
            return
        }
        while (true) {
            delay(interval)
            // A failed fetch gives null, which counts as not paid, so polling goes on.
            val status = repo.fetchEntries(order.id).getOrNull()
            if (status == "PAID") {
                paidState.value = true
                pollingState.value = false
                // paidState is already true during this one-second pause, and onPaid runs only
                // after it.
                delay(1000L)
                break
            }
            // The wait grows by one second per unpaid poll, giving 3, 4, …, 10 s, which adds up to
            // 52 s over the first eight polls, and then stays at 10 s.
            if (interval < 10000L) {
                interval += 1000L
                if (interval > 10000L) interval = 10000L
            }
            // The deadline is checked only after a poll, so the last wait can run past 900000 ms
            // by up to one interval plus the fetch time.
            if (System.currentTimeMillis() - startTime >= timeout) {
                pollingState.value = false
                return
            }
        }
        onPaid()
        pollingState.value = false
    }
}
