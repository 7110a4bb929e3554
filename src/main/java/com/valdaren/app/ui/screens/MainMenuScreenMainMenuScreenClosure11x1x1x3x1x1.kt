package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState

internal class MainMenuScreenMainMenuScreenClosure11x1x1x3x1x1(private val selectedTargetScore: MutableState<Int>) : () -> Unit {
	override fun invoke() {
		setSelectedTargetScore(selectedTargetScore, 50)
	}
}
