/*
 * Closes the HTTP response through `use` and passes whether its status was successful to the
 * callback.
 */
package com.valdaren.app.net

import okhttp3.Response

internal class DominoWebSocketClientAckPendingResultHttpResponseClosure(
    private val onDone: (Boolean) -> Unit,
    private val response: Response
) : Function0<Unit> {
    override fun invoke() = onDone(response.use { it.isSuccessful })
}
