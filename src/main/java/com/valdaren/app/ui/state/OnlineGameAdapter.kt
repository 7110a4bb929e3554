/*
 * Builds one GameUiState from eleven view-model flows and turns every GameActions callback into a
 * view-model call. Each time any flow emits, the transform recomputes the whole state from the
 * latest values, so no field depends on an earlier emission except scoresBeforeRoundEnd. That
 * field is written on every IN_PROGRESS emission and read once ROUND_OVER arrives, so round points
 * rely on an in-progress snapshot having been seen first. The StateFlow starts eagerly in the
 * given scope, and collectors see a default state with a human opponent until the first combined
 * value.
 */
package com.valdaren.app.ui.state

import com.valdaren.app.net.OnlineGameState
import com.valdaren.app.ui.OnlineGameViewModel
import com.valdaren.core.ai.BotDifficulty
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

    // Scores seen while the round was in progress: the round-end points are the difference.
    private var scoresBeforeRoundEnd = 0 to 0

    /**
     * The vararg combine hands the values over as an Array<Any?> in the order the flows are
     * listed, so the index casts below must follow that order. The non-null casts at 1, 2, 4, 6
     * and 10 also need those flows never to emit null.
     */
    val uiState: StateFlow<GameUiState> = combine(
        viewModel.onlineState,
        viewModel.isWaitingOpponent,
        viewModel.waitingMessage,
        viewModel.createdRoomCode,
        viewModel.remainingTimerSec,
        viewModel.pendingTileForEndChoice,
        viewModel.legalEndsForPendingTile,
        viewModel.lastPlayedTile,
        viewModel.temporaryScorePopup,
        viewModel.errorMessage,
        viewModel.connectionStatus
    ) { args: Array<Any?> ->
        val onlineState = args[0] as? OnlineGameState
        val searching = args[1] as Boolean
        val waitingMessage = args[2] as String
        val createdRoomCode = args[3] as? String
        val countdown = args[4] as Int
        val selectedTile = args[5] as? Tile
        val legalEnds = args[6] as List<ChainEnd>
        val lastPlayedTile = args[7] as? Tile
        val scorePopup = args[8] as? Int
        val errorMessage = args[9] as? String
        val connectionStatus = args[10] as String

        // Map status
        val status = when {
            // If we have a game state and we're reconnecting, show reconnecting overlay
            (connectionStatus.contains("Reconectando", ignoreCase = true) || connectionStatus.contains("Desconectado", ignoreCase = true)) &&
                onlineState != null && onlineState.status == "IN_PROGRESS" -> GameUiStatus.RECONNECTING
            // The first matching branch wins. A lost connection changes only an IN_PROGRESS game,
            // so ROUND_OVER while "Reconectando" is shown still maps to ROUND_OVER.
            onlineState?.status == "MATCH_OVER" -> GameUiStatus.MATCH_OVER
            onlineState?.status == "ROUND_OVER" -> GameUiStatus.ROUND_OVER
            onlineState?.status == "IN_PROGRESS" -> GameUiStatus.IN_PROGRESS
            onlineState?.status == "STARTING" -> GameUiStatus.STARTING
            // The searching flag only matters when the server state is null or has a status not
            // matched above.
            onlineState?.status == "WAITING" || searching -> GameUiStatus.WAITING_OPPONENT
            // An error gives FAILED only when there is no game state; with a state, the status
            // comes from the state and the error travels in errorMessage.
            errorMessage != null && onlineState == null -> GameUiStatus.FAILED
            else -> GameUiStatus.IDLE
        }

        // The snapshot is not taken on ROUND_OVER, so it stays at the last in-progress scores. For
        // example, 40 to 25 in progress, then a ROUND_OVER at 40 to 43, gives gains of 0 and 18.
        if (onlineState?.status == "IN_PROGRESS") scoresBeforeRoundEnd = onlineState.myScore to onlineState.opponentScore
        val chain = onlineState?.toBoardChain() ?: BoardChain()
        val myHand = onlineState?.myHand ?: emptyList()
        val isMyTurn = onlineState?.isMyTurn ?: false
        val opponentTurn = !isMyTurn && onlineState?.status == "IN_PROGRESS"
        // Only the tiles are kept; the ends for a chosen tile come from the separate legal-ends
        // flow.
        val legalTiles = (onlineState?.legalMoves ?: emptyList()).map { it.tile }
        val boneyardCount = onlineState?.boneyardCount ?: 0
        // A null or unknown variant string is treated as DRAW.
        val variant = when (onlineState?.variant) {
            "BLOCK" -> RuleVariant.BLOCK
            "ALL_FIVES" -> RuleVariant.ALL_FIVES
            else -> RuleVariant.DRAW
        }

        // No playable tile: draw if the variant allows it and the boneyard isn't empty,
        // otherwise (BLOCK or empty boneyard) pass.
        val canDraw = isMyTurn && legalTiles.isEmpty() && variant != RuleVariant.BLOCK && boneyardCount > 0
        // With no legal tile, exactly one of canDraw and canPass is true. For example, BLOCK with
        // 5 tiles in the boneyard gives pass only, and DRAW with 0 also gives pass.
        val canPass = isMyTurn && legalTiles.isEmpty() && (variant == RuleVariant.BLOCK || boneyardCount == 0)

        // Any value but "BOT", including null, maps to HUMAN.
        val opponentType = if (onlineState?.opponentType == "BOT") {
            OpponentType.BOT
        } else {
            OpponentType.HUMAN
        }

        // With no game state, the defaults are target 100, round 1, empty names and zero scores.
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
            board = chain,
            headOpenPip = onlineState?.headOpenPip,
            tailOpenPip = onlineState?.tailOpenPip,
            boneyardCount = boneyardCount,
            isMyTurn = isMyTurn,
            isOpponentTurn = opponentTurn,
            canDraw = canDraw,
            canPass = canPass,
            legalMoves = legalTiles,
            pendingTile = selectedTile,
            legalEnds = legalEnds,
            lastPlayedTile = lastPlayedTile,
            temporaryScorePopup = scorePopup,
            turnTimerSec = if (onlineState?.status == "IN_PROGRESS") countdown else null,
            myTimeBankMs = onlineState?.myTimeBankMs,
            opponentTimeBankMs = onlineState?.opponentTimeBankMs,
            waitingMessage = waitingMessage,
            roomCode = createdRoomCode ?: onlineState?.gameId,
            errorMessage = errorMessage,
            roundOverData = if (onlineState?.status == "ROUND_OVER") {
                // The round winner is who gained the most points (names can be equal); on equal gains the server's
                // message names him, unless the round was blocked (a draw).
                val myGain = onlineState.myScore - scoresBeforeRoundEnd.first
                val opponentGain = onlineState.opponentScore - scoresBeforeRoundEnd.second
                // A null reason counts as not blocked; otherwise the reason only has to contain
                // one of the words, ignoring case.
                val isBlocked = listOf("trancado", "fechado", "blocked").any {
                    onlineState.roundResultReason?.contains(it, ignoreCase = true) == true
                }
                val resultMessage = onlineState.lastActionMessage
                // With gains of 0 and 18 the opponent wins. Equal gains on a blocked round leave
                // winnerId null.
                val winnerId = when {
                    myGain != opponentGain -> if (myGain > opponentGain) "human" else "opponent"
                    isBlocked -> null
                    resultMessage != null && resultMessage.contains(onlineState.myName) -> "human"
                    else -> "opponent"
                }
                // pointsAwarded is the larger of the two gains, floored at 0. With gains of 0 and
                // 18 it is 18.
                RoundOverData(
                    winnerName = if (winnerId == "human") onlineState.myName else onlineState.opponentName,
                    winnerId = winnerId,
                    pointsAwarded = maxOf(onlineState.myScore - scoresBeforeRoundEnd.first, onlineState.opponentScore - scoresBeforeRoundEnd.second, 0),
                    isBlocked = isBlocked,
                    reason = onlineState.roundResultReason ?: "Fim da rodada"
                )
            } else null,
            matchOverData = if (onlineState?.status == "MATCH_OVER") {
                // The server's winner name is used when present; otherwise the name is mine only
                // if my score reached the target.
                val winner = onlineState.matchWinnerName ?: if (onlineState.myScore >= onlineState.targetScore) {
                    onlineState.myName
                } else {
                    onlineState.opponentName
                }
                MatchOverData(
                    winnerName = winner,
                    // The target decides it when reached (names can be equal); else (a player left) the server's winner.
                    winnerId = if (maxOf(onlineState.myScore, onlineState.opponentScore) >= onlineState.targetScore) {
                        // The comparison is strict, so equal final scores at or above the target
                        // give "opponent".
                        if (onlineState.myScore > onlineState.opponentScore) "human" else "opponent"
                    } else if (winner == onlineState.myName) "human" else "opponent",
                    myFinalScore = onlineState.myScore,
                    opponentFinalScore = onlineState.opponentScore
                )
            } else null
        )
    }.stateIn(scope, SharingStarted.Eagerly, GameUiState(opponentType = OpponentType.HUMAN))

    /**
     * Cancelling the wait and leaving a game both end in leaveMatch.
     */
    override fun onCancelWaiting() {
        viewModel.leaveMatch()
    }

    override fun onClearSelection() {
        viewModel.clearSelection()
    }

    override fun onDraw() {
        viewModel.drawTile()
    }

    override fun onLeaveGame() {
        viewModel.leaveMatch()
    }

    override fun onNextRound() {
        viewModel.startNextRound()
    }

    override fun onPass() {
        viewModel.passTurn()
    }

    override fun onPlayAgain() {
        viewModel.rematch()
    }

    override fun onPlayTile(tile: Tile, end: ChainEnd) {
        viewModel.playTile(tile, end)
    }

    /**
     * Variant, difficulty and target score are not forwarded, so a restart is the same rematch
     * request as onPlayAgain.
     */
    override fun onRestartGame(variant: RuleVariant, difficulty: BotDifficulty, targetScore: Int) {
        viewModel.rematch()
    }

    // FAILED means there is no game state to ask for: ask again for what failed (join, room creation or quick match).
    @Throws(JSONException::class)
    override fun onRetry() {
        // @Throws lets Java callers see that the retry can raise JSONException.
        viewModel.retryLastRequest()
    }

    /**
     * The end is passed as is; the view model pairs it with its own pending tile.
     */
    override fun onSelectEnd(end: ChainEnd) {
        viewModel.selectEndForPendingTile(end)
    }

    /**
     * The caller's legal ends are forwarded unchanged.
     */
    override fun onTileClicked(tile: Tile, legalEnds: List<ChainEnd>) {
        viewModel.onTileClicked(tile, legalEnds)
    }
}
