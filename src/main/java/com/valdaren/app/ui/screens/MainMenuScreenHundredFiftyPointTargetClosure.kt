/*
 * Click handler that sets the menu's selected target score to 150 through setSelectedTargetScore
 * on the shared state.
 */
package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState

internal class MainMenuScreenHundredFiftyPointTargetClosure(private val selectedTargetScore: MutableState<Int>) : () -> Unit {
	override fun invoke() {
		setSelectedTargetScore(selectedTargetScore, 150)
	}
}
