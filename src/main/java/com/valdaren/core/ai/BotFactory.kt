/*
 * Builds a new bot for each call; the exhaustive when needs a branch for every added tier.
 */
package com.valdaren.core.ai

object BotFactory {
    fun create(difficulty: BotDifficulty): DominoBot {
        return when (difficulty) {
            BotDifficulty.EASY -> RandomBot()
            BotDifficulty.MEDIUM -> HighestPipBot()
            BotDifficulty.HARD -> StrategicBlockingBot()
        }
    }
}
