package com.valdaren.app.ui.screens

/** Maps a list index to the content type of the item at that index. */
class MainMenuScreenRoomItemContentTypeClosure(
	private val contentType: (Any?) -> Any?,
	private val items: List<Any?>
) : (Int) -> Any? {
	/**
	 * items[index] throws if the index is outside the list captured at construction.
	 */
	override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
