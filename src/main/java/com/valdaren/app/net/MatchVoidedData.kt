/*
 * Pairs a message with a refundAmount that defaults to zero when it is omitted.
 */
package com.valdaren.app.net

data class MatchVoidedData(
    val message: String,
    val refundAmount: Long = 0L,
)
