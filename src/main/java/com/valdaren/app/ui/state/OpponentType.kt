/*
 * Says whether the opponent in a game is a bot or a human.
 */
package com.valdaren.app.ui.state

enum class OpponentType {
    BOT,
    HUMAN,
}
