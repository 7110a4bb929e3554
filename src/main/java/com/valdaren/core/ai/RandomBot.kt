package com.valdaren.core.ai

import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile
import kotlin.random.Random

/**
 * Level 1: casual player.
 * Picks a random legal move. If he cannot play, he draws (if there are tiles in the boneyard) or passes.
 */
class RandomBot(
    override val name: String = "Bot Amador",
    override val difficulty: BotDifficulty = BotDifficulty.EASY
) : DominoBot {
    override fun chooseMove(
        view: BotView,
        legalMoves: List<Pair<Tile, ChainEnd>>,
        random: Random
    ): BotMove {
        return if (legalMoves.isNotEmpty()) {
            // This is a uniform pick over tile and end pairs, so a tile playable on both ends is
            // twice as likely to be chosen.
            val (tile, end) = legalMoves[random.nextInt(legalMoves.size)]
            BotMove.Play(tile, end)
        } else if (view.boneyardCount > 0) {
            BotMove.Draw
        } else {
            BotMove.Pass
        }
    }
}
