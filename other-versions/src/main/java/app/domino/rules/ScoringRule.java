/*
 * Contract for a scoring rule: given the state and a player's tile placed at a chain end, it
 * returns the resulting state and events.
 */
package app.domino.rules;

import app.domino.state.GameState;
import app.domino.state.ReduceResult;

import com.valdaren.core.model.ChainEnd;
import com.valdaren.core.model.Tile;

public interface ScoringRule {
    ReduceResult applyRule(GameState state, String playerId, Tile tile, ChainEnd end);
}
