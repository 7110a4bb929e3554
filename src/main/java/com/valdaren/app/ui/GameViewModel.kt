/*
 * Runs a two-player domino match between the human at the UI and a bot, and exposes the game state
 * and some short-lived UI values as StateFlows. Human actions and bot turns both go through the
 * shared reduce function with the current rules engine. After each one the new state is published,
 * score events are handled and the status message is rebuilt. checkBotTurn runs after new games,
 * new rounds, plays and passes. It launches a coroutine that asks a bot engine for a move, waits a
 * random delay, checks the state again, applies the move, and repeats while the bot keeps the
 * turn.
 */
package com.valdaren.app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdaren.app.audio.SoundManager
import com.valdaren.core.ai.BotDifficulty
import com.valdaren.core.ai.BotFactory
import com.valdaren.core.ai.BotMove
import com.valdaren.core.ai.BotView
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Player
import com.valdaren.core.model.RuleVariant
import com.valdaren.core.model.Tile
import com.valdaren.core.rules.AllFivesRules
import com.valdaren.core.rules.BlockRules
import com.valdaren.core.rules.DominoRuleEngine
import com.valdaren.core.rules.DrawRules
import com.valdaren.core.state.DominoAction
import com.valdaren.core.state.DominoEvent
import com.valdaren.core.state.GameState
import com.valdaren.core.state.GameStatus
import com.valdaren.core.state.reduce
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.random.Random

class GameViewModel : ViewModel() {

    /**
     * Besides choosing the rules engine, the variant decides whether the bot sees the boneyard
     * size and whether the status message suggests drawing.
     */
    private val _variant = MutableStateFlow(RuleVariant.DRAW)
    val variant: StateFlow<RuleVariant> = _variant.asStateFlow()

    private val _difficulty = MutableStateFlow(BotDifficulty.MEDIUM)
    val difficulty: StateFlow<BotDifficulty> = _difficulty.asStateFlow()

    /**
     * A placeholder with two empty-handed players, replaced by the init block before any UI can
     * act.
     */
    private val _gameState = MutableStateFlow(createEmptyInitialState())
    val gameState: StateFlow<GameState> = _gameState.asStateFlow()

    /**
     * Rebuilt by updateStatusMessage after every action, and overwritten while the bot is
     * thinking.
     */
    private val _statusMessage = MutableStateFlow("Inicie uma partida")
    val statusMessage: StateFlow<String> = _statusMessage.asStateFlow()

    // Tile selected by the human, waiting for the choice of a chain end
    private val _pendingTileForEndChoice = MutableStateFlow<Tile?>(null)
    val pendingTileForEndChoice: StateFlow<Tile?> = _pendingTileForEndChoice.asStateFlow()

    // Legal ends computed for pendingTileForEndChoice
    private val _legalEndsForPendingTile = MutableStateFlow<List<ChainEnd>>(emptyList())
    val legalEndsForPendingTile: StateFlow<List<ChainEnd>> = _legalEndsForPendingTile.asStateFlow()

    // Transient visual feedback of recently played tile
    internal val _lastPlayedTile = MutableStateFlow<Tile?>(null)
    val lastPlayedTile: StateFlow<Tile?> = _lastPlayedTile.asStateFlow()

    // Transient dynamic score popup
    private val _temporaryScorePopup = MutableStateFlow<Int?>(null)
    val temporaryScorePopup: StateFlow<Int?> = _temporaryScorePopup.asStateFlow()

    // Bot thinking pause state
    private val _isBotThinking = MutableStateFlow(false)
    val isBotThinking: StateFlow<Boolean> = _isBotThinking.asStateFlow()

    /**
     * Replaced on each startNewGame. Next rounds, legal-move queries and every reduce call use
     * whichever engine is stored here.
     */
    private var rules: DominoRuleEngine = DrawRules()

    // The bot's pending turn, cancelled when a new game or round starts
    private var botJob: Job? = null

    init {
        // Gives the view model a real dealt game as soon as it is created: Draw variant, medium
        // bot, target of 100.
        startNewGame(RuleVariant.DRAW, BotDifficulty.MEDIUM, 100)
    }

