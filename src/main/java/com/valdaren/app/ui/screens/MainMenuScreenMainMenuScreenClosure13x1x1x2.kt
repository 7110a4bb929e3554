package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState
import com.valdaren.app.ui.OnlineGameViewModel
import com.valdaren.core.model.RuleVariant

internal class MainMenuScreenMainMenuScreenClosure13x1x1x2(
	private val onlineViewModel: OnlineGameViewModel,
	private val onStartOnlineGame: () -> Unit,
	private val showOnlineDialog: MutableState<Boolean>,
	private val selectedVariant: MutableState<RuleVariant>,
	private val selectedTargetScore: MutableState<Int>
) : () -> Unit {
	override fun invoke() {
		setShowOnlineDialog(showOnlineDialog, false)
		onlineViewModel.createRoom(getSelectedVariant(selectedVariant).name, getSelectedTargetScore(selectedTargetScore))
		onStartOnlineGame()
	}
}
