/*
 * Defines what every bot implements: from the round view and caller-computed legal moves, return a
 * play, draw or pass.
 */
package com.valdaren.core.ai

import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile
import kotlin.random.Random

interface DominoBot {
    val name: String
    val difficulty: BotDifficulty
    fun chooseMove(view: BotView, legalMoves: List<Pair<Tile, ChainEnd>>, random: Random): BotMove
}
