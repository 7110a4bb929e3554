package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState
import com.valdaren.core.model.RuleVariant

internal class MainMenuScreenMainMenuScreenClosure11x1x1x2x2x1(private val selectedVariant: MutableState<RuleVariant>) : () -> Unit {
	override fun invoke() {
		setSelectedVariant(selectedVariant, RuleVariant.BLOCK)
	}
}
