/*
 * Shared fixed sizes for buttons, tiles and touch targets, plus a corner-radius scale and a
 * spacing scale, all in dp.
 */
package com.valdaren.app.ui.theme

import androidx.compose.ui.unit.dp

object DominoDimens {
    val buttonHeight = 48.dp
    val elevationSelected = 12.dp
    /**
     * The hand tile is 36 wide by 72 tall, a 1:2 ratio.
     */
    val handTileWidth = 36.dp
    val handTileHeight = 72.dp
    val handTileWidthLarge = 44.dp
    val minTouchTarget = 48.dp
    val opponentTileWidth = 18.dp
}

object Radii {
    val tile = 6.dp
    val button = 12.dp
    val card = 20.dp
}

object Space {
    val xs = 4.dp
    val sm = 8.dp
    val md = 12.dp
    val lg = 16.dp
    val xl = 24.dp
}
