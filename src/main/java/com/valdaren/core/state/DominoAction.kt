/*
 * Lists the requests that drive a game, one data class per action. StartGame uses a target score
 * of 100 when none is given, and each per-player action names its player by id.
 */
package com.valdaren.core.state

import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile

sealed interface DominoAction {
    data class StartGame(val seed: Long, val targetScore: Int = 100) : DominoAction
    data class StartNextRound(val seed: Long) : DominoAction
    data class PlayTile(val playerId: String, val tile: Tile, val end: ChainEnd) : DominoAction
    data class PassTurn(val playerId: String) : DominoAction
    data class DrawTile(val playerId: String) : DominoAction
}