    fun startNewGame(
        variant: RuleVariant = _variant.value,
        difficulty: BotDifficulty = _difficulty.value,
        targetScore: Int = 100
    ) {
        // Stops a bot turn from the previous game so it cannot apply a move to the new state. The
        // flag is cleared here because a cancelled job never reaches its own reset.
        botJob?.cancel()
        _isBotThinking.value = false
        _variant.value = variant
        _difficulty.value = difficulty
        rules = when (variant) {
            RuleVariant.DRAW -> DrawRules()
            RuleVariant.BLOCK -> BlockRules()
            RuleVariant.ALL_FIVES -> AllFivesRules()
        }

        val humanPlayer = Player("human", "")
        val botPlayer = Player("bot", "")

        // The same clock reading pattern feeds both the id and the value handed to the rules
        // engine.
        val newGameId = "game_${System.currentTimeMillis()}"
        val initialState = GameState(
            gameId = newGameId,
            variant = variant,
            targetScore = targetScore,
            players = listOf(humanPlayer, botPlayer)
        )

        val result = rules.startNewGame(initialState, System.currentTimeMillis(), targetScore)
        _gameState.value = result.state
        updateStatusMessage(result.state)

        SoundManager.playTileShuffle()
        // If the rules engine gives the first turn to the bot, its turn starts right away.
        checkBotTurn()
    }

    fun startNextRound() {
        botJob?.cancel()
        _isBotThinking.value = false
        // The next round is derived from the current state, so whatever the engine keeps between
        // rounds comes from it.
        val result = rules.startNextRound(_gameState.value, System.currentTimeMillis())
        _gameState.value = result.state
        updateStatusMessage(result.state)
        SoundManager.playTileShuffle()
        checkBotTurn()
    }

    // Leaving the table stops the bot's pending turn
    fun leaveGame() {
        botJob?.cancel()
        _isBotThinking.value = false
    }

    /**
     * Ignores taps unless a round is in progress and it is the human's turn. The first tap on a
     * tile selects it and stores its legal ends. A second tap on the same tile plays it only when
     * there is exactly one end; with two ends the UI must call selectEndForPendingTile. Tapping a
     * different tile replaces the selection.
     */
    fun onTileClicked(tile: Tile, legalEnds: List<ChainEnd>) {
        val currentStatus = _gameState.value.status
        if (currentStatus !is GameStatus.InProgress || currentStatus.activePlayerId != "human") return

        SoundManager.playUiClick()

        if (_pendingTileForEndChoice.value == tile) {
            if (legalEnds.size == 1) {
                playTile(tile, legalEnds.first())
            }
            return
        }

        _pendingTileForEndChoice.value = tile
        _legalEndsForPendingTile.value = legalEnds
    }

    fun selectEndForPendingTile(end: ChainEnd) {
        // Does nothing if no tile is selected. The selection is cleared before the play so the
        // picker closes.
        val tile = _pendingTileForEndChoice.value ?: return
        _pendingTileForEndChoice.value = null
        _legalEndsForPendingTile.value = emptyList()
        playTile(tile, end)
    }

    fun clearSelection() {
        _pendingTileForEndChoice.value = null
        _legalEndsForPendingTile.value = emptyList()
    }

    /**
     * The new state is published before the status message and checkBotTurn run, so both read the
     * result of this play.
     */
    fun playTile(tile: Tile, end: ChainEnd) {
        _lastPlayedTile.value = tile
        _pendingTileForEndChoice.value = null
        _legalEndsForPendingTile.value = emptyList()

        SoundManager.playTilePlace(tile.isDouble)

        val action = DominoAction.PlayTile("human", tile, end)
        val result = reduce(_gameState.value, action, rules)
        _gameState.value = result.state

        handleScoreEvents(result.events)
        checkRoundEndSounds(result.state.status)
        updateStatusMessage(result.state)

        // Trigger brief visual delay clearing last played tile
        viewModelScope.launch {
            delay(1500)
            if (_lastPlayedTile.value == tile) {
                _lastPlayedTile.value = null
            }
        }

        checkBotTurn()
    }

