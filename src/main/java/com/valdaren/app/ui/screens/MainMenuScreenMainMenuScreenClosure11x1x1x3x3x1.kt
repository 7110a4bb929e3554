package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState

internal class MainMenuScreenMainMenuScreenClosure11x1x1x3x3x1(private val selectedTargetScore: MutableState<Int>) : () -> Unit {
	override fun invoke() {
		setSelectedTargetScore(selectedTargetScore, 150)
	}
}
