/*
 * Click handler that sets the menu's selected rule variant to BLOCK through setSelectedVariant on
 * the shared state.
 */
package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState
import com.valdaren.core.model.RuleVariant

internal class MainMenuScreenBlockVariantClosure(private val selectedVariant: MutableState<RuleVariant>) : () -> Unit {
	override fun invoke() {
		setSelectedVariant(selectedVariant, RuleVariant.BLOCK)
	}
}
