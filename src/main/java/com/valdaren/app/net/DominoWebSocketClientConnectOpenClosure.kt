/*
 * Passes false to the reconnecting listener, then fires the connected listener, skipping either if
 * unset.
 */
package com.valdaren.app.net

internal class DominoWebSocketClientConnectOpenClosure(private val client: DominoWebSocketClient) : Function0<Unit> {
    override fun invoke() {
        client.onReconnectingListener?.invoke(false)
        client.onConnectedListener?.invoke()
    }
}
