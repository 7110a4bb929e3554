package com.valdaren.app.ui.screens

/** Default content type for list items: none. */
object MainMenuScreenRoomItemNoContentTypeClosure : (Any?) -> Any? {
	/**
	 * Returning null puts every item in one shared content type.
	 */
	override fun invoke(it: Any?): Nothing? = null
}
