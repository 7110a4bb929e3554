/*
 * Start handler for a bot game. It first closes the bot dialog, then reads the selected variant,
 * difficulty and target score from their shared states and passes them to onStartBotGame. The
 * values are read at click time, so the latest selection in each group wins.
 */
package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState
import com.valdaren.core.ai.BotDifficulty
import com.valdaren.core.model.RuleVariant

internal class MainMenuScreenStartBotGameClosure(
	private val onStartBotGame: (RuleVariant, BotDifficulty, Int) -> Unit,
	private val showBotDialog: MutableState<Boolean>,
	private val selectedVariant: MutableState<RuleVariant>,
	private val selectedDifficulty: MutableState<BotDifficulty>,
	private val selectedTargetScore: MutableState<Int>
) : () -> Unit {
	override fun invoke() {
		setShowBotDialog(showBotDialog, false)
		onStartBotGame(
			getSelectedVariant(selectedVariant),
			getSelectedDifficulty(selectedDifficulty),
			getSelectedTargetScore(selectedTargetScore)
		)
	}
}
