/*
 * Immutable match outcome with reason and amounts; resultId stays null unless supplied.
 */
package com.valdaren.app.net

data class MatchResultData(
    val matchId: String,
    val outcome: String,
    val reason: String,
    val deltaUnits: Long,
    val balanceUnits: Long,
    val resultId: Long? = null,
)
