/*
 * Captures every argument of a GameScreens.GameBoard call so the board can be composed again as a
 * two-argument (composer, flags) function. The fields are a fixed snapshot. d copies them into
 * locals and passes them positionally in GameBoard's order, together with four stored changed-flag
 * words. Handlers for tile clicks, clearing, drawing, passing, next round, play again, cancel and
 * pick are forwarded untouched. Any change to GameBoard's parameter list must be mirrored in the
 * fields, the constructor and d together.
 */
package app.game;

import app.game.screen.GameScreens;
import app.domino.state.GameStatus;
import app.model.Difficulty;

import com.valdaren.app.ui.state.OpponentType;
import com.valdaren.core.model.BoardChain;
import com.valdaren.core.model.RuleVariant;
import com.valdaren.core.model.Tile;

import java.util.List;

public final class BoardContent extends h3.j_2 implements g3.e {
    public final BoardChain board;
    /**
     * Raw lists, so element types are not checked here; GameBoard receives them exactly as
     * captured.
     */
    public final List hand;
    public final List opponentHand;
    public final List legalEnds;
    public final int seatIndex;
    public final OpponentType opponentType;
    public final boolean canDraw;
    public final boolean canPass;
    public final int roundNumber;
    public final boolean isLocked;
    public final boolean isWaiting;
    public final int scoreLeft;
    public final int scoreRight;
    public final RuleVariant rules;
    public final Difficulty difficulty;
    /**
     * Boxed, so this value and targetScore can carry null through to GameBoard.
     */
    public final Integer selectedIndex;
    /**
     * Named uiState but typed GameStatus; it is passed in the gameStatus position.
     */
    public final GameStatus uiState;
    public final Tile tile;
    public final List tiles;
    public final Tile selectedEnd;
    public final Integer targetScore;
    public final String message;
    public final TileClickHandler onTileClicked;
    public final TileClickHandler onEndTile;
    public final A.c_2 scoreboard;
    public final GameActionHandler onClearSelection;
    public final GameActionHandler onDraw;
    public final GameActionHandler onPass;
    public final GameActionHandler onNextRound;
    public final GameActionHandler onPlayAgain;
    public final g3.a_2 onCancel;
    public final g3.f_2 onPick;
    /**
     * Changed-flag words from the original call, replayed on each re-invocation instead of the int
     * passed to d.
     */
    public final int flags1;
    public final int flags2;
    public final int flags3;
    public final int flags4;

    /**
     * Parameters arrive in GameBoard's own order; gameStatus is stored as uiState and every other
     * value keeps its name.
     */
    public BoardContent(BoardChain board, List hand, List opponentHand, List legalEnds, int seatIndex, OpponentType opponentType, boolean canDraw, boolean canPass, int roundNumber, boolean isLocked, boolean isWaiting, int scoreLeft, int scoreRight, RuleVariant rules, Difficulty difficulty, Integer selectedIndex, GameStatus gameStatus, Tile tile, List tiles, Tile selectedEnd, Integer targetScore, String message, TileClickHandler onTileClicked, TileClickHandler onEndTile, A.c_2 scoreboard, GameActionHandler onClearSelection, GameActionHandler onDraw, GameActionHandler onPass, GameActionHandler onNextRound, GameActionHandler onPlayAgain, g3.a_2 onCancel, g3.f_2 onPick, int flags1, int flags2, int flags3, int flags4) {
        super(2);
        this.board = board;
        this.hand = hand;
        this.opponentHand = opponentHand;
        this.legalEnds = legalEnds;
        this.seatIndex = seatIndex;
        this.opponentType = opponentType;
        this.canDraw = canDraw;
        this.canPass = canPass;
        this.roundNumber = roundNumber;
        this.isLocked = isLocked;
        this.isWaiting = isWaiting;
        this.scoreLeft = scoreLeft;
        this.scoreRight = scoreRight;
        this.rules = rules;
        this.difficulty = difficulty;
        this.selectedIndex = selectedIndex;
        this.uiState = gameStatus;
        this.tile = tile;
        this.tiles = tiles;
        this.selectedEnd = selectedEnd;
        this.targetScore = targetScore;
        this.message = message;
        this.onTileClicked = onTileClicked;
        this.onEndTile = onEndTile;
        this.scoreboard = scoreboard;
        this.onClearSelection = onClearSelection;
        this.onDraw = onDraw;
        this.onPass = onPass;
        this.onNextRound = onNextRound;
        this.onPlayAgain = onPlayAgain;
        this.onCancel = onCancel;
        this.onPick = onPick;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
        this.flags4 = flags4;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        I.o_2 composer = (I.o_2) obj;
        ((Number) obj2).intValue();
        // Only the first word has bit 1 ORed in before I.q_2.Q. The other three go through Q
        // unchanged.
        int changed1 = I.q_2.Q(this.flags1 | 1);
        int changed2 = I.q_2.Q(this.flags2);
        int changed3 = I.q_2.Q(this.flags3);
        int changed4 = I.q_2.Q(this.flags4);
        BoardChain board = this.board;
        List hand = this.hand;
        List opponentHand = this.opponentHand;
        List legalEnds = this.legalEnds;
        int seatIndex = this.seatIndex;
        OpponentType opponentType = this.opponentType;
        boolean canDraw = this.canDraw;
        boolean canPass = this.canPass;
        int roundNumber = this.roundNumber;
        boolean isLocked = this.isLocked;
        boolean isWaiting = this.isWaiting;
        int scoreLeft = this.scoreLeft;
        int scoreRight = this.scoreRight;
        RuleVariant rules = this.rules;
        Difficulty difficulty = this.difficulty;
        Integer selectedIndex = this.selectedIndex;
        GameStatus gameStatus = this.uiState;
        Tile tile = this.tile;
        List tiles = this.tiles;
        Tile selectedEnd = this.selectedEnd;
        Integer targetScore = this.targetScore;
        String message = this.message;
        TileClickHandler onTileClicked = this.onTileClicked;
        TileClickHandler onEndTile = this.onEndTile;
        A.c_2 scoreboard = this.scoreboard;
        GameActionHandler onClearSelection = this.onClearSelection;
        GameActionHandler onDraw = this.onDraw;
        GameActionHandler onPass = this.onPass;
        GameActionHandler onNextRound = this.onNextRound;
        GameActionHandler onPlayAgain = this.onPlayAgain;
        g3.a_2 onCancel = this.onCancel;
        g3.f_2 onPick = this.onPick;
        // The composer comes from d's first argument; the four processed flag words close the
        // argument list. The call returns Unit.
        GameScreens.GameBoard(board, hand, opponentHand, legalEnds, seatIndex, opponentType, canDraw, canPass, roundNumber, isLocked, isWaiting, scoreLeft, scoreRight, rules, difficulty, selectedIndex, gameStatus, tile, tiles, selectedEnd, targetScore, message, onTileClicked, onEndTile, scoreboard, onClearSelection, onDraw, onPass, onNextRound, onPlayAgain, onCancel, onPick, composer, changed1, changed2, changed3, changed4);
        return T2.k_2.a;
    }
}
