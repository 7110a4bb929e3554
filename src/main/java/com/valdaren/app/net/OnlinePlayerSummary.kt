/*
 * Immutable player entry: id, name, score, tileCount and a connected flag.
 */
package com.valdaren.app.net

data class OnlinePlayerSummary(
    val id: String,
    val name: String,
    val score: Int,
    val tileCount: Int,
    val connected: Boolean,
)
