package app.online

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Timeout de 3s do matchmaking: aguarda enquanto a busca estiver ativa (no máximo 3s)
 * e depois reseta os campos de matchmaking.
 */
suspend fun StatusResetJob(
    scope: CoroutineScope,                        // Escopo da corrotina
    viewModel: OnlineGameViewModel,               // Estado do matchmaking
) {
    // The fields are reset whether the search ended or timed out; a search already inactive at
    // start is cleared at once.
    val start = System.currentTimeMillis()
    // Aguarda até 3s enquanto a busca continuar ativa.
    while (scope.isActive
        && viewModel.searchingSource.value
        && (System.currentTimeMillis() - start) < 3_000
    ) {
        delay(200)
    }
    // Só reseta campos de matchmaking (searching, gameId, status); não desconecta o socket
    // nem limpa o gameState.
    viewModel.searchingSource.value = false
    viewModel.currentGameIdSource.value = null
    viewModel.statusSource.value = null
}
