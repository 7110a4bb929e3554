package com.valdaren.app.net

/** No-op ack for pending results. */
internal object DominoWebSocketClientAckPendingResultHttpClosure : Function1<Boolean, Unit> {
    /**
     * Both true and false are ignored, so any call has no effect.
     */
    override fun invoke(value: Boolean) {}
}
