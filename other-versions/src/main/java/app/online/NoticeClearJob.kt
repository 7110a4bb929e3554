package app.online

import kotlinx.coroutines.delay

/** Auto-limpa a mensagem de aviso após 3 segundos, se ainda for a mesma. */
suspend fun NoticeClearJob(
    viewModel: OnlineGameViewModel,               // Estado do jogo online
    noticeMessage: String?,                       // Texto atualmente exibido no status
) {
    // Three seconds here, four in MessageClearJob; both reset the same _error.
    delay(3_000)
    // Só limpa se a mensagem AINDA é a mesma (não foi substituída por outra mais nova).
    if (viewModel._error.value == noticeMessage) {
        viewModel._error.value = null
    }
}
