/*
 * Shows a message through the scroll state, putting a localized warning in place of messages that
 * mention unsupported rule codes.
 */
package app.game

import android.content.Context
import app.match.ui.ScrollState

class ShowMessageCoroutine(
    private val message: String?,
    private val context: Context,
    private val manager: ScrollState
) {
    suspend fun execute() {
        // Null, empty or whitespace-only messages show nothing.
        if (!message.isNullOrBlank()) {
            var displayMessage = message
            // Either code anywhere in the text triggers the swap.
            if (displayMessage.contains("VARIANT_NOT_SUPPORTED") || displayMessage.contains("ALL_FIVES")) {
                displayMessage = context.getString(R.string.rule_not_supported_warning)
            }
            manager.start(displayMessage)
        }
    }
}
