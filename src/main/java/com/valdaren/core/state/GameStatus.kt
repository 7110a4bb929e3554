/*
 * Closed set of game phases: idle, a round in play, a finished round, or a finished match.
 */
package com.valdaren.core.state

sealed interface GameStatus {

    object Idle : GameStatus

    data class InProgress(
        val activePlayerId: String): GameStatus
    /**
     * A null winnerId allows a round to end without a winner.
     */
    data class RoundOver(
        val winnerId: String?,
        val pointsAwarded: Int,
        val isBlocked: Boolean,
        val reason: String): GameStatus
    data class MatchOver(
        val winnerId: String,
        val finalScores: Map<String, Int>): GameStatus
}
