package com.valdaren.app.net

internal class DominoWebSocketClientConnectFailureClosure(
    private val client: DominoWebSocketClient,
    private val t: Throwable
) : Function0<Unit> {
    override fun invoke() {
        // The error is reported before the disconnect, so listeners see the cause first.
        client.onErrorListener?.invoke(t.message ?: "Falha na conexão com o servidor")
        client.onDisconnectedListener?.invoke()
    }
}
