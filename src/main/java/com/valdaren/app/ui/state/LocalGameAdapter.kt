package com.valdaren.app.ui.state

import ai.BotDifficulty
import audio.Sounds
import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.RuleVariant
import com.valdaren.core.model.Tile
import engine.GameEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.game.state2.DrawTile
import state.GameState
import app.game.state2.Idle
import app.game.state2.InProgress
import app.game.state2.MatchOver
import app.game.state2.PassTurn
import app.game.state2.RoundOver
import app.online.GameViewModel

class LocalGameAdapter(
    private val viewModel: GameViewModel,
    scope: CoroutineScope,
) : GameActions {

    val uiState: StateFlow<GameUiState> = combine(
        viewModel.game,
        viewModel.variant,
        viewModel.difficulty,
        viewModel.preview,
        viewModel.chain,
        viewModel.lastTile,
        viewModel.points,
        viewModel.busy,
    ) { args ->
        @Suppress("UNCHECKED_CAST")
        val gs      = args[0] as GameState
        val variant = args[1] as RuleVariant
        val diff    = args[2] as BotDifficulty
        val preview = args[3] as? Tile
        val chain   = args[4] as List<ChainEnd>
        val lastTile = args[5] as? Tile
        val lastPips = args[6] as? Int
        val localBusy = args[7] as Boolean

        val status = gs.status
        val inProgress = status is InProgress
        val activeId = (status as? InProgress)?.activePlayerId
        val isHumanTurn = activeId == "human" && !localBusy
        val isBotThinking = activeId == "bot" || localBusy

        val human = gs.players.firstOrNull { it.id == "human" }
        val bot   = gs.players.firstOrNull { it.id != "human" }
        val handHuman = human?.hand ?: emptyList()
        val handBot   = bot?.hand ?: emptyList()

        val playable    = handHuman.filter { gs.board.canConnect(it).isNotEmpty() }
        val noneFit     = playable.isEmpty()
        val canDraw     = isHumanTurn && noneFit
            && variant != RuleVariant.BLOCK && gs.boneyard.isNotEmpty()
        val canPassBtn  = isHumanTurn && noneFit
            && (variant == RuleVariant.BLOCK || gs.boneyard.isEmpty())

        val statusUi = when {
            inProgress                -> GameUiStatus.IN_PROGRESS
            status is RoundOver       -> GameUiStatus.ROUND_OVER
            status is MatchOver       -> GameUiStatus.MATCH_OVER
            else                      -> GameUiStatus.IDLE
        }

        val roundOverData = if (status is RoundOver) {
            val wid = status.winnerId
            val wName = if (wid == "human") human?.name ?: "Você" else bot?.name ?: "Computador"
            RoundOverData(
                winnerId       = wid,
                winnerName     = wName,
                pointsAwarded  = status.pointsAwarded,
                isDraw         = status.isBlocked,
                reasonMessage  = status.reason ?: "",
            )
        } else null

        val matchOverData = if (status is MatchOver) {
            val wid = status.winnerId
            val wName = if (wid == "human") human?.name ?: "Você" else bot?.name ?: "Computador"
            MatchOverData(wName, wid, human?.score ?: 0, bot?.score ?: 0)
        } else null

        GameUiState(
            statusType        = statusUi,
            variant           = variant,
            difficulty        = diff,
            targetScore       = gs.targetScore,
            round             = gs.roundNumber,
            playerName        = human?.name ?: "",
            playerScore       = human?.score ?: 0,
            opponentName      = bot?.name ?: "",
            opponentScore     = bot?.score ?: 0,
            opponentType      = OpponentType.BOT,
            playerHand        = handHuman,
            opponentCardCount = handBot.size,
            opponentHand      = handBot,
            board             = gs.board,
            headOpenPip       = gs.board.headOpenPip,
            tailOpenPip       = gs.board.tailOpenPip,
            boneyardCount     = gs.boneyard.size,
            isHumanTurn       = isHumanTurn,
            isBotThinking     = isBotThinking,
            canDraw           = canDraw,
            canPassBtn        = canPassBtn,
            playableTileIds   = playable,
            previewTile       = preview,
            highlightedEnds   = chain,
            lastPlacedTile    = lastTile,
            lastPlacedPips    = lastPips,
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

    override fun onTileClicked(tile: Tile, legalEnds: List<ChainEnd>) {
        val gs = viewModel.gameState.value
        val inProgress = gs.status as? InProgress ?: return
        if (inProgress.activePlayerId != "human") return
        Sounds.play(Sounds.TILE, 0.6f, 1.0f)
        val current = viewModel.previewState
        if (current.value == tile) {
            if (legalEnds.size == 1) viewModel.playTile(tile, legalEnds.first())
        } else {
            current.value = tile
            viewModel.chainState.value = legalEnds
        }
    }

    override fun onSelectEnd(end: ChainEnd) {
        val t = viewModel.previewState.value ?: return
        viewModel.previewState.value = null
        viewModel.chainState.value = listOf()
        viewModel.playTile(t, end)
    }

    override fun onClearSelection() {
        viewModel.previewState.value = null
        viewModel.chainState.value = listOf()
    }

    override fun onDraw() {
        Sounds.play(Sounds.DRAW, 0.9f, 1.0f)
        val outcome = GameEngine.apply(
            viewModel.gameState.value,
            DrawTile("human"),
            viewModel.rules,
        )
        viewModel.gameState.value = outcome.state
        viewModel.updateStatus(outcome.state)
    }

    override fun onPass() {
        Sounds.play(Sounds.PASS, 1.0f, 1.0f)
        val outcome = GameEngine.apply(
            viewModel.gameState.value,
            PassTurn("human"),
            viewModel.rules,
        )
        viewModel.gameState.value = outcome.state
        viewModel.updateStatus(outcome.state)
        viewModel.scheduleBotMove()
    }

    override fun onNextRound() {
        // Clear hands, reset board and boneyard, then deal the next round.
        val gs = viewModel.gameState.value
        val now = System.currentTimeMillis()
        val clearedPlayers = gs.players.map { it.copy(hand = emptyList()) }
        val clearedState = gs.copy(
            players          = clearedPlayers,
            boneyard         = emptyList(),
            board            = BoardChain(),
            status           = Idle,
            consecutivePasses = 0,
            roundNumber      = gs.roundNumber + 1,
            randomSeed       = now,
        )
        val dealOutcome = viewModel.rules.process(clearedState, now)
        viewModel.gameState.value = dealOutcome.state
        viewModel.updateStatus(dealOutcome.state)
        Sounds.play(Sounds.NEXT_ROUND, 0.85f, 1.0f)
        viewModel.scheduleBotMove()
    }

    override fun onPlayAgain()   = viewModel.restart()

    override fun onRetry()       = viewModel.restart()

    override fun onRestartGame(variant: RuleVariant, difficulty: BotDifficulty, targetScore: Int) =
        viewModel.startGame(variant, difficulty, targetScore)

    // Local game has no lobby/waiting phase — no-ops required by GameActions.
    override fun onCancelWaiting() {}
    override fun onLeaveGame() {}
}
