/*
 * Immutable pair of a ticket id string and an offerBot flag.
 */
package com.valdaren.app.net

data class NoHumanOfferData(
    val ticketId: String,
    val offerBot: Boolean,
)
