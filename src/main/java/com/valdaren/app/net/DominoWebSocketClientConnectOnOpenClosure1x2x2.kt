package com.valdaren.app.net

internal class DominoWebSocketClientConnectOnOpenClosure1x2x2(private val client: DominoWebSocketClient) : Function0<Unit> {
    override fun invoke() {
        client.onReconnectingListener?.invoke(false)
        client.onConnectedListener?.invoke()
    }
}
