package com.valdaren.app.ui.state

import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.RuleVariant
import com.valdaren.core.model.Tile
import com.valdaren.core.ai.BotDifficulty

/**
 * Immutable snapshot of one game screen: every field is a val, so a change means building a new
 * instance, for example with copy(). The defaults describe the idle state before a game: no
 * difficulty, target 100, round 1, no tiles and an empty board. Nullable fields use null for "not
 * present". Equality is field by field, including list contents.
 */
data class GameUiState(
    // ---------- Lifecycle ----------
    val status: GameUiStatus = GameUiStatus.IDLE,
    val variant: RuleVariant = RuleVariant.DRAW,
    val difficulty: BotDifficulty? = null,
    val targetScore: Int = 100,
    val roundNumber: Int = 1,

    // ---------- Players ----------
    val myName: String = "",
    val myScore: Int = 0,
    val opponentName: String = "",
    val opponentScore: Int = 0,
    val opponentType: OpponentType = OpponentType.BOT,

    // ---------- Tiles ----------
    val myHand: List<Tile> = emptyList(),
    val opponentTileCount: Int = 0,
    val opponentHand: List<Tile> = emptyList(),
    val board: BoardChain = BoardChain(),
    /** Open pips at each end of the chain; null when there is none. */
    val headOpenPip: Int? = null,
    val tailOpenPip: Int? = null,
    val boneyardCount: Int = 0,

    // ---------- Turn state ----------
    val isMyTurn: Boolean = false,
    val isOpponentTurn: Boolean = false,
    val canDraw: Boolean = false,
    val canPass: Boolean = false,
    val legalMoves: List<Tile> = emptyList(),
    /** Tile picked but not yet placed; null when none. */
    val pendingTile: Tile? = null,
    /** Chain ends where the pending tile may be placed. */
    val legalEnds: List<ChainEnd> = emptyList(),
    val lastPlayedTile: Tile? = null,

    // ---------- Last action ----------
    val temporaryScorePopup: Int? = null,

    // ---------- Timers ----------
    val turnTimerSec: Int? = null,
    val myTimeBankMs: Long? = null,
    val opponentTimeBankMs: Long? = null,

    // ---------- Multiplayer ----------
    val waitingMessage: String = "",
    val roomCode: String? = null,
    val errorMessage: String? = null,

    // ---------- Round/match end ----------
    val roundOverData: RoundOverData? = null,
    val matchOverData: MatchOverData? = null,
)
