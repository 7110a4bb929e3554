/*
 * Holds one match result record: outcome, reason, unit delta, balance and optional createdAt.
 */
package com.valdaren.app.net

data class PendingResultItem(
    val id: Long,
    val matchId: String,
    val outcome: String,
    val reason: String,
    val deltaUnits: Long,
    val balanceUnits: Long,
    val createdAt: String? = null,
)
