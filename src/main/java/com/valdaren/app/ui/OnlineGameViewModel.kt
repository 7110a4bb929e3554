/*
 * Drives the online domino screen: user actions become requests on one DominoWebSocketClient, and
 * the client's callbacks become StateFlows the UI observes. Server states arrive through
 * onGameStateListener, which replaces onlineState, derives the waiting and room-code flags, and
 * picks sounds and the highlighted tile by comparing the new board and boneyard with the previous
 * state. playTile writes an optimistic state before the server answers, and the next server state
 * overwrites it. A ticker started in init recomputes the countdown from onlineState every 500 ms
 * until onCleared cancels it.
 */
package com.valdaren.app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdaren.app.audio.SoundManager
import com.valdaren.app.net.DominoWebSocketClient
import com.valdaren.app.net.OnlineGameState
import com.valdaren.app.net.OnlineRoomSummary
import com.valdaren.app.net.PlacedOnlineTile
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Owns the client for its whole life: requests go out only through the methods below, and
 * onCleared disconnects the client.
 */
class OnlineGameViewModel : ViewModel() {

    // ── Client person data ──
    val playerId = "p_" + UUID.randomUUID().toString().substring(0, 8)
    /**
     * setPlayerName keeps this trimmed and at most 16 characters, and each request reads it at
     * send time.
     */
    private val _playerName = MutableStateFlow("Jogador")
    val playerName: StateFlow<String> = _playerName.asStateFlow()

    // ── WebSocket ──
    private val client = DominoWebSocketClient()

    // ── States ──
    private val _onlineState = MutableStateFlow<OnlineGameState?>(null)
    val onlineState: StateFlow<OnlineGameState?> = _onlineState.asStateFlow()

    private val _connectionStatus = MutableStateFlow("Desconectado")
    val connectionStatus: StateFlow<String> = _connectionStatus.asStateFlow()

    private val _isWaitingOpponent = MutableStateFlow(false)
    val isWaitingOpponent: StateFlow<Boolean> = _isWaitingOpponent.asStateFlow()

    private val _waitingMessage = MutableStateFlow("Procurando adversário...")
    val waitingMessage: StateFlow<String> = _waitingMessage.asStateFlow()

    private val _createdRoomCode = MutableStateFlow<String?>(null)
    val createdRoomCode: StateFlow<String?> = _createdRoomCode.asStateFlow()

    // ── Timer管理 ──
    private val _remainingTimerSec = MutableStateFlow(25)
    val remainingTimerSec: StateFlow<Int> = _remainingTimerSec.asStateFlow()
    /**
     * Holds the countdown coroutine so startTimerTicker and onCleared can cancel it.
     */
    private var timerTickerJob: Job? = null

    // ── Local selection of end choices ──
    private val _pendingTileForEndChoice = MutableStateFlow<Tile?>(null)
    val pendingTileForEndChoice: StateFlow<Tile?> = _pendingTileForEndChoice.asStateFlow()

    private val _legalEndsForPendingTile = MutableStateFlow<List<ChainEnd>>(emptyList())
    val legalEndsForPendingTile: StateFlow<List<ChainEnd>> = _legalEndsForPendingTile.asStateFlow()

    // ── Available Rooms lists ──
    private val _availableRooms = MutableStateFlow<List<OnlineRoomSummary>>(emptyList())
    val availableRooms: StateFlow<List<OnlineRoomSummary>> = _availableRooms.asStateFlow()

    private val _isLoadingRooms = MutableStateFlow(false)
    val isLoadingRooms: StateFlow<Boolean> = _isLoadingRooms.asStateFlow()

    // ── Feedback states ──
    internal val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    internal val _lastPlayedTile = MutableStateFlow<Tile?>(null)
    val lastPlayedTile: StateFlow<Tile?> = _lastPlayedTile.asStateFlow()

    private val _temporaryScorePopup = MutableStateFlow<Int?>(null)
    val temporaryScorePopup: StateFlow<Int?> = _temporaryScorePopup.asStateFlow()

