/*
 * Pairs one Tile with a list of ChainEnd values; equality compares both fields.
 */
package com.valdaren.app.net

import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile

data class OnlineLegalMove(
    val tile: Tile,
    val ends: List<ChainEnd>,
)
