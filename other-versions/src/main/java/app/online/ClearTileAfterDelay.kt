/*
 * Clears the last-played-tile highlight 1.5 s after a move.
 */
package app.online

import com.valdaren.core.model.Tile
import kotlinx.coroutines.delay

internal class ClearTileAfterDelay(private val game: GameViewModel, private val tile: Tile) {
    suspend fun run() {
        delay(1500)
        // The value is cleared only if it still holds this tile, so a newer move's highlight is
        // kept.
        if (game.lastTileState.value == tile) {
            game.lastTileState.value = null
        }
    }
}
