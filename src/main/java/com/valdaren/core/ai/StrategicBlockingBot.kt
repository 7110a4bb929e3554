package com.valdaren.core.ai

import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile
import kotlin.random.Random

/**
 * Level 3: strategic blocking player.
 * Uses inference from the move history to discover suits that opponents
 * have run out of (missing pips), trying to block them.
 * Also prioritizes discarding double tiles and high-value tiles.
 */
class StrategicBlockingBot(
    override val name: String = "Bot Grão-Mestre",
    override val difficulty: BotDifficulty = BotDifficulty.HARD
) : DominoBot {
    override fun chooseMove(
        view: BotView,
        legalMoves: List<Pair<Tile, ChainEnd>>,
        random: Random
    ): BotMove {
        if (legalMoves.isEmpty()) {
            return if (view.boneyardCount > 0) BotMove.Draw else BotMove.Pass
        }

        // A single legal move skips scoring, so random is not consumed.
        if (legalMoves.size == 1) {
            return BotMove.Play(legalMoves.first().first, legalMoves.first().second)
        }

        // Infer opponent missing suits from the move history
        val opponentMissingSuits = inferOpponentMissingSuits(view)

        // Score each legal move
        val bestMove = legalMoves.maxByOrNull { (tile, end) ->
            var score = 0.0

            // Bonus: get rid of heavy pieces (high pip values)
            score += tile.pipTotal * 1.5

            // Bonus: discard double tiles as early as possible
            if (tile.isDouble) {
                score += 8.0
            }

            // Open pip the tile is matched against (tile's own end when the board is empty)
            val openPipToMatch = if (end == ChainEnd.HEAD) {
                view.board.headOpenPip ?: tile.high
            } else {
                view.board.tailOpenPip ?: tile.low
            }

            val resultingOpenPip = tile.oppositeEnd(openPipToMatch)

            // Block the suit the opponent runs out of!
            if (resultingOpenPip in opponentMissingSuits) {
                score += 12.0
            }

            // Check how many tiles in our hand will still be playable after this move
            val stillPlayable = view.hand.count { it != tile && it.matches(resultingOpenPip) }
            score += stillPlayable * 3.5

            // Add small dose of randomness
            score += random.nextDouble(0.0, 0.5)
            // Example: a non-double 6-5 that blocks a missing suit and leaves two playable tiles
            // scores 16.5 + 12 + 7 = 35.5, plus the noise.
            score
        } ?: legalMoves.first()
        return BotMove.Play(bestMove.first, bestMove.second)
    }

    private fun inferOpponentMissingSuits(view: BotView): Set<Int> {
        // Infer from board pass actions and draw actions
        val missing = mutableSetOf<Int>()
        
        // Look at history entries describing passes or draws from opponents since the last play (the ends they faced are still open)
        val opponentEntries = view.moveHistory.takeLastWhile { !it.contains(": Play ") }.filter { !it.startsWith(view.botPlayerId) }
        for (entry in opponentEntries) {
            if (entry.contains("Pass turn") || entry.contains("Draw tile")) {
                // We can guess they don't have this suit if they couldn't match open ends
                view.board.headOpenPip?.let { missing.add(it) }
                view.board.tailOpenPip?.let { missing.add(it) }
            }
        }
        return missing
    }
}