    /**
     * Set by drawTile so that the next state showing a smaller boneyard skips the draw sound
     * already played locally; cleared when that decrease is seen.
     */
    private var didLocalDraw = false

    // The last quick match, room creation or join: "Try again" asks for it again.
    private var lastRequest: () -> Unit = {}

    init {
        setupClientCallbacks()
        startTimerTicker()
    }

    private fun setupClientCallbacks() {
        client.onConnectedListener = {
            _connectionStatus.value = "Conectado"
        }

        client.onDisconnectedListener = {
            _connectionStatus.value = "Desconectado"
        }

        // Selection is cleared before the new state is stored, so a pending tile never survives a
        // board change. Each later step compares against prevState, which was captured before the
        // overwrite.
        client.onGameStateListener = { state ->
            val prevState = _onlineState.value

            val prevBoard = prevState?.board
            val prevStatus = prevState?.status

            if (state.board != prevBoard) clearSelection()
            _onlineState.value = state

            // Set waiting status
            _isWaitingOpponent.value = (state.status == "WAITING")
            if (state.status != "WAITING") {
                // The room code only matters while waiting in a created room, so any other status
                // drops it.
                _createdRoomCode.value = null
            }

            // Check for shuffle sound when game starts
            if (state.status == "IN_PROGRESS" && prevStatus != "IN_PROGRESS") {
                // Fires only on the transition into IN_PROGRESS, not on every in-progress update.
                SoundManager.playTileShuffle()
            }

            // Check if a tile was played (board state changed)
            val boardChanged = !state.board.isEmpty() && state.board != prevBoard
            if (boardChanged) {
                // HEAD plays are prepended: the new tile is first when the head changed, else last.
                val opponentLastTile = (if (state.board.first() != prevBoard?.firstOrNull()) state.board.first() else state.board.last()).tile
                // The tile is nullable, so an entry without a tile gives no sound or highlight.
                if (opponentLastTile != null) {
                    // Don't replay sound/highlight if it's the one we just played!
                    if (opponentLastTile != _lastPlayedTile.value) {
                        // playTile already played the sound for our own tile and set it as
                        // lastPlayedTile, so the echo of our move stays silent.
                        SoundManager.playTilePlace(opponentLastTile.isDouble)
                    }
                    _lastPlayedTile.value = opponentLastTile
                    viewModelScope.launch(
                        block = OnlineGameViewModelClearLastPlayedTileClosure(this@OnlineGameViewModel, opponentLastTile)
                    )
                }
            } else {
                // Check if a tile was drawn from the boneyard
                if (state.boneyardCount < (prevState?.boneyardCount ?: state.boneyardCount)) {
                    // Example: with prev boneyardCount 14 and new 13, the sound plays for an
                    // opponent's draw but not after drawTile. With no previous state, the elvis
                    // yields the same count, so nothing plays.
                    if (!didLocalDraw) {
                        SoundManager.playTileDraw()
                    }
                    didLocalDraw = false
                }
            }
        }

        // Reused for queue updates: the message replaces the waiting text.
        client.onMatchmakingWaitingListener = { msg, _ ->
            _isWaitingOpponent.value = true
            _waitingMessage.value = msg
        }

        client.onRoomCreatedListener = { roomId ->
            _createdRoomCode.value = roomId
            _isWaitingOpponent.value = true
            _waitingMessage.value = "Sala criada: $roomId\nAguardando outro jogador entrar..."
        }

        // Every error, including those forwarded by the failed-start and voided listeners below,
        // lands in errorMessage.
        client.onErrorListener = { err ->
            _errorMessage.value = err
            // A refused request (unknown room code…) ends the wait: there is no game to wait in.
            if (_onlineState.value == null) _isWaitingOpponent.value = false
            viewModelScope.launch(
                block = OnlineGameViewModelClearErrorMessageClosure(this@OnlineGameViewModel, err)
            )
        }

        // The server stopped the search: end the wait and say why.
        client.onMatchStartFailedListener = { _, message ->
            _isWaitingOpponent.value = false
            client.onErrorListener?.invoke(message)
        }

        // Same path as a failed start: the wait ends and the message is passed to whatever
        // onErrorListener is set at that moment.
        client.onMatchVoidedListener = { data ->
            _isWaitingOpponent.value = false
            client.onErrorListener?.invoke(data.message)
        }

        client.onMatchmakingCancelledListener = {
            _isWaitingOpponent.value = false
        }
    }

