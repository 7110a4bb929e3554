package app.domino.rules;

import app.game.state2.GameState;
import app.game.state2.ReduceResult;

import com.valdaren.core.model.ChainEnd;
import com.valdaren.core.model.Tile;

public interface ScoringRule {
    ReduceResult applyRule(GameState state, String playerId, Tile tile, ChainEnd end);
}
