/*
 * A handler that does nothing, for callbacks that must be supplied but should have no effect.
 */
package com.valdaren.app.ui.screens

internal object GameScreenOnlineWaitingDismissNoOpClosure : () -> Unit {
    override fun invoke() = Unit
}
