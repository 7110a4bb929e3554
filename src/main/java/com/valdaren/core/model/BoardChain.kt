/*
 * Immutable chain of played tiles that tracks the pip left open at each end. canConnect lists
 * which ends a tile fits, and play checks against it before returning a new chain with the tile
 * prepended at the head or appended at the tail. initialTileIndex keeps pointing at the first tile
 * placed as tiles are prepended.
 */
package com.valdaren.core.model

data class BoardChain(
    val tiles: List<OrientedTile> = emptyList(),
    val headOpenPip: Int? = null,
    val tailOpenPip: Int? = null,
    val initialTileIndex: Int = 0
) {
    val size: Int get() = tiles.size

    val isEmpty: Boolean get() = tiles.isEmpty()

    fun canConnect(tile: Tile): List<ChainEnd> {
        // An empty chain offers only HEAD, though play on an empty chain ignores the end it is
        // given.
        if (isEmpty) return listOf(ChainEnd.HEAD)
        val ends = mutableListOf<ChainEnd>()
        if (headOpenPip != null && tile.matches(headOpenPip)) {
            ends += ChainEnd.HEAD
        }
        if (tailOpenPip != null && tile.matches(tailOpenPip)) {
            ends += ChainEnd.TAIL
        }
        return ends
    }

    fun play(tile: Tile, end: ChainEnd): BoardChain {
        if (isEmpty) {
            // The first tile sets head to its high pip and tail to its low pip. For example, [5|2]
            // leaves head 5 and tail 2.
            val initial = OrientedTile(tile, tile.high, tile.low, isCrosswise = tile.isDouble)
            return BoardChain(
                tiles = listOf(initial),
                headOpenPip = tile.high,
                tailOpenPip = tile.low,
                initialTileIndex = 0
            )
        }

        // This check also keeps the non-null assertions below from throwing, because canConnect
        // lists an end only when that end's pip is set.
        val possibleEnds = canConnect(tile)
        require(possibleEnds.contains(end)) {
            "Tile $tile cannot connect to end $end (head: $headOpenPip, tail: $tailOpenPip)"
        }

        return when (end) {
            ChainEnd.HEAD -> {
                val connectingPip = headOpenPip!!
                // With head 4 and tile [6|4], the new open head is 6. A double such as [4|4] keeps
                // 4 open.
                val newOpen = tile.oppositeEnd(connectingPip)
                val orientedTile = OrientedTile(
                    tile = tile,
                    openPip = newOpen,
                    connectedPip = connectingPip,
                    isCrosswise = tile.isDouble
                )
                // Prepending moves the initial tile one position further in the list
                copy(
                    tiles = listOf(orientedTile) + tiles,
                    headOpenPip = newOpen,
                    tailOpenPip = tailOpenPip,
                    initialTileIndex = initialTileIndex + 1
                )
            }

            ChainEnd.TAIL -> {
                val connectingPip = tailOpenPip!!
                val newOpen = tile.oppositeEnd(connectingPip)
                val orientedTile = OrientedTile(
                    tile = tile,
                    openPip = newOpen,
                    connectedPip = connectingPip,
                    isCrosswise = tile.isDouble
                )
                copy(
                    tiles = tiles + orientedTile,
                    headOpenPip = headOpenPip,
                    tailOpenPip = newOpen,
                    initialTileIndex = initialTileIndex
                )
            }
        }
    }
}
