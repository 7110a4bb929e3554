/*
 * Holds a finished round's winner, points awarded, blocked flag and reason text.
 */
package com.valdaren.app.ui.state

data class RoundOverData(
    val winnerName: String,
    val winnerId: String?, // "human" | "opponent"
    val pointsAwarded: Int,
    val isBlocked: Boolean,
    val reason: String
)
