package com.valdaren.app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** How long an error message stays on screen. */
private const val ERROR_MESSAGE_MS = 3000L

internal class OnlineGameViewModelClearErrorMessageClosure(
    private val viewModel: OnlineGameViewModel,
    private val err: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The check is by value, so an identical message posted again within 3 s is cleared when
        // this earlier run ends.
        delay(ERROR_MESSAGE_MS)
        // Only clear the message if it has not been replaced by a newer one.
        if (viewModel._errorMessage.value == err) {
            viewModel._errorMessage.value = null
        }
    }
}
