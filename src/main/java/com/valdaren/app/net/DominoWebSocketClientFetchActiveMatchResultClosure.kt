/*
 * Holds an active-match answer and hands it unchanged to the callback when invoked with no
 * arguments.
 */
package com.valdaren.app.net

internal class DominoWebSocketClientFetchActiveMatchResultClosure(
    private val onResult: (Boolean, String?, OnlineGameState?) -> Unit,
    private val hasActive: Boolean,
    private val roomId: String?,
    private val state: OnlineGameState?
) : Function0<Unit> {
    override fun invoke() = onResult(hasActive, roomId, state)
}