    private fun startTimerTicker() {
        timerTickerJob?.cancel()
        timerTickerJob = viewModelScope.launch {
            while (isActive) {
                val state = _onlineState.value
                // Example: a deadline 2400 ms ahead gives ceil(2.4) = 3. A passed deadline gives a
                // negative or zero value, and maxOf clamps it to 0.
                if (state != null && state.status == "IN_PROGRESS" && state.turnDeadline != null) {
                    val remMs = state.turnDeadline - System.currentTimeMillis()
                    val sec = maxOf(0, kotlin.math.ceil(remMs / 1000.0).toInt())
                    _remainingTimerSec.value = sec
                } else {
                    // Outside an active turn the display shows the full turn length, falling back
                    // to 25 when there is no state or no duration.
                    _remainingTimerSec.value = state?.turnDurationSec ?: 25
                }
                // Polling at half a second keeps the shown seconds within about 0.5 s of the
                // deadline.
                delay(500)
            }
        }
    }

    fun setPlayerName(name: String) {
        val trimmed = name.trim()
        // A blank or whitespace-only name leaves the current name unchanged.
        if (trimmed.isNotEmpty()) {
            _playerName.value = trimmed.take(16)
        }
    }

    fun quickMatch() {
        // Stored before sending so retryLastRequest repeats a quick match.
        lastRequest = ::quickMatch
        _isWaitingOpponent.value = true
        _waitingMessage.value = "Procurando adversário online..."
        client.connect()
        viewModelScope.launch {
            delay(300)
            // Runs 300 ms after connect() in a coroutine, so quickMatch returns at once.
            client.quickMatch(playerId, _playerName.value)
        }
    }

    fun createRoom(variant: String = "DRAW", targetScore: Int = 100) {
        // The lambda captures variant and targetScore, so a retry recreates the same kind of room.
        lastRequest = { createRoom(variant, targetScore) }
        _isWaitingOpponent.value = true
        _waitingMessage.value = "Criando sala..."
        client.connect()
        viewModelScope.launch {
            delay(300)
            client.createRoom(variant, targetScore, playerId, _playerName.value)
        }
    }

    fun joinRoom(roomCode: String) {
        // Example: " ab12 " becomes "AB12". An empty result returns before lastRequest changes, so
        // a retry repeats the previous request.
        val code = roomCode.trim().uppercase()
        if (code.isEmpty()) return
        lastRequest = { joinRoom(code) }
        _isWaitingOpponent.value = true
        _waitingMessage.value = "Entrando na sala $code..."
        client.connect()
        viewModelScope.launch {
            delay(300)
            client.joinRoom(code, playerId, _playerName.value)
        }
    }

    /**
     * Before any request, lastRequest is the empty lambda, so this does nothing.
     */
    fun retryLastRequest() = lastRequest()

    fun refreshAvailableRooms() {
        _isLoadingRooms.value = true
        client.fetchActiveRooms { list ->
            _availableRooms.value = list
            // isLoadingRooms goes back to false only inside the callback, so it stays true until
            // the client answers.
            _isLoadingRooms.value = false
        }
    }

    fun onTileClicked(tile: Tile, legalEnds: List<ChainEnd>) {
        val state = _onlineState.value ?: return
        // Taps outside our turn, or before any game state, change nothing.
        if (!state.isMyTurn) return
        SoundManager.playUiClick()

        // Tapping the already selected tile plays it when only one end fits.
        if (_pendingTileForEndChoice.value == tile) {
            // With two or more legal ends the second tap does nothing; the player must choose
            // through selectEndForPendingTile. The check uses the legalEnds passed with this tap.
            if (legalEnds.size == 1) {
                playTile(tile, legalEnds.first())
            }
            return
        }

        _pendingTileForEndChoice.value = tile
        _legalEndsForPendingTile.value = legalEnds
    }

