/*
 * Immutable value holding a room id, an opponent name, three Long amounts and expiresAt.
 */
package com.valdaren.app.net

data class MatchFoundData(
    val roomId: String,
    val opponentName: String,
    val stake: Long,
    val prize: Long,
    val fee: Long,
    val expiresAt: Long,
)
