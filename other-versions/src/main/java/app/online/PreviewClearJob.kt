package app.online

import com.valdaren.core.model.Tile
import kotlinx.coroutines.delay

/** Remove o destaque de preview após 1.5s, se ainda for a mesma peça. */
suspend fun PreviewClearJob(
    viewModel: OnlineGameViewModel,               // Estado do jogo online
    rejectedTile: Tile                            // Tile última rejeitada
) {
    // Same rule as HighlightClearJob; a newer selection of a different tile survives this job.
    delay(1_500)
    // Só remove se o highlight AINDA é a mesma rejeitada.
    if (viewModel._selectedTile.value == rejectedTile) {
        viewModel._selectedTile.value = null
    }
}
