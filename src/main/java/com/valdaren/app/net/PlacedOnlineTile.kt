/*
 * Pairs a placed Tile with its open and connected pips and crosswise flag.
 */
package com.valdaren.app.net

import com.valdaren.core.model.Tile

data class PlacedOnlineTile(
    val tile: Tile,
    val openPip: Int,
    val connectedPip: Int,
    val isCrosswise: Boolean,
)
