/*
 * Immutable snapshot of a domino game, with helpers that find the active player from an InProgress
 * status and pick the next player in list order.
 */
package com.valdaren.core.state

import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.Player
import com.valdaren.core.model.RuleVariant
import com.valdaren.core.model.Tile

data class GameState(
    val gameId: String,
    val variant: RuleVariant = RuleVariant.DRAW,
    val targetScore: Int = 100,
    val players: List<Player> = emptyList(),
    val boneyard: List<Tile> = emptyList(),
    val board: BoardChain = BoardChain(),
    val status: GameStatus = GameStatus.Idle,
    val consecutivePasses: Int = 0,
    val roundNumber: Int = 1,
    val randomSeed: Long = 0L,
    val moveHistory: List<String> = emptyList(),
) {
    /**
     * Null when status is not InProgress or no player has the active id.
     */
    val currentPlayer: Player?
        get() = (status as? GameStatus.InProgress)?.let { s ->
            players.firstOrNull { it.id == s.activePlayerId }
        }

    val isGameOver: Boolean get() = status is GameStatus.MatchOver

    fun nextPlayerAfter(playerId: String): Player {
        val idx = players.indexOfFirst { it.id == playerId }
        require(idx != -1) { "Player $playerId not in game" }
        // Wraps around: with 3 players, index 2 is followed by index 0.
        return players[(idx + 1) % players.size]
    }
}
