/*
 * A handler that does nothing when invoked, for callbacks that must be supplied but need no
 * effect.
 */
package com.valdaren.app.ui.screens

internal object GameScreenScoreDetailsNoOpClosure : () -> Unit {
    override fun invoke() = Unit
}
