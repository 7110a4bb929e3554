/*
 * A value-equal key built from the pips, pixel size, visual state and flags; isMagnetic defaults
 * to false.
 */
package com.valdaren.app.ui.components

internal data class TileCacheKey(
    val firstPip: Int,
    val secondPip: Int,
    val widthPx: Int,
    val heightPx: Int,
    val state: DominoTileVisualState,
    val isCrosswise: Boolean,
    val isGhost: Boolean,
    val isMagnetic: Boolean = false,
)
