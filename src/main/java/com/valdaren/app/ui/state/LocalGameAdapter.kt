/*
 * Builds the screen state for a local game against the bot and sends user actions to the
 * GameViewModel. Eight view-model flows are combined, and each emission is turned into one
 * GameUiState. That state holds turn ownership, the tiles that can be played, whether drawing or
 * passing is offered, the status, and the round or match summaries. stateIn with Eagerly starts
 * collecting in the given scope right away, so uiState holds a default bot-opponent state until
 * the first combined value arrives. Each action method is a one-line delegation, so all game state
 * lives in the view model.
 */
package com.valdaren.app.ui.state

import com.valdaren.app.ui.GameViewModel
import com.valdaren.core.ai.BotDifficulty
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.RuleVariant
import com.valdaren.core.model.Tile
import com.valdaren.core.state.GameState
import com.valdaren.core.state.GameStatus.InProgress
import com.valdaren.core.state.GameStatus.MatchOver
import com.valdaren.core.state.GameStatus.RoundOver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class LocalGameAdapter(
    private val viewModel: GameViewModel,
    scope: CoroutineScope,
) : GameActions {

    /**
     * With more than five flows, combine passes an array, so each value is cast back by index; the
     * order of the flows listed here must match indices 0 to 7 below.
     */
    val uiState: StateFlow<GameUiState> = combine(
        viewModel.gameState,
        viewModel.variant,
        viewModel.difficulty,
        viewModel.pendingTileForEndChoice,
        viewModel.legalEndsForPendingTile,
        viewModel.lastPlayedTile,
        viewModel.temporaryScorePopup,
        viewModel.isBotThinking,
    ) { args ->
        @Suppress("UNCHECKED_CAST")
        val gs      = args[0] as GameState
        val variant = args[1] as RuleVariant
        val diff    = args[2] as BotDifficulty
        // Nullable values use as?, so a null pending tile, last tile or popup becomes null rather
        // than throwing.
        val pendingTile = args[3] as? Tile
        // This cast is unchecked: the element type of the list is not verified at runtime.
        val legalEnds = args[4] as List<ChainEnd>
        val lastTile = args[5] as? Tile
        val scorePopup = args[6] as? Int
        val localBusy = args[7] as Boolean

        val status = gs.status
        val inProgress = status is InProgress
        val activeId = (status as? InProgress)?.activePlayerId
        // The local busy flag takes the turn from the human and counts as bot thinking; with
        // activeId "human" and busy true, isMyTurn is false and isOpponentTurn is true.
        val isHumanTurn = activeId == "human" && !localBusy
        val isBotThinking = activeId == "bot" || localBusy

        val human = gs.players.firstOrNull { it.id == "human" }
        // The first player whose id is not "human" is treated as the bot.
        val bot   = gs.players.firstOrNull { it.id != "human" }
        val handHuman = human?.hand ?: emptyList()
        val handBot   = bot?.hand ?: emptyList()

        // A tile is playable if the board reports at least one end it connects to; this list feeds
        // legalMoves and the draw/pass decision.
        val playable    = handHuman.filter { gs.board.canConnect(it).isNotEmpty() }
        val noneFit     = playable.isEmpty()
        // Draw and pass split the no-fit case: with a non-BLOCK variant and three tiles in the
        // boneyard, draw is offered; with an empty boneyard or the BLOCK variant, pass is offered
        // instead.
        val canDraw     = isHumanTurn && noneFit
            && variant != RuleVariant.BLOCK && gs.boneyard.isNotEmpty()
        val canPassBtn  = isHumanTurn && noneFit
            && (variant == RuleVariant.BLOCK || gs.boneyard.isEmpty())

        // InProgress is checked first, and any status type not matched here falls through to IDLE.
        val statusUi = when {
            inProgress                -> GameUiStatus.IN_PROGRESS
            status is RoundOver       -> GameUiStatus.ROUND_OVER
            status is MatchOver       -> GameUiStatus.MATCH_OVER
            else                      -> GameUiStatus.IDLE
        }

        val roundOverData = if (status is RoundOver) {
            val wid = status.winnerId
            // Any winner id other than "human" takes the bot's name, and a fixed label is used
            // when that player is missing.
            val wName = if (wid == "human") human?.name ?: "Você" else bot?.name ?: "Computador"
            RoundOverData(
                winnerId       = wid,
                winnerName     = wName,
                pointsAwarded  = status.pointsAwarded,
                isBlocked      = status.isBlocked,
                reason         = status.reason,
            )
        } else null

        val matchOverData = if (status is MatchOver) {
            val wid = status.winnerId
            val wName = if (wid == "human") human?.name ?: "Você" else bot?.name ?: "Computador"
            // The arguments are positional: winner name, winner id, human score, bot score.
            MatchOverData(wName, wid, human?.score ?: 0, bot?.score ?: 0)
        } else null

        // errorMessage is always null here, and the bot's full hand is exposed alongside its
        // count.
        GameUiState(
            status            = statusUi,
            variant           = variant,
            difficulty        = diff,
            targetScore       = gs.targetScore,
            roundNumber       = gs.roundNumber,
            myName            = human?.name ?: "",
            myScore           = human?.score ?: 0,
            opponentName      = bot?.name ?: "",
            opponentScore     = bot?.score ?: 0,
            opponentType      = OpponentType.BOT,
            myHand            = handHuman,
            opponentTileCount = handBot.size,
            opponentHand      = handBot,
            board             = gs.board,
            headOpenPip       = gs.board.headOpenPip,
            tailOpenPip       = gs.board.tailOpenPip,
            boneyardCount     = gs.boneyard.size,
            isMyTurn          = isHumanTurn,
            isOpponentTurn    = isBotThinking,
            canDraw           = canDraw,
            canPass           = canPassBtn,
            legalMoves        = playable,
            pendingTile       = pendingTile,
            legalEnds         = legalEnds,
            lastPlayedTile    = lastTile,
            temporaryScorePopup = scorePopup,
            errorMessage      = null,
            roundOverData     = roundOverData,
            matchOverData     = matchOverData,
        )
    }.stateIn(
        scope        = scope,
        started      = SharingStarted.Eagerly,
        initialValue = GameUiState(opponentType = OpponentType.BOT),
    )

    // ── GameActions ──────────────────────────────────────────────────────────

    override fun onPlayTile(tile: Tile, end: ChainEnd) = viewModel.playTile(tile, end)

    /**
     * The caller's legalEnds are passed through unchanged; the view model stores them as
     * pendingTile and legalEnds, which come back into uiState.
     */
    override fun onTileClicked(tile: Tile, legalEnds: List<ChainEnd>) =
        viewModel.onTileClicked(tile, legalEnds)

    /**
     * Completes the play of the tile held pending by onTileClicked, using the chosen end.
     */
    override fun onSelectEnd(end: ChainEnd) = viewModel.selectEndForPendingTile(end)

    override fun onClearSelection() = viewModel.clearSelection()

    override fun onDraw() = viewModel.drawTile()

    override fun onPass() = viewModel.passTurn()

    override fun onNextRound() = viewModel.startNextRound()

    // Play again keeps the chosen variant, difficulty and target.
    override fun onPlayAgain()   = viewModel.startNewGame(targetScore = viewModel.gameState.value.targetScore)

    /**
     * Behaves the same as onPlayAgain: a new game using the current state's targetScore.
     */
    override fun onRetry()       = viewModel.startNewGame(targetScore = viewModel.gameState.value.targetScore)

    /**
     * The only restart that passes variant and difficulty explicitly.
     */
    override fun onRestartGame(variant: RuleVariant, difficulty: BotDifficulty, targetScore: Int) =
        viewModel.startNewGame(variant, difficulty, targetScore)

    override fun onLeaveGame() = viewModel.leaveGame()

    // Local game has no lobby/waiting phase — no-op required by GameActions.
    override fun onCancelWaiting() {}
}
