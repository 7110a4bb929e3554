package com.valdaren.core.ai

import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.Tile

/**
 * The bot's view of the current round state.
 * It does NOT contain the opponents' or boneyard's exact tiles (hidden state).
 */
data class BotView(
    val botPlayerId: String,
    val hand: List<Tile>,
    val board: BoardChain,
    val boneyardCount: Int,
    val opponentTileCounts: Map<String, Int>,
    val moveHistory: List<String>
)
