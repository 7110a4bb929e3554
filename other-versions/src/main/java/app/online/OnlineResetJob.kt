package app.online

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Aguarda até 3s enquanto ainda houver gameState e então reseta todo o estado online
 * (desconecta e limpa matchmaking e partida).
 */
suspend fun OnlineResetJob(
    scope: CoroutineScope,                        // Escopo da corrotina
    viewModel: OnlineGameViewModel,               // Estado online
) {
    // The loop checks before each 200 ms delay, so the wait can overrun 3 s by one delay (about
    // 3.2 s).
    val start = System.currentTimeMillis()
    // Aguarda até 3s enquanto o gameState ainda estiver presente.
    while (scope.isActive
        && viewModel.gameStateSource.value != null
        && (System.currentTimeMillis() - start) < 3_000
    ) {
        delay(200)
    }
    // Reset completo do matchmaking e da partida online
    viewModel.client.disconnect()
    viewModel.gameStateSource.value = null
    viewModel.searchingSource.value = false
    viewModel.currentGameIdSource.value = null
    viewModel.statusSource.value = null
    viewModel.errorSource.value = null
    viewModel.screenSource.value = emptyList()
    viewModel.joiningSource.value = false
}
