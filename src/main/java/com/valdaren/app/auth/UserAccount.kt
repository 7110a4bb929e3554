/*
 * Immutable record of an account's identity, coins, win-loss tally and token.
 */
package com.valdaren.app.auth

data class UserAccount(
    val id: String,
    val username: String,
    val jCoins: Int,
    val wins: Int,
    val losses: Int,
    val token: String,
)
