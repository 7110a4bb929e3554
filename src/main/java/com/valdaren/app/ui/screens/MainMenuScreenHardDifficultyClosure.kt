/*
 * Click handler that sets the bot difficulty chosen in the menu to HARD through
 * setSelectedDifficulty on the shared state.
 */
package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState
import com.valdaren.core.ai.BotDifficulty

internal class MainMenuScreenHardDifficultyClosure(private val selectedDifficulty: MutableState<BotDifficulty>) :
	() -> Unit {
	override fun invoke() {
		setSelectedDifficulty(selectedDifficulty, BotDifficulty.HARD)
	}
}
