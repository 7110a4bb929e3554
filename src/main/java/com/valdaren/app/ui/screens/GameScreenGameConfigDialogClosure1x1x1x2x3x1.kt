package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState
import com.valdaren.core.ai.BotDifficulty

internal class GameScreenGameConfigDialogClosure1x1x1x2x3x1(
    private val selectedDifficultyState: MutableState<BotDifficulty>,
) : () -> Unit {
    override fun invoke() {
        selectedDifficultyState.value = BotDifficulty.HARD
    }
}
