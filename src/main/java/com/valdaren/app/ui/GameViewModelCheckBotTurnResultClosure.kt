package com.valdaren.app.ui

import com.valdaren.core.ai.BotMove
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** How long a just-played tile stays marked as the last played one. */
private const val LAST_PLAYED_HIGHLIGHT_MS = 1500L

internal class GameViewModelCheckBotTurnResultClosure(
    private val viewModel: GameViewModel,
    private val move: BotMove,
) : suspend (CoroutineScope) -> Unit {

    /**
     * move must be a BotMove.Play; any other move throws ClassCastException once the delay ends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(LAST_PLAYED_HIGHLIGHT_MS)
        // Only clear the mark if no other tile has been played in the meantime.
        if (viewModel._lastPlayedTile.value == (move as BotMove.Play).tile) {
            viewModel._lastPlayedTile.value = null
        }
    }
}
