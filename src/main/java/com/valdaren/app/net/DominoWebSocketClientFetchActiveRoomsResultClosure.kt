/*
 * Captures a room-summary list with its callback; each call forwards that same list reference to
 * onResult.
 */
package com.valdaren.app.net

internal class DominoWebSocketClientFetchActiveRoomsResultClosure(
    private val onResult: (List<OnlineRoomSummary>) -> Unit,
    private val list: List<OnlineRoomSummary>,
) : () -> Unit {

    override fun invoke() {
        deliver()
    }

    private fun deliver() {
        onResult(list)
    }
}
