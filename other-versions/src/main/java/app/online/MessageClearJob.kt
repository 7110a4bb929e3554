package app.online

import kotlinx.coroutines.delay

/** Auto-limpa a mensagem de aviso após 4s, se ainda for a mesma. */
suspend fun MessageClearJob(
    viewModel: OnlineGameViewModel,               // Estado do jogo online
    noticeMessage: String?,                       // Texto atualmente exibido no status
) {
    delay(4_000)
    // With a null noticeMessage this only rewrites null when no error shows.
    if (viewModel._error.value == noticeMessage) {
        viewModel._error.value = null
    }
}
