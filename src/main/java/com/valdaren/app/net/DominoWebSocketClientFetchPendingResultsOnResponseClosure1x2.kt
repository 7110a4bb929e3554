package com.valdaren.app.net

internal class DominoWebSocketClientFetchPendingResultsOnResponseClosure1x2(
    private val onResult: (List<PendingResultItem>) -> Unit,
) : () -> Unit {

    override fun invoke() {
        deliver()
    }

    private fun deliver() {
        onResult(emptyList())
    }
}
