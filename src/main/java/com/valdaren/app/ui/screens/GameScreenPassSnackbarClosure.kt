/*
 * Shows the supplied message as a short snackbar through the given host state, replacing any
 * snackbar already visible; as a suspend function it waits until the snackbar closes.
 */
package com.valdaren.app.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal class GameScreenPassSnackbarClosure(
    private val snackbarHostState: SnackbarHostState,
    private val youPassedMessage: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Dismissing first lets the new message appear at once instead of queuing behind the
        // current one.
        snackbarHostState.currentSnackbarData?.dismiss()
        snackbarHostState.showSnackbar(
            message = youPassedMessage,
            duration = SnackbarDuration.Short,
        )
    }
}
