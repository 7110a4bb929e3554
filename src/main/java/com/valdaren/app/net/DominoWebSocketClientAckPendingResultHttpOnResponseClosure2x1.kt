package com.valdaren.app.net

import z3.t_2

internal class DominoWebSocketClientAckPendingResultHttpOnResponseClosure2x1(
    private val onDone: (Boolean) -> Unit,
    private val response: t_2
) : Function0<Unit> {
    override fun invoke() = onDone(response.c())
}
