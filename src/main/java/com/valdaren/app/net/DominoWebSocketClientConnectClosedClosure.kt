/*
 * Fires the disconnected listener, then also reports a server-ended session when the close code is
 * 1008.
 */
package com.valdaren.app.net

internal class DominoWebSocketClientConnectClosedClosure(
    private val client: DominoWebSocketClient,
    private val code: Int
) : Function0<Unit> {
    override fun invoke() {
        client.onDisconnectedListener?.invoke()
        if (code == 1008) client.onErrorListener?.invoke("Sessão encerrada pelo servidor.")
    }
}
