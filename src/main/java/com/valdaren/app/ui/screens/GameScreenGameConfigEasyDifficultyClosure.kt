/*
 * Stores EASY in the shared bot-difficulty state on every call, usable wherever a no-argument
 * handler is expected.
 */
package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState
import com.valdaren.core.ai.BotDifficulty

internal class GameScreenGameConfigEasyDifficultyClosure(
    private val selectedDifficultyState: MutableState<BotDifficulty>,
) : () -> Unit {
    override fun invoke() {
        selectedDifficultyState.value = BotDifficulty.EASY
    }
}
