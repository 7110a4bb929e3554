/*
 * Records a placed tile, the pip facing outward and the pip joined to its neighbour. init rejects
 * pips that are not on the tile, and equal pips on non-doubles.
 */
package com.valdaren.core.model

data class OrientedTile(
    val tile: Tile,
    val openPip: Int,
    val connectedPip: Int,
    val isCrosswise: Boolean = tile.isDouble
) {
    init {
        require(tile.matches(openPip) && tile.matches(connectedPip)) {
            "Pips $openPip and $connectedPip must match tile $tile"
        }
        require(tile.isDouble || openPip != connectedPip) {
            "For non-double tiles, openPip ($openPip) and connectedPip ($connectedPip) cannot be equal"
        }
    }
}
