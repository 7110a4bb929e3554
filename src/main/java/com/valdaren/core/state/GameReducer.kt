/*
 * Dispatches each DominoAction to its DominoRuleEngine method and returns that method's
 * ReduceResult.
 */
package com.valdaren.core.state

import com.valdaren.core.rules.DominoRuleEngine

/**
 * This when has no else branch, so adding a DominoAction subtype fails compilation until it is
 * handled here.
 */
fun reduce(state: GameState, action: DominoAction, rules: DominoRuleEngine): ReduceResult = when (action) {
    is DominoAction.StartGame -> rules.startNewGame(state, action.seed, action.targetScore)
    is DominoAction.PlayTile -> rules.applyPlay(state, action.playerId, action.tile, action.end)
    is DominoAction.DrawTile -> rules.applyDraw(state, action.playerId)
    is DominoAction.PassTurn -> rules.applyPass(state, action.playerId)
    is DominoAction.StartNextRound -> rules.startNextRound(state, action.seed)
}
