/*
 * Immutable room entry: id, status, variant, two Int counters and its OnlinePlayerSummary players.
 */
package com.valdaren.app.net

data class OnlineRoomSummary(
    val id: String,
    val status: String,
    val variant: String,
    val targetScore: Int,
    val roundNumber: Int,
    val players: List<OnlinePlayerSummary>,
)
