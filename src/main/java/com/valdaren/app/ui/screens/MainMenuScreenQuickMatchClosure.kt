/*
 * Click handler that closes the online dialog, starts a quick match on the online view model, then
 * calls onStartOnlineGame.
 */
package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState
import com.valdaren.app.ui.OnlineGameViewModel

internal class MainMenuScreenQuickMatchClosure(
	private val onlineViewModel: OnlineGameViewModel,
	private val onStartOnlineGame: () -> Unit,
	private val showOnlineDialog: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		setShowOnlineDialog(showOnlineDialog, false)
		onlineViewModel.quickMatch()
		onStartOnlineGame()
	}
}
