/*
 * Pairs the resulting game state with any emitted events, which default to none.
 */
package com.valdaren.core.state

data class ReduceResult(
    val state: GameState,
    val events: List<DominoEvent> = emptyList())
