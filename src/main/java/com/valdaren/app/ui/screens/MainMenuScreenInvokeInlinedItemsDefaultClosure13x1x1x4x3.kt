package com.valdaren.app.ui.screens

/** Maps a list index to the content type of the item at that index. */
class MainMenuScreenInvokeInlinedItemsDefaultClosure13x1x1x4x3(
	private val contentType: (Any?) -> Any?,
	private val items: List<Any?>
) : (Int) -> Any? {
	override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
