package com.valdaren.app.net

/**
 * A failed request reports the acknowledgement as not done.
 */
internal class DominoWebSocketClientAckPendingResultHttpFailureClosure(private val onDone: (Boolean) -> Unit) : Function0<Unit> {
    override fun invoke() = onDone(false)
}
