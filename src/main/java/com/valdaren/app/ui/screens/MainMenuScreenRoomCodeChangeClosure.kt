/*
 * Text-change handler that stores the typed room code upper-cased in inputRoomCode, so "ab1" is
 * kept as "AB1".
 */
package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState

internal class MainMenuScreenRoomCodeChangeClosure(private val inputRoomCode: MutableState<String>) : (String) -> Unit {
	override fun invoke(it: String) {
		setInputRoomCode(inputRoomCode, it.uppercase())
	}
}
