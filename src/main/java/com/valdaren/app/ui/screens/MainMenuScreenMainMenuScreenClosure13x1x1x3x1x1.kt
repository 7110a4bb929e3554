package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState

internal class MainMenuScreenMainMenuScreenClosure13x1x1x3x1x1(private val inputRoomCode: MutableState<String>) : (String) -> Unit {
	override fun invoke(it: String) {
		setInputRoomCode(inputRoomCode, it.uppercase())
	}
}
