/*
 * Wraps onResult as a no-argument function; each call hands it an empty list of room summaries.
 */
package com.valdaren.app.net

internal class DominoWebSocketClientFetchActiveRoomsFailureClosure(
    private val onResult: (List<OnlineRoomSummary>) -> Unit,
) : () -> Unit {

    override fun invoke() {
        deliver()
    }

    private fun deliver() {
        onResult(emptyList())
    }
}
