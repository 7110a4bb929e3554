/*
 * Sealed set of immutable game events; because the interface is sealed, an exhaustive when over
 * DominoEvent needs no else branch.
 */
package com.valdaren.core.state

import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile

sealed interface DominoEvent {
    data class TilePlayed(val playerId: String, val tile: Tile, val end: ChainEnd) : DominoEvent
    data class TileDrawn(val playerId: String, val tileCountRemaining: Int) : DominoEvent
    data class TurnPassed(val playerId: String) : DominoEvent
    data class ScoreAwarded(val playerId: String, val points: Int, val reason: String) : DominoEvent
    /**
     * winnerId is nullable, so a round may end with no single winner.
     */
    data class RoundEnded(val winnerId: String?, val isBlocked: Boolean, val points: Int) : DominoEvent
    data class MatchWon(val winnerId: String) : DominoEvent
    data class InvalidActionAttempted(val message: String) : DominoEvent
}
