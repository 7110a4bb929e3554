/*
 * Clears the view model's points value after 400 ms; run must be called from a coroutine.
 */
package app.online

import kotlinx.coroutines.delay

internal class ClearPointsAfterDelay(private val game: GameViewModel) {
    suspend fun run() {
        delay(400)
        game.pointsState.value = null
    }
}