    /**
     * Unlike a play or a pass, this path does not call checkBotTurn afterwards.
     */
    fun drawTile() {
        SoundManager.playTileDraw()
        val action = DominoAction.DrawTile("human")
        val result = reduce(_gameState.value, action, rules)
        _gameState.value = result.state
        updateStatusMessage(result.state)
    }

    fun passTurn() {
        SoundManager.playPass()
        val action = DominoAction.PassTurn("human")
        val result = reduce(_gameState.value, action, rules)
        _gameState.value = result.state
        updateStatusMessage(result.state)
        checkBotTurn()
    }

    /**
     * Looks only at the first ScoreAwarded event, and only when it is positive. For example, 10
     * points shows a popup of 10 that resets to null after 400 ms. Zero or negative awards produce
     * no sound or popup.
     */
    private fun handleScoreEvents(events: List<DominoEvent>) {
        events.filterIsInstance<DominoEvent.ScoreAwarded>().firstOrNull()?.let { scoreEvent ->
            if (scoreEvent.points > 0) {
                SoundManager.playAllFives()
                _temporaryScorePopup.value = scoreEvent.points
                viewModelScope.launch {
                    delay(400)
                    _temporaryScorePopup.value = null
                }
            }
        }
    }

    private fun checkRoundEndSounds(status: GameStatus) {
        // No sound is played when a round or match ends.
    }

    /**
     * Draws and passes get a fixed random range regardless of difficulty or options. For a play,
     * the base range depends on difficulty, plus a random bump for more than three options, minus
     * one for a single option, clamped to 1000–3200 ms. Example: HARD with five options gives
     * 1800–2899 plus 200–499, so it can reach 3398 and is clipped to 3200. EASY with one option
     * can fall to 801 and is raised to 1000.
     */
    private fun calculateHumanLikeDelay(
        difficulty: BotDifficulty,
        legalMovesCount: Int,
        move: BotMove
    ): Long {
        return when (move) {
            is BotMove.Draw -> Random.nextLong(600L, 950L)
            is BotMove.Pass -> Random.nextLong(800L, 1250L)
            is BotMove.Play -> {
                val baseDelay = when (difficulty) {
                    BotDifficulty.EASY -> Random.nextLong(1200L, 1900L)
                    BotDifficulty.MEDIUM -> Random.nextLong(1400L, 2400L)
                    BotDifficulty.HARD -> Random.nextLong(1800L, 2900L)
                }
                // Increase pause slightly if there are many options to consider
                val choiceFactor = when {
                    legalMovesCount > 3 -> Random.nextLong(200L, 500L)
                    legalMovesCount == 1 -> -Random.nextLong(200L, 400L)
                    else -> 0L
                }
                (baseDelay + choiceFactor).coerceIn(1000L, 3200L)
            }
        }
    }

