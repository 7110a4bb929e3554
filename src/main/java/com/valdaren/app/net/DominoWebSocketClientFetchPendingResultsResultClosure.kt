/*
 * Captures a pending-result list with its callback; each call forwards that same list reference to
 * onResult.
 */
package com.valdaren.app.net

internal class DominoWebSocketClientFetchPendingResultsResultClosure(
    private val onResult: (List<PendingResultItem>) -> Unit,
    private val list: List<PendingResultItem>,
) : () -> Unit {

    override fun invoke() {
        deliver()
    }

    private fun deliver() {
        onResult(list)
    }
}
