/*
 * Click handler that closes the online dialog, asks the online view model to create a room with
 * the arguments "DRAW" and 100, then calls onStartOnlineGame.
 */
package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState
import com.valdaren.app.ui.OnlineGameViewModel

internal class MainMenuScreenCreateRoomClosure(
	private val onlineViewModel: OnlineGameViewModel,
	private val onStartOnlineGame: () -> Unit,
	private val showOnlineDialog: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		setShowOnlineDialog(showOnlineDialog, false)
		onlineViewModel.createRoom("DRAW", 100)
		onStartOnlineGame()
	}
}
