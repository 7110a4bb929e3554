/*
 * Click handler that hides the rules dialog by setting its shared Boolean state to false.
 */
package com.valdaren.app.ui.screens

import androidx.compose.runtime.MutableState

internal class MainMenuScreenCloseRulesClosure(
    private val showRulesDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showRulesDialog.value = false
    }
}
