package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState
import com.valdaren.core.ai.BotDifficulty

internal class GameScreenGameConfigDialogClosure1x1x1x2x1x1(
    private val selectedDifficultyState: MutableState<BotDifficulty>,
) : () -> Unit {
    override fun invoke() {
        selectedDifficultyState.value = BotDifficulty.EASY
    }
}