    /**
     * Only acts when a round is in progress and the bot is active. Each call replaces botJob with
     * the newly launched coroutine.
     */
    private fun checkBotTurn() {
        val status = _gameState.value.status
        if (status !is GameStatus.InProgress) return
        if (status.activePlayerId != "bot") return

        botJob = viewModelScope.launch {
            _isBotThinking.value = true
            _statusMessage.value = "Adversário está pensando..."

            // State is read again inside the coroutine, since it runs later than the check above.
            val currentState = _gameState.value
            val currentStatus = currentState.status
            if (currentStatus !is GameStatus.InProgress || currentStatus.activePlayerId != "bot") {
                _isBotThinking.value = false
                return@launch
            }

            val botPlayer = currentState.players.first { it.id == "bot" }
            val humanPlayer = currentState.players.first { it.id == "human" }
            val legalMoves = rules.getLegalMoves(currentState, "bot")

            val botEngine = BotFactory.create(_difficulty.value)
            // In Block the bot is told the boneyard is empty. The only opponent information is the
            // human's hand size.
            val botView = BotView(
                botPlayerId = "bot",
                hand = botPlayer.hand,
                board = currentState.board,
                boneyardCount = if (_variant.value == RuleVariant.BLOCK) 0 else currentState.boneyard.size,
                opponentTileCounts = mapOf("human" to humanPlayer.hand.size),
                moveHistory = currentState.moveHistory
            )

            // The move is chosen from the state seen before the delay, so the recheck after the
            // delay is what keeps a stale move from being applied.
            val move = botEngine.chooseMove(view = botView, legalMoves = legalMoves, random = Random.Default)

            // Wait a human-like thinking time before acting
            val thinkingDelay = calculateHumanLikeDelay(_difficulty.value, legalMoves.size, move)
            delay(thinkingDelay)

            // Re-check the state, it may have changed during the delay
            val latestState = _gameState.value
            val latestStatus = latestState.status
            // If the turn moved on or the round ended during the delay, the chosen move is dropped
            // without touching the state.
            if (latestStatus !is GameStatus.InProgress || latestStatus.activePlayerId != "bot") {
                _isBotThinking.value = false
                return@launch
            }

            val result = when (move) {
                is BotMove.Play -> {
                    SoundManager.playTilePlace(move.tile.isDouble)
                    _lastPlayedTile.value = move.tile
                    // Launched directly in viewModelScope with this view model and the move, so
                    // cancelling botJob does not cancel it.
                    viewModelScope.launch(block = GameViewModelCheckBotTurnResultClosure(this@GameViewModel, move))
                    val playAction = DominoAction.PlayTile("bot", move.tile, move.end)
                    // Reduced from the state rechecked after the delay, not the one used to choose
                    // the move.
                    reduce(latestState, playAction, rules)
                }
                is BotMove.Draw -> {
                    SoundManager.playTileDraw()
                    val drawAction = DominoAction.DrawTile("bot")
                    reduce(latestState, drawAction, rules)
                }
                is BotMove.Pass -> {
                    SoundManager.playPass()
                    val passAction = DominoAction.PassTurn("bot")
                    reduce(latestState, passAction, rules)
                }
            }

            _gameState.value = result.state
            handleScoreEvents(result.events)
            checkRoundEndSounds(result.state.status)
            updateStatusMessage(result.state)
            // Cleared before the possible recursive call below, which sets it again when the next
            // bot turn starts.
            _isBotThinking.value = false

            // Check if bot's turn directly continues after it passed or drew
            val updatedStatus = _gameState.value.status
            if (updatedStatus is GameStatus.InProgress && updatedStatus.activePlayerId == "bot") {
                // Starts a fresh coroutine and stores it in botJob while the current one finishes,
                // so a bot that drew and keeps the turn acts again.
                checkBotTurn()
            }
        }
    }

    /**
     * For the human's turn the legal moves are recomputed. With none, the message suggests drawing
     * only outside Block and when the boneyard still has tiles. For example, Draw with three
     * boneyard tiles prompts a draw, while Block or an empty boneyard prompts a pass.
     */
    private fun updateStatusMessage(state: GameState) {
        when (val status = state.status) {
            is GameStatus.InProgress -> {
                if (status.activePlayerId == "human") {
                    val moves = rules.getLegalMoves(state, "human")
                    _statusMessage.value = if (moves.isNotEmpty()) {
                        "Sua vez"
                    } else {
                        if (_variant.value != RuleVariant.BLOCK && state.boneyard.isNotEmpty()) {
                            "Sem jogadas: compre uma pedra"
                        } else {
                            "Sem jogadas: passe a vez"
                        }
                    }
                } else {
                    _statusMessage.value = "Vez do adversário"
                }
            }
            is GameStatus.RoundOver -> {
                // Distinguishes a round that ended because play was blocked from one that ended
                // normally.
                _statusMessage.value = if (status.isBlocked) {
                    "Rodada encerrada por trancamento"
                } else {
                    "Rodada finalizada"
                }
            }
            is GameStatus.MatchOver -> {
                // Only a human win gets the victory text; any other winner gets the neutral
                // ending.
                _statusMessage.value = if (status.winnerId == "human") {
                    "Vitória na partida"
                } else {
                    "Partida finalizada"
                }
            }
            GameStatus.Idle -> {
                _statusMessage.value = "Pronto para iniciar"
            }
            else -> {}
        }
    }

    private fun createEmptyInitialState(): GameState {
        // Used only as the first value of the state flow, before startNewGame deals a real game.
        return GameState(
            gameId = "init",
            players = listOf(
                Player("human", ""),
                Player("bot", "")
            )
        )
    }
}
