/*
 * Adds All Fives scoring on top of the base play rules. After the base rules apply a tile, the
 * board's open ends are summed, and a positive multiple of five is credited to the player who
 * played. Invalid plays are returned as the base produced them. Reaching the target score ends the
 * match with a MatchWon event, while a match the base rules already ended only gets its final
 * scores refreshed.
 */
package com.valdaren.core.rules

import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile
import com.valdaren.core.state.DominoEvent
import com.valdaren.core.state.GameState
import com.valdaren.core.state.GameStatus
import com.valdaren.core.state.ReduceResult

class AllFivesRules : BaseDominoRules() {

    override fun applyPlay(state: GameState, playerId: String, tile: Tile, end: ChainEnd): ReduceResult {
        val baseResult = super.applyPlay(state, playerId, tile, end)
        val intermediateState = baseResult.state

        // Without this check, a rejected play would still be scored against the unchanged board
        // and credited to the player.
        if (baseResult.events.any { it is DominoEvent.InvalidActionAttempted }) return baseResult

        val openEndsScore = calculateOpenEndsScore(intermediateState.board)

        // Open ends of 6 and 4 sum to 10, so 10 points are awarded; 6 and 3 sum to 9 and award
        // nothing. An empty board sums to 0 and is skipped.
        if (openEndsScore > 0 && openEndsScore % 5 == 0) {
            val player = intermediateState.players.first { it.id == playerId }
            val updatedPlayer = player.withScoreIncrement(openEndsScore)
            val updatedPlayers = intermediateState.players.map { if (it.id == playerId) updatedPlayer else it }
            
            val scoreEvent = DominoEvent.ScoreAwarded(playerId, openEndsScore, "Soma de pontas múltiplo de 5 ($openEndsScore pts)")

            // A match the base rules already ended keeps its winner (and its MatchWon), with the scores updated
            val baseMatchOver = intermediateState.status as? GameStatus.MatchOver
            // Only the scorer can win here. For example, a score of 95 plus 10 against a target of
            // 100 reaches 105 and ends the match.
            val isMatchOver = baseMatchOver == null && updatedPlayer.score >= intermediateState.targetScore
            
            val newStatus = if (isMatchOver) {
                GameStatus.MatchOver(playerId, updatedPlayers.associate { it.id to it.score })
            } else baseMatchOver?.copy(finalScores = updatedPlayers.associate { it.id to it.score }) ?: intermediateState.status

            // The score event follows the base events, so listeners see the play before its
            // points, and MatchWon comes last.
            val finalEvents = baseResult.events + scoreEvent + (if (isMatchOver) listOf(DominoEvent.MatchWon(playerId)) else emptyList())

            val finalState = intermediateState.copy(
                players = updatedPlayers,
                status = newStatus,
                moveHistory = intermediateState.moveHistory + "${playerId} marcou $openEndsScore pts (All Fives)"
            )
            return ReduceResult(finalState, finalEvents)
        }

        return baseResult
    }

    // Sum of the open ends; a crosswise tile at an end counts its open pip twice.
    fun calculateOpenEndsScore(board: BoardChain): Int {
        if (board.isEmpty) return 0
        // A lone tile is both ends, so a crosswise one counts its open pip doubled and any other
        // counts its full pip total.
        if (board.tiles.size == 1) {
            val single = board.tiles.first()
            return if (single.isCrosswise) single.openPip * 2 else single.tile.pipTotal
        }
        val head = board.tiles.first()
        val headVal = if (head.isCrosswise) head.openPip * 2 else head.openPip
        val tail = board.tiles.last()
        // The root tile's openPip is its head side; the board holds the tail's open pip
        val tailVal = if (tail.isCrosswise) tail.openPip * 2 else board.tailOpenPip ?: 0
        // For example, a crosswise head with open pip 3 and a tail open pip of 5 give 6 + 5 = 11.
        return headVal + tailVal
    }
}
