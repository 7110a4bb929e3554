/*
 * Counts down to pendingMatch.expiresAt by rewriting countdownState with the remaining whole
 * seconds, rounded up. When it reaches 0, onExpired runs unless isBetState is true. For example,
 * 1200 ms left gives ceil(1.2) = 2.
 */
package app.billing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.game.state.ClickHandler
import com.valdaren.app.net.MatchFoundData
import kotlinx.coroutines.delay

private suspend fun countdownJob(
    pendingMatch: MatchFoundData, onExpired: ClickHandler,
    countdownState: MutableIntState, isBetState: MutableState<Boolean>,
) {
    // Recalcula a cada 500 ms os segundos restantes até expiresAt.
    while (countdownState.intValue > 0) {
        delay(500)
        countdownState.intValue = kotlin.math.ceil(
            kotlin.math.max(0L, pendingMatch.expiresAt - System.currentTimeMillis()) / 1000.0,
        ).toInt()
    }
    if (!isBetState.value) onExpired()
}
