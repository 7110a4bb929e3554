/*
 * Sets the shared rule-variant state to DRAW each time it is invoked, so it can serve as a click
 * handler.
 */
package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState
import com.valdaren.core.model.RuleVariant

internal class GameScreenGameConfigDrawVariantClosure(
    private val selectedVariantState: MutableState<RuleVariant>,
) : () -> Unit {
    override fun invoke() {
        selectedVariantState.value = RuleVariant.DRAW
    }
}
