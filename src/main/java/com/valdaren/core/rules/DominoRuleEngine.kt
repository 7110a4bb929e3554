/*
 * Declares the rule operations that turn a GameState plus an action into a ReduceResult of new
 * state and events. getLegalMoves lists the tile and chain-end pairs a player may currently play.
 */
package com.valdaren.core.rules

import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile
import com.valdaren.core.state.GameState
import com.valdaren.core.state.ReduceResult

interface DominoRuleEngine {
    fun startNewGame(initialState: GameState, seed: Long, targetScore: Int): ReduceResult
    fun startNextRound(state: GameState, seed: Long): ReduceResult
    fun applyPlay(state: GameState, playerId: String, tile: Tile, end: ChainEnd): ReduceResult
    fun applyPass(state: GameState, playerId: String): ReduceResult
    fun applyDraw(state: GameState, playerId: String): ReduceResult
    
    fun getLegalMoves(state: GameState, playerId: String): List<Pair<Tile, ChainEnd>>
}
