/*
 * Click handler for joining a room by its typed code. If the code read from inputRoomCode is
 * blank, it does nothing and the dialog stays open. Otherwise it closes the online dialog, joins
 * that room on the view model and starts the online game.
 */
package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState
import com.valdaren.app.ui.OnlineGameViewModel

internal class MainMenuScreenJoinByCodeClosure(
	private val onlineViewModel: OnlineGameViewModel,
	private val onStartOnlineGame: () -> Unit,
	private val inputRoomCode: MutableState<String>,
	private val showOnlineDialog: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		if (getInputRoomCode(inputRoomCode).isNotBlank()) {
			setShowOnlineDialog(showOnlineDialog, false)
			onlineViewModel.joinRoom(getInputRoomCode(inputRoomCode))
			onStartOnlineGame()
		}
	}
}
