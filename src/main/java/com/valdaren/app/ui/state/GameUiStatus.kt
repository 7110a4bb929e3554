/*
 * The stages a game can be in, as the game screen reports them.
 */
package com.valdaren.app.ui.state

enum class GameUiStatus {
    IDLE,
    STARTING,
    WAITING_OPPONENT,
    IN_PROGRESS,
    ROUND_OVER,
    MATCH_OVER,
    RECONNECTING,
    FAILED,
}
