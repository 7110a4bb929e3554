/*
 * Keeps the online domino session's state for the UI, mostly in underscore-prefixed
 * MutableStateFlows exposed read-only, fed by a DominoWebSocketClient. In init, every socket
 * callback becomes an OnlineEvent passed to dispatchOnlineEvent, and a one-second loop dispatches
 * CountdownTick. The socket then connects with the token, and when a token exists the active match
 * and pending results are fetched. Public actions reset the relevant flows and send commands
 * through the socket, and playTile also updates the board optimistically. leaveCurrentMatch
 * schedules a delayed disconnect that a new search cancels, and onCleared stops the loop and
 * releases the socket.
 */
package app.online

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feedback.TileFeedback
import com.valdaren.app.net.DominoWebSocketClient
import com.valdaren.app.net.OnlineGameState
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
 * Estado e lógica do jogo online (sala / partida).
 */
class OnlineGameViewModel(
    private val token: String? = null,
    clientId: String? = null,
    name: String? = null,
) : ViewModel() {
    /**
     * Without a given id, one is made from "p_" plus the first 8 characters of a random UUID. The
     * same id is sent with quick match, room join and every tile play.
     */
    val clientId: String = clientId ?: "p_" + UUID.randomUUID().toString().substring(0, 8)
    val playerName = MutableStateFlow(name ?: "Jogador")

    /**
     * There is one socket per ViewModel: init attaches its listeners and connects, and onCleared
     * clears them and disconnects.
     */
    private val socket = DominoWebSocketClient()

    private val _gameState = MutableStateFlow<OnlineGameState?>(null)
    val gameState: StateFlow<OnlineGameState?> = _gameState.asStateFlow()
    private val _connectionStatus = MutableStateFlow("Desconectado")
    val connectionStatus: StateFlow<String> = _connectionStatus.asStateFlow()
    private val _searching = MutableStateFlow(false)
    val searching: StateFlow<Boolean> = _searching.asStateFlow()
    private val _searchStatus = MutableStateFlow("Procurando adversário...")
    val searchStatus: StateFlow<String> = _searchStatus.asStateFlow()
    private val _currentGameId = MutableStateFlow<String?>(null)
    val currentGameId: StateFlow<String?> = _currentGameId.asStateFlow()
    private val _countdown = MutableStateFlow(25)
    val countdown: StateFlow<Int> = _countdown.asStateFlow()
    /**
     * This field and _selectedTile are internal rather than private, so other code in the module
     * can set them directly.
     */
    internal val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()
    private val _playableTiles = MutableStateFlow<List<Tile>>(emptyList())
    val playableTiles: StateFlow<List<Tile>> = _playableTiles.asStateFlow()
    private val _tileHighlights = MutableStateFlow<List<Tile>>(emptyList())
    val tileHighlights: StateFlow<List<Tile>> = _tileHighlights.asStateFlow()
    val busy = MutableStateFlow(false)
    private val _opponent = MutableStateFlow<String?>(null)
    val opponent: StateFlow<String?> = _opponent.asStateFlow()
    internal val _selectedTile = MutableStateFlow<Tile?>(null)
    val selectedTile: StateFlow<Tile?> = _selectedTile.asStateFlow()
    private val _winner = MutableStateFlow<String?>(null)
    val winner: StateFlow<String?> = _winner.asStateFlow()
    private val _resultMessage = MutableStateFlow<String?>(null)
    val resultMessage: StateFlow<String?> = _resultMessage.asStateFlow()
    private val _lastMove = MutableStateFlow<OnlineLastMove?>(null)
    val lastMove: StateFlow<OnlineLastMove?> = _lastMove.asStateFlow()
    private val _matchResult = MutableStateFlow<com.valdaren.app.net.MatchResult?>(null)
    val matchResult: StateFlow<com.valdaren.app.net.MatchResult?> = _matchResult.asStateFlow()
    private val _boardEvents = MutableStateFlow<List<BoardEvent>>(emptyList())
    val boardEvents: StateFlow<List<BoardEvent>> = _boardEvents.asStateFlow()
    private val _pendingPlayer = MutableStateFlow<PendingPlayerInfo?>(null)
    val pendingPlayer: StateFlow<PendingPlayerInfo?> = _pendingPlayer.asStateFlow()
    val rematchRequested = MutableStateFlow(false)
    /** Quando `true`, pede confirmação antes de sair da partida. */
    private val _leaveConfirm = MutableStateFlow(false)
    val leaveConfirm: StateFlow<Boolean> = _leaveConfirm.asStateFlow()
    /** Ticket da fila de matchmaking, usado para cancelar a busca. */
    val matchmakingTicket = MutableStateFlow<String?>(null)
    /** Segundos por jogada da partida em curso. */
    private val _turnSeconds = MutableStateFlow(0)
    val turnSeconds: StateFlow<Int> = _turnSeconds.asStateFlow()

    var resultHandled = false

    /**
     * Holds the one-second CountdownTick loop started in init; onCleared cancels it.
     */
    var pendingJob: Job? = null

    /**
     * Holds the delayed disconnect scheduled by leaveCurrentMatch. startQuickMatch and joinRoom
     * cancel it, so a new search is not cut off by an earlier leave.
     */
    var leaveJob: Job? = null

    init {
        // Every socket callback is turned into an OnlineEvent and routed through
        // dispatchOnlineEvent. They are assigned before connect below, so events from that
        // connection already have a handler.
        socket.onAuthResultListener = { r, m -> dispatchOnlineEvent(OnlineEvent.AuthResult(r, m)) }

        socket.onConnectedListener = { dispatchOnlineEvent(OnlineEvent.Connected) }
        socket.onDisconnectedListener = { dispatchOnlineEvent(OnlineEvent.Disconnected) }
        socket.onReconnectingListener = { a, m -> dispatchOnlineEvent(OnlineEvent.Reconnecting(a, m)) }
        socket.onGameStateListener = { dispatchOnlineEvent(OnlineEvent.GameStateReceived(it)) }
        socket.onMatchmakingWaitingListener = { ticket -> dispatchOnlineEvent(OnlineEvent.MatchmakingWaiting(ticket)) }
        socket.onMatchFoundListener = { dispatchOnlineEvent(OnlineEvent.MatchFound(it)) }
        socket.onNoHumanOfferListener = { dispatchOnlineEvent(OnlineEvent.NoHumanOffer(it)) }
        socket.onMatchmakingCancelledListener = { reason -> dispatchOnlineEvent(OnlineEvent.MatchmakingCancelled(reason)) }
        socket.onCancelRejectedListener = { _, _ -> /* mantém busca; nada a fazer */ }
        socket.onMatchStartedListener = { dispatchOnlineEvent(OnlineEvent.MatchStarted(it)) }
        socket.onMatchVoidedListener = { dispatchOnlineEvent(OnlineEvent.MatchVoided(it)) }
        socket.onMatchResultListener = { dispatchOnlineEvent(OnlineEvent.MatchResultReceived(it)) }
        socket.onPendingResultsListener = { dispatchOnlineEvent(OnlineEvent.PendingResultsReceived(it)) }
        socket.onRoomRestoredListener = { dispatchOnlineEvent(OnlineEvent.RoomRestored(it)) }
        socket.onRoomCreatedListener = { dispatchOnlineEvent(OnlineEvent.RoomCreated(it)) }
        socket.onRoomJoinedListener = { dispatchOnlineEvent(OnlineEvent.RoomJoined(it)) }
        socket.onMatchStartFailedListener = { m -> dispatchOnlineEvent(OnlineEvent.MatchStartFailed(m)) }
        socket.onErrorListener = { dispatchOnlineEvent(OnlineEvent.ErrorReceived(it)) }

        pendingJob?.cancel()
        // Ticks every 1000 ms until the job is cancelled, either by onCleared or by viewModelScope
        // ending when the ViewModel is cleared.
        pendingJob = viewModelScope.launch {
            while (isActive) {
                delay(1_000)
                dispatchOnlineEvent(OnlineEvent.CountdownTick)
            }
        }

        socket.connect(token)
        // This runs only with a token: a null active match dispatches GameFinished, and pending
        // results go through the same event the socket listener uses.
        if (token != null) {
            socket.fetchActiveMatch(token) { active ->
                if (active == null) dispatchOnlineEvent(OnlineEvent.GameFinished)
            }
            socket.fetchPendingResults(token) { list ->
                dispatchOnlineEvent(OnlineEvent.PendingResultsReceived(list))
            }
        }
    }

    override fun onCleared() {
        pendingJob?.cancel()
        // Listeners are cleared before disconnect, which detaches the dispatch lambdas before the
        // socket closes.
        socket.clearListeners()
        socket.disconnect()
    }

    /**
     * Starts matchmaking: per-match results and the old ticket are reset, and the turn length is
     * stored for onExitRequested. The socket reconnects before the quickMatch request is sent.
     */
    fun startQuickMatch(
        queueId: String? = null,
        turnSec: Int,
        aiFallbackMs: Int = 2000,
        funding: String = "REAL",
        variant: String = "DRAW",
    ) {
        _searching.value = true
        _searchStatus.value = "Procurando adversário online..."
        _turnSeconds.value = turnSec
        matchmakingTicket.value = null
        _resultMessage.value = null
        _lastMove.value = null
        _matchResult.value = null
        _pendingPlayer.value = null
        // Cancelling the pending leave disconnect keeps it from closing the socket during this new
        // search.
        leaveJob?.cancel()
        socket.connect(token)
        socket.quickMatch(clientId, playerName.value, queueId, turnSec, aiFallbackMs, funding, variant, 100)
    }

    fun joinRoom(roomCode: String) {
        // The code is trimmed and upper-cased, so " ab12 " becomes "AB12". A blank code returns
        // without touching any state.
        val c = roomCode.trim().uppercase()
        if (c.isEmpty()) return
        _searching.value = true
        _searchStatus.value = "Entrando na sala $c..."
        // A turn length of 0 makes onExitRequested leave at once instead of asking for
        // confirmation.
        _turnSeconds.value = 0
        leaveJob?.cancel()
        socket.connect(token)
        socket.joinRoom(c, clientId, playerName.value)
    }

    /**
     * Pede para sair da partida. Com uma partida em curso e relógio de turno ativo,
     * abre a confirmação; caso contrário sai de imediato.
     */
    fun onExitRequested() {
        val gs = _gameState.value
        val riskyInMatch = gs != null &&
            gs.status == "IN_PROGRESS" &&
            _turnSeconds.value > 0
        // All three conditions must hold: status "IN_PROGRESS" with turnSeconds 30 opens the
        // confirmation, while the same status with 0 leaves immediately.
        if (riskyInMatch) _leaveConfirm.value = true else leaveCurrentMatch()
    }

    fun leaveCurrentMatch() {
        // The game id comes from the game state first, then currentGameId. With no id, the
        // matchmaking ticket is cancelled instead, and with neither, no message is sent.
        val gid = _gameState.value?.gameId ?: _currentGameId.value
        val ticket = matchmakingTicket.value
        if (gid != null) socket.leaveMatch(gid) else if (ticket != null) socket.cancelMatchmaking(ticket)
        // The disconnect still runs 5000 ms later in every case, unless a new search cancels
        // leaveJob first.
        leaveJob = viewModelScope.launch {
            delay(5_000)
            socket.disconnect()
        }
    }

    fun playTile(tile: Tile, end: ChainEnd) {
        // Without a game state nothing happens, not even the socket send.
        val gs = _gameState.value ?: return
        _selectedTile.value = tile
        _error.value = null
        _playableTiles.value = emptyList()
        // TileFeedback receives only whether the tile is a double.
        TileFeedback.onTilePlaced(tile.isDouble)

        // Atualização otimista da mesa: a peça aparece na cadeia na hora (a resposta do
        // servidor confirma/corrige o estado depois). Recalculamos a cadeia localmente
        // com o mesmo BoardChain do offline, então a peça entra no lado escolhido.
        try {
            val chain = gs.toBoardChain().play(tile, end)
            val newBoard = chain.tiles.map {
                PlacedOnlineTile(it.tile, it.openPip, it.connectedPip, it.isCrosswise)
            }
            // The hand drops every entry equal to the tile, and isMyTurn and playableTiles are
            // cleared in the local copy.
            _gameState.value = gs.copy(
                board = newBoard,
                headOpenPip = chain.headOpenPip,
                tailOpenPip = chain.tailOpenPip,
                myHand = gs.myHand.filter { it != tile },
                isMyTurn = false,
                playableTiles = emptyList(),
            )
        } catch (e: Exception) {
            // Se a jogada não puder ser simulada localmente, mantém o estado atual.
        }

        // The move is sent even when the local simulation threw, so the server still receives it.
        socket.playTile(gs.gameId, clientId, tile, end)
        viewModelScope.launch {
            delay(1_200)
            // The selection is cleared only if it is still this tile, so another tile picked
            // within the 1200 ms stays selected.
            if (_selectedTile.value == tile) {
                _selectedTile.value = null
            }
        }
    }

}
