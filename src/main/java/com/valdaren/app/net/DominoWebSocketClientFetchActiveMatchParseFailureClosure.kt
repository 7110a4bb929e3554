/*
 * Gives the callback the same answer as a plain failure: false, with null room and state.
 */
package com.valdaren.app.net

internal class DominoWebSocketClientFetchActiveMatchParseFailureClosure(
    private val onResult: (hasActive: Boolean, roomId: String?, state: OnlineGameState?) -> Unit
) : Function0<Unit> {
    override fun invoke() = onResult(false, null, null)
}
