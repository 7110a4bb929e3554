/*
 * Scores the All Fives variant of dominoes on top of the base scoring rule. After the base rule
 * places a tile, it adds up the pips showing at the board's open ends. When that sum is a positive
 * multiple of five, it credits the sum to the moving player, rebuilds the player list, and adds a
 * ScoreAwarded event and a move-history entry. Once the player's score reaches the state's target,
 * it also ends the match with a MatchWon event. Only variant 0 scores this way; variants 1 and 2
 * fix the option flag, and all other values defer to the base rule.
 */
package app.domino.rules;

import app.domino.state.GameEvent;
import app.domino.state.GameState;
import app.domino.state.GameStatus;
import app.domino.state.InvalidActionAttempted;
import app.domino.state.MatchOver;
import app.domino.state.MatchWon;
import app.domino.state.ReduceResult;
import app.domino.state.ScoreAwarded;

import collections.CollectionUtils;
import collections.EmptyState;
import collections.IterableUtils;
import collections.MapUtils;

import com.valdaren.core.model.BoardChain;
import com.valdaren.core.model.ChainEnd;
import com.valdaren.core.model.OrientedTile;
import com.valdaren.core.model.Player;
import com.valdaren.core.model.Tile;

import intrinsics.KotlinIntrinsics;
import lists.Lists;
import text.Strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class AllFivesRule extends BaseScoringRule {
    /**
     * Variant 0 runs the All Fives scoring in applyRule. Variants 1 and 2 force isOptionEnabled
     * off or on. Any other value, and variants 1 and 2 in applyRule, defer to the base rule.
     */
    public final int variant;

    public AllFivesRule(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public ReduceResult applyRule(GameState state, String playerId, Tile tile, ChainEnd end) {
        switch (this.variant) {
            case 0: {
                KotlinIntrinsics.checkNotNull("state", state);
                KotlinIntrinsics.checkNotNull("tile", tile);
                KotlinIntrinsics.checkNotNull("end", end);
                // The base rule does the placement, and the board in its resulting state, not the
                // incoming one, is what gets counted.
                ReduceResult base = super.applyRule(state, playerId, tile, end);
                List<GameEvent> baseEvents = base.events;
                // An InvalidActionAttempted event means the move was rejected, so the base result
                // is returned untouched and no points are counted.
                if (baseEvents == null || !baseEvents.isEmpty()) {
                    Iterator<GameEvent> it = baseEvents.iterator();
                    while (it.hasNext()) {
                        if (it.next() instanceof InvalidActionAttempted) {
                            return base;
                        }
                    }
                }
                GameState baseState = base.state;
                BoardChain board = baseState.board;
                KotlinIntrinsics.checkNotNull("board", board);
                // The sum stays 0 for an empty board or when either open pip is null, and 0 never
                // scores.
                int countBoard = 0;
                if (!board.isEmpty()) {
                    // A lone tile is counted whole. A double or crosswise tile such as 5-5 counts
                    // twice its high half, 10, while a plain 2-3 counts its pip total, 5.
                    if (board.getTiles().size() == 1) {
                        OrientedTile first = (OrientedTile) CollectionUtils.first(board.getTiles());
                        boolean isDouble = first.isCrosswise() || first.getTile().isDouble();
                        countBoard = isDouble ? first.getTile().getHigh() * 2 : first.getTile().getPipTotal();
                    } else {
                        Integer headPip = board.getHeadOpenPip();
                        if (headPip != null) {
                            int head = headPip.intValue();
                            Integer tailPip = board.getTailOpenPip();
                            if (tailPip != null) {
                                int tail = tailPip.intValue();
                                OrientedTile firstTile = (OrientedTile) CollectionUtils.first(board.getTiles());
                                // An end tile that is a double or crosswise shows both halves, so
                                // its open pip counts twice. Example: head 5 on a 5-5 and tail 0
                                // on a plain tile give 10 + 0 = 10, which scores 10. Head 3 and
                                // tail 4 on plain tiles give 7, which scores nothing.
                                int firstPips = (firstTile.isCrosswise() || firstTile.getTile().isDouble()) ? head * 2 : head;
                                OrientedTile lastTile = (OrientedTile) CollectionUtils.last(board.getTiles());
                                int lastPips = (lastTile.isCrosswise() || lastTile.getTile().isDouble()) ? tail * 2 : tail;
                                countBoard = firstPips + lastPips;
                            }
                        }
                    }
                }
                if (countBoard > 0 && countBoard % 5 == 0) {
                    int points = countBoard;
                    Iterable<Player> players = baseState.players;
                    // This throws NoSuchElementException when no player has the given id, so
                    // playerId must belong to a player in the state.
                    Iterator<Player> it2 = players.iterator();
                    Player found = null;
                    while (true) {
                        if (!it2.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Player next = it2.next();
                        if (KotlinIntrinsics.areEqual(next.getId(), playerId)) {
                            found = next;
                            break;
                        }
                    }
                    Player updated = found.withScoreIncrement(points);
                    // The new list keeps the players in their original order and swaps in only the
                    // updated player, so other scores and the seat order are kept.
                    List<Player> newPlayers = new ArrayList<>(IterableUtils.collectionSizeOrDefault(players));
                    Iterator<Player> it3 = players.iterator();
                    while (it3.hasNext()) {
                        Player player = it3.next();
                        Player result = KotlinIntrinsics.areEqual(player.getId(), playerId) ? updated : player;
                        newPlayers.add(result);
                    }
                    GameEvent scoreEvent = new ScoreAwarded(points, playerId, Strings.concat(points, "Soma de pontas m\u00faltiplo de 5 (", " pts)"));
                    // Reaching the target exactly counts as a win: 140 plus a 10-point award meets
                    // a target of 150.
                    boolean matchWon = updated.getScore() >= baseState.targetScore;
                    GameStatus newStatus = baseState.status;
                    if (matchWon) {
                        // The final score map has a capacity of at least 16, and as a
                        // LinkedHashMap it lists scores in player order.
                        int capacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(newPlayers));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        Map dest = new LinkedHashMap(capacity);
                        Iterator<Player> it4 = newPlayers.iterator();
                        while (true) {
                            if (!it4.hasNext()) {
                                break;
                            }
                            Player pl = it4.next();
                            dest.put(pl.getId(), Integer.valueOf(pl.getScore()));
                        }
                        newStatus = new MatchOver(playerId, dest);
                    }
                    List<GameEvent> extraEvents = CollectionUtils.plus(baseEvents, scoreEvent);
                    // The events end up in this order: base events, the ScoreAwarded event, then
                    // MatchWon only when the match was won.
                    List<GameEvent> winEvents = matchWon ? Lists.of(new MatchWon(playerId)) : EmptyState.INSTANCE;
                    List<GameEvent> finalEvents = CollectionUtils.plusAll(extraEvents, winEvents);
                    String entry = new StringBuilder().append(playerId).append(" marcou ").append(points).append(" pts (All Fives)").toString();
                    List<String> historyPlus = CollectionUtils.plus(baseState.moveHistory, entry);
                    // The new players, status and history go to GameState's copy helper, with the
                    // other arguments left to its defaults.
                    GameState updatedState = GameState.copy$default(baseState, 0, newPlayers, null, null, newStatus, 0, 0, 0L, historyPlus, 951);
                    base = new ReduceResult(updatedState, finalEvents);
                }
                return base;
            }
            default:
                return super.applyRule(state, playerId, tile, end);
        }
    }

    @Override
    public boolean isOptionEnabled() {
        // Variant 1 turns the option off and 2 turns it on; any other variant, including 0, uses
        // the base rule's answer.
        switch (variant) {
            case 1:
                return false;
            case 2:
                return true;
            default:
                return super.isOptionEnabled();
        }
    }
}
