package app.online

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.ceil
import kotlin.math.max

/**
 * Loop de tick que atualiza o contador do turno a cada ~500ms com base no turnDeadline do server
 * (não em countdown local). Roda enquanto o escopo estiver ativo.
 */
suspend fun TurnTimerJob(
    scope: CoroutineScope,                        // Escopo da corrotina
    viewModel: OnlineGameViewModel,               // Estado do jogo online
) {
    while (scope.isActive) {
        val state = viewModel.gameStateSource.value     // Snapshot do estado online
        val current = viewModel.countdownSource          // Contador de tempo atual
        val allowedUntil = state?.turnDeadline           // Deadline absoluta do turno
        // Counts down from the server deadline only while status is IN_PROGRESS with a deadline
        // set; otherwise the full turn duration is shown.
        if (state != null && state.status == "IN_PROGRESS" && allowedUntil != null) {
            // Recalcula a partir da deadline absoluta do servidor (allowedUntil − agora).
            val secondsLeft = max(0, ceil((allowedUntil - System.currentTimeMillis()) / 1000.0).toInt())
            // Rounds up: 2,300 ms left shows 3, and a passed deadline shows 0, never a negative
            // value.
            if (current.value != secondsLeft) {
                current.value = secondsLeft
            }
        } else {
            // Sem turno em andamento: usa a duração do turno (25s se não houver estado).
            val expected = state?.turnDurationSec ?: 25
            if (current.value != expected) {
                current.value = expected
            }
        }
        // The shown second can lag the deadline by up to about half a second.
        delay(500)                                       // Atualiza a cada meio segundo
    }
}
