/*
 * Each call to this no-argument function passes onResult an empty pending-result list, ignoring
 * any other state.
 */
package com.valdaren.app.net

internal class DominoWebSocketClientFetchPendingResultsParseFailureClosure(
    private val onResult: (List<PendingResultItem>) -> Unit,
) : () -> Unit {

    override fun invoke() {
        deliver()
    }

    private fun deliver() {
        onResult(emptyList())
    }
}
