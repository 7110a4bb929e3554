package com.valdaren.app.ui.screens

/** Default content type for list items: none. */
object MainMenuScreenInvokeInlinedItemsDefaultClosure13x1x1x4x1 : (Any?) -> Any? {
	override fun invoke(it: Any?): Nothing? = null
}
