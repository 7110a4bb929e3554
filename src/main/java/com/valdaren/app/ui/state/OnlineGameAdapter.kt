package com.valdaren.app.ui.state

import audio.SoundEffects

import app.online.OnlineGameViewModel

import ai.Difficulty

import com.valdaren.app.net.OnlineGameState
import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.RuleVariant
import com.valdaren.core.model.Tile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import org.json.JSONException

/**
 * Maps the OnlineGameViewModel flows to a single GameUiState and forwards game actions to the view model.
 */
class OnlineGameAdapter(
    private val viewModel: OnlineGameViewModel,
    scope: CoroutineScope
) : GameActions {

    val uiState: StateFlow<GameUiState> = combine(
        viewModel.gameState,
        viewModel.searching,
        viewModel.searchStatus,
        viewModel.currentGameId,
        viewModel.countdown,
        viewModel.selectedTile,
        viewModel.legalEnds,
        viewModel.pendingTile,
        viewModel.pendingPip,
        viewModel.statusMessage,
        viewModel.connectionStatus
    ) { args: Array<Any?> ->
        val onlineState = args[0] as? OnlineGameState
        val searching = args[1] as Boolean
        val searchStatus = args[2] as String
        val currentGameId = args[3] as? String
        val countdown = args[4] as Int
        val selectedTile = args[5] as? Tile
        val legalEnds = args[6] as List<ChainEnd>
        val pendingTile = args[7] as? Tile
        val pendingPip = args[8] as? Int
        val statusMessage = args[9] as? String
        val connectionStatus = args[10] as String

        // Map status
        val status = when {
            // If we have a game state and we're reconnecting, show reconnecting overlay
            (connectionStatus.contains("Reconectando", ignoreCase = true) || connectionStatus.contains("Desconectado", ignoreCase = true)) &&
                onlineState != null && onlineState.status == "IN_PROGRESS" -> GameUiStatus.RECONNECTING
            onlineState?.status == "MATCH_OVER" -> GameUiStatus.MATCH_OVER
            onlineState?.status == "ROUND_OVER" -> GameUiStatus.ROUND_OVER
            onlineState?.status == "IN_PROGRESS" -> GameUiStatus.IN_PROGRESS
            onlineState?.status == "STARTING" -> GameUiStatus.STARTING
            onlineState?.status == "WAITING" || searching -> GameUiStatus.WAITING_OPPONENT
            statusMessage != null && onlineState == null -> GameUiStatus.FAILED
            else -> GameUiStatus.IDLE
        }

        val chain = onlineState?.toBoardChain() ?: BoardChain()
        val myHand = onlineState?.myHand ?: emptyList()
        val isMyTurn = onlineState?.isMyTurn() ?: false
        val opponentTurn = !isMyTurn && onlineState?.status == "IN_PROGRESS"
        val legalTiles = (onlineState?.legalMoves ?: emptyList()).map { it.tile }
        val boneyardCount = onlineState?.boneyardCount ?: 0
        val variant = when (onlineState?.variant) {
            "BLOCK" -> RuleVariant.BLOCK
            "ALL_FIVES" -> RuleVariant.ALL_FIVES
            else -> RuleVariant.DRAW
        }

        // No playable tile: draw if the variant allows it and the boneyard isn't empty,
        // otherwise (BLOCK or empty boneyard) pass.
        val canDraw = isMyTurn && legalTiles.isEmpty() && variant != RuleVariant.BLOCK && boneyardCount > 0
        val canPass = isMyTurn && legalTiles.isEmpty() && (variant == RuleVariant.BLOCK || boneyardCount == 0)

        val opponentType = if (onlineState?.opponentType == "BOT") {
            OpponentType.BOT
        } else {
            OpponentType.HUMAN
        }

        GameUiState(
            status = status,
            variant = variant,
            targetScore = onlineState?.targetScore ?: 100,
            roundNumber = onlineState?.roundNumber ?: 1,
            myName = onlineState?.myName ?: "",
            myScore = onlineState?.myScore ?: 0,
            opponentName = onlineState?.opponentName ?: "",
            opponentScore = onlineState?.opponentScore ?: 0,
            opponentType = opponentType,
            myHand = myHand,
            opponentTileCount = onlineState?.opponentTileCount ?: 0,
            opponentHand = onlineState?.opponentHand ?: emptyList(),
            chain = chain,
            headOpenPip = onlineState?.headOpenPip,
            tailOpenPip = onlineState?.tailOpenPip,
            boneyardCount = boneyardCount,
            myTurn = isMyTurn,
            opponentTurn = opponentTurn,
            canDraw = canDraw,
            canPass = canPass,
            legalTiles = legalTiles,
            selectedTile = selectedTile,
            legalEnds = legalEnds,
            pendingTile = pendingTile,
            pendingPip = pendingPip,
            pendingEnd = if (onlineState?.status == "IN_PROGRESS") countdown else null,
            myTimeBankMs = onlineState?.myTimeBankMs,
            opponentTimeBankMs = onlineState?.opponentTimeBankMs,
            searchStatus = searchStatus,
            gameId = currentGameId ?: onlineState?.gameId,
            error = statusMessage,
            roundResult = null,
            roundOver = if (onlineState?.status == "ROUND_OVER") {
                val resultMessage = onlineState.lastActionMessage
                val winnerName = if (resultMessage != null &&
                    resultMessage.contains(onlineState.myName)
                ) {
                    onlineState.myName
                } else {
                    onlineState.opponentName
                }
                val isBlocked = listOf("trancado", "fechado", "blocked").any {
                    onlineState.roundResultReason?.contains(it, ignoreCase = true) == true
                }
                RoundOverData(
                    winnerName = winnerName,
                    winnerId = if (winnerName == onlineState.myName) "human" else "opponent",
                    pointsAwarded = 0,
                    isBlocked = isBlocked,
                    reason = onlineState.roundResultReason ?: "Fim da rodada"
                )
            } else null,
            matchOver = if (onlineState?.status == "MATCH_OVER") {
                val winner = onlineState.matchWinnerName ?: if (onlineState.myScore >= onlineState.targetScore) {
                    onlineState.myName
                } else {
                    onlineState.opponentName
                }
                MatchOverData(
                    winnerName = winner,
                    winnerId = if (winner == onlineState.myName) "human" else "opponent",
                    myFinalScore = onlineState.myScore,
                    opponentFinalScore = onlineState.opponentScore
                )
            } else null
        )
    }.stateIn(scope, SharingStarted.Eagerly, GameUiState(opponentType = OpponentType.HUMAN))

    override fun onCancelWaiting() {
        viewModel.onExitRequested()
    }

    override fun onClearSelection() {
        viewModel.mutableSelectedTile.value = null
        viewModel.mutableLegalEnds.value = emptyList()
    }

    override fun onDraw() {
        viewModel.drawRequested = true
        SoundEffects.play(SoundEffects.drawSoundId, 0.9f, 1.0f)
        val state = viewModel.mutableGameState.value
        if (state != null) {
            viewModel.gameClient.drawTile(state.gameId, viewModel.clientId)
        }
    }

    override fun onLeaveGame() {
        viewModel.onExitRequested()
    }

    override fun onNextRound() {
        val state = viewModel.mutableGameState.value
        if (state != null) {
            viewModel.gameClient.startNextRound(state.gameId)
        }
    }

    override fun onPass() {
        SoundEffects.play(SoundEffects.passSoundId, 1.0f, 1.0f)
        val state = viewModel.mutableGameState.value
        if (state != null) {
            viewModel.gameClient.passTurn(state.gameId, viewModel.clientId)
        }
    }

    override fun onPlayAgain() {
        val state = viewModel.mutableGameState.value
        if (state != null) {
            viewModel.gameClient.rematch(state.gameId)
        }
    }

    override fun onPlayTile(tile: Tile, end: ChainEnd) {
        viewModel.playTile(tile, end)
    }

    override fun onRestartGame(variant: RuleVariant, difficulty: Difficulty, extra: Int) {
        val state = viewModel.mutableGameState.value
        if (state != null) {
            viewModel.gameClient.rematch(state.gameId)
        }
    }

    @Throws(JSONException::class)
    override fun onRetry() {
        val state = viewModel.mutableGameState.value
        if (state != null && state.gameId != null) {
            viewModel.gameClient.requestState(state.gameId, viewModel.clientId)
        }
    }

    override fun onSelectEnd(end: ChainEnd) {
        val tile = viewModel.mutableSelectedTile.value
        if (tile != null) {
            viewModel.mutableSelectedTile.value = null
            viewModel.mutableLegalEnds.value = emptyList()
            viewModel.playTile(tile, end)
        }
    }

    override fun onTileClicked(tile: Tile, legalEnds: List<ChainEnd>) {
        val state = viewModel.mutableGameState.value
        if (state != null && state.isMyTurn()) {
            SoundEffects.play(SoundEffects.tapSoundId, 0.6f, 1.0f)
            val current = viewModel.mutableSelectedTile.value
            if (current == tile) {
                if (legalEnds.size == 1) {
                    viewModel.playTile(tile, legalEnds.first())
                }
            } else {
                viewModel.mutableSelectedTile.value = tile
                viewModel.mutableLegalEnds.value = legalEnds
            }
        }
    }
}