    fun selectEndForPendingTile(end: ChainEnd) {
        val tile = _pendingTileForEndChoice.value ?: return
        // The selection is cleared before playTile reads the state, so a failed play leaves
        // nothing selected.
        _pendingTileForEndChoice.value = null
        _legalEndsForPendingTile.value = emptyList()
        playTile(tile, end)
    }

    fun clearSelection() {
        _pendingTileForEndChoice.value = null
        _legalEndsForPendingTile.value = emptyList()
    }

    fun playTile(tile: Tile, end: ChainEnd) {
        val state = _onlineState.value ?: return

        // Highlight locally immediately
        _lastPlayedTile.value = tile
        _pendingTileForEndChoice.value = null
        _legalEndsForPendingTile.value = emptyList()

        // Play sound immediately
        SoundManager.playTilePlace(tile.isDouble)

        // Optimistic immediate local board chain update
        try {
            // toBoardChain or play may throw. The catch then leaves onlineState as it was, but the
            // request below is still sent.
            val currentChain = state.toBoardChain()
            val newChain = currentChain.play(tile, end)
            val newPlacedBoard = newChain.tiles.map {
                PlacedOnlineTile(
                    tile = it.tile,
                    openPip = it.openPip,
                    connectedPip = it.connectedPip,
                    isCrosswise = it.isCrosswise
                )
            }

            // Update local hand instantly to show tile leaving
            val newMyHand = state.myHand.filterNot { it == tile }

            // Update state for instant visual sync
            _onlineState.value = state.copy(
                board = newPlacedBoard,
                headOpenPip = newChain.headOpenPip,
                tailOpenPip = newChain.tailOpenPip,
                isMyTurn = false,
                myHand = newMyHand,
                legalMoves = emptyList()
            )
        } catch (ignored: Exception) {
            // Keep the current state if the local update fails
        }

        // Uses the gameId from the state read before the optimistic copy.
        client.playTile(state.gameId, playerId, tile, end)
        
        // Reset highlight marker after 1.5sec
        viewModelScope.launch {
            delay(1500)
            // Clears the highlight only if no newer tile replaced it within the 1.5 s.
            if (_lastPlayedTile.value == tile) {
                _lastPlayedTile.value = null
            }
        }
    }

    fun drawTile() {
        // The flag and sound come before the state check, so the state update that shows this draw
        // will not play the sound again.
        didLocalDraw = true
        SoundManager.playTileDraw()
        val state = _onlineState.value ?: return
        client.drawTile(state.gameId, playerId)
    }

    fun passTurn() {
        SoundManager.playPass()
        val state = _onlineState.value ?: return
        client.passTurn(state.gameId, playerId)
    }

    fun startNextRound() {
        val state = _onlineState.value ?: return
        client.startNextRound(state.gameId)
    }

    fun rematch() {
        val state = _onlineState.value ?: return
        client.rematch(state.gameId)
    }

    fun leaveMatch() {
        // Tell the server first; the close that follows lets the message go out.
        val gameId = _onlineState.value?.gameId
        // An active game is left; with no game but a pending search, the search is cancelled
        // instead. The message is sent before disconnect().
        if (gameId != null) client.leaveMatch(gameId) else if (_isWaitingOpponent.value) client.cancelMatchmaking()
        client.disconnect()
        // Local game, waiting and selection state are reset so the screen returns to its idle
        // values.
        _onlineState.value = null
        _isWaitingOpponent.value = false
        _createdRoomCode.value = null
        _pendingTileForEndChoice.value = null
        _legalEndsForPendingTile.value = emptyList()
    }

    override fun onCleared() {
        super.onCleared()
        // The ticker runs in viewModelScope, which is cancelled on clear as well; the client still
        // needs an explicit disconnect.
        timerTickerJob?.cancel()
        client.disconnect()
    }
}
