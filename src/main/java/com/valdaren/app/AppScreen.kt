/*
 * Lists the three screens that the app root switches between.
 */
package com.valdaren.app

enum class AppScreen {
    MAIN_MENU,
    LOCAL_BOT_GAME,
    MULTIPLAYER_ONLINE_GAME
}
