/*
 * Holds the result of a finished match: the winner's name and id, and each side's final score.
 */
package com.valdaren.app.ui.state

data class MatchOverData(
    val winnerName: String,
    val winnerId: String,
    val myFinalScore: Int,
    val opponentFinalScore: Int
)
