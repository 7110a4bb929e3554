package com.valdaren.app.ui

import com.valdaren.core.model.Tile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** How long a just-played tile stays marked as the last played one. */
private const val LAST_PLAYED_HIGHLIGHT_MS = 1500L

internal class OnlineGameViewModelClearLastPlayedTileClosure(
    private val viewModel: OnlineGameViewModel,
    private val lastTile: Tile,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The check is by equality, so a tile equal to lastTile marked again within 1.5 s is
        // cleared when this earlier run ends.
        delay(LAST_PLAYED_HIGHLIGHT_MS)
        // Only clear the mark if no other tile has been played in the meantime.
        if (viewModel._lastPlayedTile.value == lastTile) {
            viewModel._lastPlayedTile.value = null
        }
    }
}
