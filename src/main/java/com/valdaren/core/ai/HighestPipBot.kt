package com.valdaren.core.ai

import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile
import kotlin.random.Random

/**
 * Level 2: greedy player.
 * Always plays the tile with the highest pip sum (removing high pieces from the hand).
 */
class HighestPipBot(
    override val name: String = "Bot Estrategista",
    override val difficulty: BotDifficulty = BotDifficulty.MEDIUM
) : DominoBot {
    override fun chooseMove(
        view: BotView,
        legalMoves: List<Pair<Tile, ChainEnd>>,
        random: Random
    ): BotMove {
        return if (legalMoves.isNotEmpty()) {
            // The !! holds because the list is not empty. Equal pip totals go to a double, e.g.
            // 3-3 beats 5-1, and any remaining tie keeps the first listed move.
            val bestMove = legalMoves.maxWithOrNull(
                compareBy<Pair<Tile, ChainEnd>> { it.first.pipTotal }
                    .thenBy { if (it.first.isDouble) 1 else 0 }
            )!!
            BotMove.Play(bestMove.first, bestMove.second)
        } else if (view.boneyardCount > 0) {
            BotMove.Draw
        } else {
            BotMove.Pass
        }
    }
}
