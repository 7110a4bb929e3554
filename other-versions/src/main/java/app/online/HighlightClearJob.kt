package app.online

import com.valdaren.core.model.Tile
import kotlinx.coroutines.delay

/** Remove o highlight após 1.5s, se ainda for a mesma peça. */
suspend fun HighlightClearJob(
    viewModel: OnlineGameViewModel,               // Estado do jogo online
    previewChainTile: Tile,                       // Peça em preview de ponte
) {
    // Compares with ==, so a tile equal to previewChainTile that is selected again is also
    // cleared.
    delay(1_500)
    // Só remove se o highlight AINDA é o mesmo.
    if (viewModel._selectedTile.value == previewChainTile) {
        viewModel._selectedTile.value = null
    }
}
