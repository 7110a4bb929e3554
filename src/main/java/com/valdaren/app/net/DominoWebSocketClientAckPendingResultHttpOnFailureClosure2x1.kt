package com.valdaren.app.net

internal class DominoWebSocketClientAckPendingResultHttpOnFailureClosure2x1(private val onDone: (Boolean) -> Unit) : Function0<Unit> {
    override fun invoke() = onDone(false)
}
