package com.valdaren.app.ui.components

import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile

/**
 * Click callback for a tile in the player's hand.
 */
internal class PlayerHandViewTileTapClosure(
    private val onTileClicked: (Tile, List<ChainEnd>) -> Unit,
    private val tile: Tile,
    private val legalEnds: List<ChainEnd>
) : () -> Unit {
    override fun invoke() {
        onTileClicked(tile, legalEnds)
    }
}
