/*
 * Click handler bound to one listed room. It closes the online dialog, asks the view model to join
 * that room by its id, then calls onStartOnlineGame. MainMenuScreenRoomListClosure creates one of
 * these for each row.
 */
package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState
import com.valdaren.app.net.OnlineRoomSummary
import com.valdaren.app.ui.OnlineGameViewModel

internal class MainMenuScreenJoinListedRoomClosure(
	private val onlineViewModel: OnlineGameViewModel,
	private val room: OnlineRoomSummary,
	private val onStartOnlineGame: () -> Unit,
	private val showOnlineDialog: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		setShowOnlineDialog(showOnlineDialog, false)
		onlineViewModel.joinRoom(room.id)
		onStartOnlineGame()
	}
}
