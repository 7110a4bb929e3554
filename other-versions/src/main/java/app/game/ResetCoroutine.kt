/*
 * Cancels any request the scroll state currently holds, then starts a new one for the key.
 */
package app.game

import app.match.ui.ScrollState

class ResetCoroutine(
    private val manager: ScrollState,
    private val key: String
) {
    suspend fun execute() {
        val current = manager.requestState.value
        current?.cancel()
        manager.start(key, duration = 1)
    }
}
