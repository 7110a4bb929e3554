/*
 * Forwards the current variant, difficulty and target score to onStartGame when invoked. It holds
 * the three state objects rather than their values, so each call passes whatever they contain at
 * that moment, not what they held when the closure was built.
 */
package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState
import com.valdaren.core.ai.BotDifficulty
import com.valdaren.core.model.RuleVariant

internal class GameScreenGameConfigStartClosure(
    private val onStartGame: (RuleVariant, BotDifficulty, Int) -> Unit,
    private val selectedVariantState: MutableState<RuleVariant>,
    private val selectedDifficultyState: MutableState<BotDifficulty>,
    private val selectedTargetState: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        onStartGame(
            selectedVariantState.value,
            selectedDifficultyState.value,
            selectedTargetState.value,
        )
    }
}
