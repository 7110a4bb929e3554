/*
 * Sets the shared rule-variant state to BLOCK each time it is invoked, so it can serve as a click
 * handler.
 */
package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState
import com.valdaren.core.model.RuleVariant

internal class GameScreenGameConfigBlockVariantClosure(
    private val selectedVariantState: MutableState<RuleVariant>,
) : () -> Unit {
    override fun invoke() {
        selectedVariantState.value = RuleVariant.BLOCK
    }
}
