package com.valdaren.app.ui.state

import com.valdaren.core.ai.BotDifficulty
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.RuleVariant
import com.valdaren.core.model.Tile

/** What the game screen can ask of either view model (local or online), through its adapter. */
interface GameActions {
    fun onPlayTile(tile: Tile, end: ChainEnd)
    fun onTileClicked(tile: Tile, legalEnds: List<ChainEnd>)
    fun onSelectEnd(end: ChainEnd)
    fun onClearSelection()
    fun onDraw()
    fun onPass()
    fun onNextRound()
    fun onPlayAgain()
    fun onRetry()
    fun onRestartGame(variant: RuleVariant, difficulty: BotDifficulty, targetScore: Int)
    fun onCancelWaiting()
    fun onLeaveGame()
}
