package com.valdaren.app.ui.components

/**
 * Visual modes a tile can render in; each one is a separate cache key.
 */
enum class DominoTileVisualState {
    NORMAL,
    PLAYABLE,
    SELECTED,
    DIMMED,
    FACE_DOWN
}
