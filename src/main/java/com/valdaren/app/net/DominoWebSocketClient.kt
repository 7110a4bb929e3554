/*
 * Keeps one OkHttp WebSocket open to the game server, sends game and matchmaking commands as JSON
 * envelopes holding a type and a payload, and makes a few HTTP calls against the same server.
 * Outgoing commands go through send(). It writes straight to the socket when the socket is open
 * and authorized. Otherwise it queues the command and may start connect(), and after open
 * triggerPacedFlush() drains the queue one message every 100 ms. Incoming frames and HTTP results
 * are passed to closure objects posted to the main thread. Reconnection with backoff runs only
 * while the searching/in-match flag is set, the app is in the foreground and disconnect() has not
 * been called; connectLock guards socket identity and connection state, and sendLock guards writes
 * and the flush flag.
 */
package com.valdaren.app.net

import android.os.Handler
import android.os.Looper
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import kotlin.random.Random

/**
 * Both defaults read serverBase once, at construction. replaceFirst turns an https base into a wss
 * URL and an http base into a ws URL, then "/ws" is appended, while the HTTP methods use the base
 * unchanged.
 */
class DominoWebSocketClient(
    val serverUrl: String = serverBase.replaceFirst("http", "ws") + "/ws",
    val httpBaseUrl: String = serverBase
) {
    companion object {
        /** Server address setting: System property "valdaren.server" (http base, e.g. http://host:port); placeholder by default. */
        val serverBase: String get() = System.getProperty("valdaren.server") ?: "https://game-host.example"
    }

    /**
     * Set true only in onOpen for the current socket, and cleared by cleanupSocket() or
     * disconnect(); volatile because OkHttp callback threads write it while caller threads read
     * it.
     */
    @Volatile private var isConnected = false
    /**
     * Callers assign these listeners freely and clearListeners() resets every one to null; the
     * ones this class calls directly are invoked inside postToMain blocks, so on Android they run
     * on the main thread.
     */
    var onGameStateListener: ((OnlineGameState) -> Unit)? = null
    var onErrorListener: ((String) -> Unit)? = null
    var onConnectedListener: (() -> Unit)? = null
    var onDisconnectedListener: (() -> Unit)? = null

    var onReconnectingListener: ((Boolean) -> Unit)? = null
    var onMatchmakingWaitingListener: ((message: String, ticketId: String?) -> Unit)? = null
    var onMatchmakingCancelledListener: ((ticketId: String) -> Unit)? = null
    var onCancelRejectedListener: ((reason: String?, message: String?) -> Unit)? = null
    var onMatchFoundListener: ((MatchFoundData) -> Unit)? = null
    var onNoHumanOfferListener: ((NoHumanOfferData) -> Unit)? = null
    var onMatchStartedListener: ((roomId: String) -> Unit)? = null
    var onMatchVoidedListener: ((MatchVoidedData) -> Unit)? = null
    var onMatchResultListener: ((MatchResultData) -> Unit)? = null
    var onPendingResultsListener: ((List<PendingResultItem>) -> Unit)? = null
    var onWalletUpdatedListener: ((realUnits: Long, promoUnits: Long, totalUnits: Long) -> Unit)? = null
    var onRoomRestoredListener: ((OnlineGameState) -> Unit)? = null
    var onOpponentReconnectedListener: ((playerId: String?, playerName: String?) -> Unit)? = null
    var onRoomCreatedListener: ((roomId: String) -> Unit)? = null
    var onRoomJoinedListener: ((roomId: String) -> Unit)? = null
    var onMatchStartFailedListener: ((reason: String, message: String) -> Unit)? = null
    var onAuthResultListener: ((authenticated: Boolean, message: String?) -> Unit)? = null

    /**
     * The same shared client carries the WebSocket and every HTTP request below.
     */
    private val client: OkHttpClient = NetworkModule.okHttpClient

    /**
     * Building a Handler on the main Looper can throw outside a running Android process;
     * mainHandler is then null, and the post helpers fall back to inline calls or a sleeping
     * thread.
     */
    private val mainHandler = try {
        Handler(Looper.getMainLooper())
    } catch (_: Throwable) {
        null
    }

    private var webSocket: WebSocket? = null
    private var activeAuthToken: String? = null

    /**
     * Example: with 50 messages queued, a 51st send() removes the oldest before appending, so the
     * size stays 50.
     */
    private val maxPendingMessages = 50

    /**
     * Set true in onOpen only on the token-less HANDSHAKE path and cleared whenever the socket is
     * cleaned up; send() requires it only while activeAuthToken is non-null.
     */
    @Volatile internal var isAuthenticated = false
    /**
     * Set by disconnect() and cleared by connect(); while set, shouldReconnect() is false and
     * send() does not start a connection on its own.
     */
    @Volatile private var isExplicitDisconnect = false
    @Volatile private var isAppForeground: Boolean = true
    /**
     * Third condition of shouldReconnect(); with it false, a dropped socket is not reopened.
     */
    @Volatile internal var isSearchingOrInMatch = false
    internal var currentRoomId: String? = null
    internal var currentBoundPlayerId: String? = null

    /**
     * Mensagens enviadas antes de a conexão estar pronta (conectada e, havendo token,
     * autenticada) ficam aqui; quando cheia, a mais antiga é descartada.
     */
    private val pendingMessages = ArrayDeque<String>()
    /**
     * Held around every socket write so that AUTH, HANDSHAKE and drained messages are not
     * interleaved with direct sends, and around isPacedFlushing.
     */
    private val sendLock = Any()

    /**
     * True while a drain chain is running or scheduled; read and written only under sendLock, so
     * triggerPacedFlush() starts at most one chain at a time.
     */
    private var isPacedFlushing = false

    /**
     * Guards webSocket, isConnected and the reconnect counter, whether they are changed by public
     * calls or by listener callbacks.
     */
    private val connectLock = Any()

    /**
     * Base delays in ms, indexed by reconnectAttempt; attempts past the last index keep reusing
     * 15000.
     */
    private val backoffDelays = longArrayOf(1000L, 2000L, 4000L, 8000L, 15000L)
    /**
     * Reset to 0 only when the current socket reaches onOpen, so a run of failures keeps stepping
     * up the delay.
     */
    private var reconnectAttempt = 0
    /**
     * Acts as a token: cancelReconnect() only clears it, and a delayed block runs its task only
     * while this field still points to that same task.
     */
    private var reconnectRunnable: Runnable? = null

    /**
     * With no Handler, the action runs at once on the calling thread, which may be an OkHttp
     * thread.
     */
    private fun postToMain(action: () -> Unit) {
        mainHandler?.post { action() } ?: action()
    }

    /**
     * The fallback thread sleeps delayMs and then runs the action on that thread; an interrupt
     * drops the action.
     */
    private fun postDelayedToMain(delayMs: Long, action: () -> Unit) {
        if (mainHandler != null) {
            mainHandler.postDelayed({ action() }, delayMs)
        } else {
            Thread {
                try {
                    Thread.sleep(delayMs)
                    action()
                } catch (_: InterruptedException) {}
            }.start()
        }
    }

    /**
     * All three must hold: no explicit disconnect, app in foreground, and a search or match in
     * progress.
     */
    private fun shouldReconnect(): Boolean {
        return !isExplicitDisconnect && isAppForeground && isSearchingOrInMatch
    }

    /**
     * The block already posted is not removed; it becomes a no-op because its identity check in
     * scheduleReconnect() fails.
     */
    private fun cancelReconnect() {
        reconnectRunnable = null
    }

    /** False for a socket that is no longer the current one (closed by disconnect() or replaced). */
    private fun cleanupSocket(ws: WebSocket): Boolean {
        synchronized(connectLock) {
            if (webSocket == ws) {
                webSocket = null
                // The active-connection counter was only incremented if onOpen ran, so it is
                // decremented only when isConnected was true.
                if (isConnected) NetworkModule.wsActiveConnections.decrementAndGet()
                isConnected = false
                isAuthenticated = false
                NetworkModule.wsConnectionsClosed.incrementAndGet()
                return true
            }
            return false
        }
    }

    /**
     * Any earlier scheduled attempt is invalidated first, so at most one delayed reconnect is
     * live.
     */
    private fun scheduleReconnect() {
        cancelReconnect()
        if (!shouldReconnect()) return
        // Example: attempt 0 waits 1000 ms plus 0 to 499 ms of jitter (1000 to 1499 ms), attempt 3
        // waits 8000 to 8499 ms, and attempt 7 uses index min(7, 4) = 4, giving 15000 to 15499 ms.
        val index = minOf(reconnectAttempt, backoffDelays.size - 1)
        val backoff = backoffDelays[index]
        val jitter = Random.nextLong(0, 500)
        val delay = backoff + jitter
        reconnectAttempt++

        postToMain { onReconnectingListener?.invoke(true) }

        val task = Runnable {
            // Conditions are checked again when the delay ends, since the app may have gone to the
            // background or connected in the meantime; the stored token is reused.
            if (shouldReconnect() && !isConnected) {
                connect(activeAuthToken)
            }
        }
        reconnectRunnable = task
        postDelayedToMain(delay) {
            if (reconnectRunnable === task) {
                task.run()
            }
        }
    }

    /** Quantidade de mensagens aguardando na fila de envio. */
    internal val pendingQueueSize: Int
        get() = synchronized(pendingMessages) { pendingMessages.size }

    /**
     * Guarda o token e envia AUTH ao servidor.
     */
    fun auth(token: String) {
        // The token is stored first so that any later onOpen, after a reconnect, sends AUTH with
        // it; send() writes AUTH straight to the current socket without queuing it.
        activeAuthToken = token
        val data = JSONObject()
        data.put("token", token)
        data.put("protocolVersion", 3)
        data.put("appVersion", "1.1.0")
        send("AUTH", data)
    }

    fun connect(token: String? = null) {
        // Clearing isExplicitDisconnect here re-enables automatic reconnects after an earlier
        // disconnect(); a null token keeps the stored one.
        synchronized(connectLock) {
            isExplicitDisconnect = false
            cancelReconnect()
            if (token != null) {
                activeAuthToken = token
            }

            // With a socket already present no new one is made. If it is open but not yet
            // authorized, AUTH is re-sent directly; if it is open and ready, the queue is flushed;
            // if it is still opening, nothing happens and onOpen does the work.
            if (webSocket != null) {
                if (isConnected) {
                    if (activeAuthToken != null && !isAuthenticated) {
                        val data = JSONObject().apply {
                            put("token", activeAuthToken)
                            put("protocolVersion", 3)
                            put("appVersion", "1.1.0")
                        }
                        val authObj = JSONObject().apply {
                            put("type", "AUTH")
                            put("payload", data)
                        }
                        synchronized(sendLock) {
                            webSocket?.send(authObj.toString())
                        }
                    } else {
                        triggerPacedFlush()
                    }
                }
                return@synchronized
            }

            // Only one socket is created per connect(); its listener below compares every callback
            // against the webSocket field to ignore sockets that were replaced.
            val request = Request.Builder().url(serverUrl).build()

            webSocket = client.newWebSocket(request, object : WebSocketListener() {
                override fun onOpen(ws: WebSocket, response: Response) {
                    synchronized(connectLock) {
                        // A socket that was closed or replaced before opening is ignored and does
                        // not touch any state or counter.
                        if (webSocket !== ws) return
                        isConnected = true
                        reconnectAttempt = 0
                    }
                    NetworkModule.wsActiveConnections.incrementAndGet()
                    NetworkModule.wsConnectionsOpened.incrementAndGet()
                    // The connected notification is posted before the AUTH or HANDSHAKE frame is
                    // written.
                    postToMain(DominoWebSocketClientConnectOpenClosure(this@DominoWebSocketClient))

                    // With a token, AUTH goes out and isAuthenticated stays false, so send() keeps
                    // queuing until it is set elsewhere; without a token, a HANDSHAKE is sent
                    // instead.
                    val token = activeAuthToken
                    if (token != null) {
                        val data = JSONObject().apply {
                            put("token", token)
                            put("protocolVersion", 3)
                            put("appVersion", "1.1.0")
                        }
                        val authObj = JSONObject().apply {
                            put("type", "AUTH")
                            put("payload", data)
                        }
                        synchronized(sendLock) {
                            ws.send(authObj.toString())
                        }
                    } else {
                        val data = JSONObject().apply {
                            put("protocolVersion", 3)
                            put("appVersion", "1.1.0")
                        }
                        val handshakeObj = JSONObject().apply {
                            put("type", "HANDSHAKE")
                            put("payload", data)
                        }
                        synchronized(sendLock) {
                            ws.send(handshakeObj.toString())
                        }
                        // Marking the token-less socket as authenticated makes send() treat it as
                        // ready, and the flush then empties the queue built up while disconnected.
                        isAuthenticated = true
                        triggerPacedFlush()
                    }
                }

                override fun onMessage(ws: WebSocket, text: String) {
                    try {
                        // Parsing runs on the OkHttp thread and only the type and payload are
                        // posted to the main thread; a frame that is not a JSON object is logged
                        // and dropped.
                        val json = JSONObject(text)
                        val type = json.optString("type")
                        val payload = json.optJSONObject("payload")
                        NetworkModule.recordWsMessageReceived(type)
                        postToMain(DominoWebSocketClientConnectMessageClosure(type, payload, this@DominoWebSocketClient))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onClosing(ws: WebSocket, code: Int, reason: String) {
                    // Replying to the server's close with the normal code 1000 completes the close
                    // handshake, after which onClosed follows.
                    ws.close(1000, null)
                }

                override fun onClosed(ws: WebSocket, code: Int, reason: String) {
                    // A socket the client closed itself is not reported (no "Canceled" error).
                    if (!cleanupSocket(ws)) return
                    postToMain(DominoWebSocketClientConnectClosedClosure(this@DominoWebSocketClient, code))
                    // 1008 = policy violation: não tenta reconectar.
                    if (code == 1008) return
                    if (shouldReconnect()) scheduleReconnect()
                }

                override fun onFailure(ws: WebSocket, t: Throwable, response: Response?) {
                    if (!cleanupSocket(ws)) return
                    postToMain(DominoWebSocketClientConnectFailureClosure(this@DominoWebSocketClient, t))
                    // Failures follow the same path as closes, except that no close code is
                    // checked, so any failure of the current socket may schedule a reconnect.
                    if (shouldReconnect()) scheduleReconnect()
                }
            })
        }
    }

    /**
     * Sets the explicit flag and drops every queued message, so nothing sent before this call is
     * delivered after a later connect().
     */
    fun disconnect() {
        synchronized(connectLock) {
            isExplicitDisconnect = true
            cancelReconnect()
            synchronized(pendingMessages) {
                pendingMessages.clear()
            }
            val wasConnected = isConnected
            isConnected = false
            isAuthenticated = false

            val socket = webSocket
            // The field is cleared before close(), so the later onClosed or onFailure for this
            // socket fails cleanupSocket() and reports nothing and schedules no reconnect; the
            // counters are updated here instead.
            webSocket = null

            if (socket != null) {
                try {
                    // Fecha com código normal; sem cancel(), as mensagens já enviadas (LEAVE_MATCH) ainda saem.
                    socket.close(1000, "User exit")
                } catch (e: Exception) {
                }
                if (wasConnected) NetworkModule.wsActiveConnections.decrementAndGet()
                NetworkModule.wsConnectionsClosed.incrementAndGet()
            }
        }
    }

    /**
     * Going to the background only invalidates a pending reconnect and leaves an open socket
     * alone. Returning to the foreground schedules a reconnect through the backoff table at the
     * current attempt count, not an immediate connect().
     */
    fun setAppForeground(isForeground: Boolean) {
        isAppForeground = isForeground
        if (!isForeground) {
            cancelReconnect()
        } else if (isSearchingOrInMatch && !isConnected && !isExplicitDisconnect) {
            scheduleReconnect()
        }
    }

    /**
     * Null roomId or playerId keeps the previously stored value, and turning the flag off while
     * connected leaves any socket open.
     */
    fun setSearchingOrInMatch(
        isActive: Boolean,
        roomId: String? = null,
        playerId: String? = null
    ) {
        isSearchingOrInMatch = isActive
        if (roomId != null) currentRoomId = roomId
        if (playerId != null) currentBoundPlayerId = playerId
        if (!isActive && !isConnected) {
            cancelReconnect()
        }
    }

    fun drawTile(roomId: String, playerId: String) {
        val data = JSONObject()
        data.put("roomId", roomId)
        data.put("playerId", playerId)
        send("DRAW_TILE", data)
    }

    fun passTurn(roomId: String, playerId: String) {
        val data = JSONObject()
        data.put("roomId", roomId)
        data.put("playerId", playerId)
        send("PASS_TURN", data)
    }

    /**
     * Any end other than HEAD is sent as "TAIL".
     */
    fun playTile(roomId: String, playerId: String, tile: Tile, end: ChainEnd) {
        val tileObj = JSONObject()
        tileObj.put("high", tile.high)
        tileObj.put("low", tile.low)

        val data = JSONObject()
        data.put("roomId", roomId)
        data.put("playerId", playerId)
        data.put("tile", tileObj)
        data.put("end", if (end == ChainEnd.HEAD) "HEAD" else "TAIL")

        send("PLAY_TILE", data)
    }

    /**
     * These limits throttle requestState(): at most 3 sends in total, at least 1500 ms between
     * sends, and an in-flight request blocks new ones for 4000 ms.
     */
    private val maxStateRetries = 3
    private val maxPendingRequestTimeMs = 4000L
    private val minRequestIntervalMs = 1500L

    private var lastRequestStateTime: Long = 0L
    internal var isRequestStateInFlight = false
    internal var requestStateRetryCount = 0

    /**
     * Example: a first call at time T sends and sets the count to 1; a call at T+1000 returns
     * because 1000 < 1500; one at T+2000 returns while the request is still in flight because 2000
     * < 4000; one at T+4500 sends again. Once 3 sends have happened, every later call posts an
     * error instead, because this method never lowers the count or clears the in-flight flag.
     */
    fun requestState(roomId: String, playerId: String) {
        val now = System.currentTimeMillis()

        if (isRequestStateInFlight && (now - lastRequestStateTime) < maxPendingRequestTimeMs) {
            return
        }

        if ((now - lastRequestStateTime) < minRequestIntervalMs) return

        if (requestStateRetryCount >= maxStateRetries) {
            postToMain { onErrorListener?.invoke("Falha ao sincronizar o estado da partida após 3 tentativas.") }
            return
        }

        isRequestStateInFlight = true
        lastRequestStateTime = now
        requestStateRetryCount++

        NetworkModule.recordRequestStateSent()

        val data = JSONObject()
        data.put("roomId", roomId)
        data.put("playerId", playerId)

        send("REQUEST_STATE", data)
    }

    internal fun sendForTesting(type: String, payload: JSONObject = JSONObject()) {
        send(type, payload)
    }

    fun quickMatch(
        playerId: String,
        playerName: String,
        tierId: String? = null,
        stakeCoins: Int = 0,
        rakeBp: Int = 2000,
        funding: String = "REAL",
        variant: String = "DRAW",
        targetScore: Int = 100
    ) {
        // The flag is set before sending, so if the socket drops while searching, the reconnect
        // logic applies.
        setSearchingOrInMatch(true, playerId = playerId)

        val data = JSONObject()
        data.put("playerId", playerId)
        data.put("playerName", playerName)
        data.put("client", "ANDROID")
        tierId?.let { data.put("tierId", it) }
        // The stake fields are sent only for a positive stake; with stakeCoins = 0, rakeBp and
        // funding are left out.
        if (stakeCoins > 0) {
            data.put("stakeCoins", stakeCoins)
            data.put("rakeBp", rakeBp)
            data.put("funding", funding)
        }
        data.put("variant", variant)
        data.put("targetScore", targetScore)
        send("QUICK_MATCH", data)
    }

    fun playVsComputer(ticketId: String) {
        val data = JSONObject()
        data.put("ticketId", ticketId)
        send("PLAY_VS_COMPUTER", data)
    }

    /**
     * Either id may be left out, so with both null the payload is an empty object.
     */
    fun cancelMatchmaking(ticketId: String? = null, roomId: String? = null) {
        val data = JSONObject()
        ticketId?.let { data.put("ticketId", it) }
        roomId?.let { data.put("roomId", it) }
        send("CANCEL_MATCHMAKING", data)
    }

    fun acceptMatch(roomId: String) {
        val data = JSONObject()
        data.put("roomId", roomId)
        send("MATCH_ACCEPT", data)
    }

    fun declineMatch(roomId: String) {
        val data = JSONObject()
        data.put("roomId", roomId)
        send("MATCH_DECLINE", data)
    }

    fun leaveMatch(roomId: String) {
        val data = JSONObject()
        data.put("roomId", roomId)
        send("LEAVE_MATCH", data)
    }

    fun rematch(roomId: String) {
        val data = JSONObject()
        data.put("roomId", roomId)
        send("REMATCH", data)
    }

    fun ackResult(resultId: Long) {
        val data = JSONObject()
        data.put("resultId", resultId)
        send("RESULT_ACK", data)
    }

    /** Confirma um resultado pendente via HTTP. */
    fun ackPendingResultHttp(
        token: String,
        resultId: Long,
        onDone: (Boolean) -> Unit = DominoWebSocketClientAckPendingResultHttpClosure
    ) {
        // An empty body with no media type is built because OkHttp needs a request body for POST.
        val request = Request.Builder()
            .url("$httpBaseUrl/api/me/pending-results/$resultId/ack")
            .header("Authorization", "Bearer $token")
            .method("POST", "".toRequestBody(null))
            .build()

        // Both the network-failure and the response paths post to the main thread, so onDone never
        // runs on the OkHttp thread unless there is no Handler.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                postToMain(DominoWebSocketClientAckPendingResultHttpFailureClosure(onDone))
            }

            override fun onResponse(call: Call, response: Response) {
                postToMain(DominoWebSocketClientAckPendingResultHttpResponseClosure(onDone, response))
            }
        })
    }

    /**
     * Limpa todos os listeners externos.
     */
    fun clearListeners() {
        onGameStateListener = null
        onErrorListener = null
        onConnectedListener = null
        onDisconnectedListener = null
        onReconnectingListener = null
        onMatchmakingWaitingListener = null
        onMatchmakingCancelledListener = null
        onCancelRejectedListener = null
        onMatchFoundListener = null
        onNoHumanOfferListener = null
        onMatchStartedListener = null
        onMatchVoidedListener = null
        onMatchResultListener = null
        onPendingResultsListener = null
        onWalletUpdatedListener = null
        onRoomRestoredListener = null
        onOpponentReconnectedListener = null
        onRoomCreatedListener = null
        onRoomJoinedListener = null
        onMatchStartFailedListener = null
        onAuthResultListener = null
    }

    /**
     * Sets the search flag first so that reconnects stay enabled while the room is pending.
     */
    fun createRoom(variant: String, targetScore: Int, playerId: String, playerName: String) {
        setSearchingOrInMatch(true, playerId = playerId)
        val data = JSONObject()
        data.put("variant", variant)
        data.put("targetScore", targetScore)
        data.put("playerId", playerId)
        data.put("playerName", playerName)
        data.put("client", "ANDROID")
        send("CREATE_ROOM", data)
    }

    fun joinRoom(roomId: String, playerId: String, playerName: String) {
        // The room id is uppercased both in the stored currentRoomId and in the payload, so "ab12"
        // is stored and sent as "AB12".
        setSearchingOrInMatch(true, roomId.uppercase(), playerId)
        val data = JSONObject()
        data.put("roomId", roomId.uppercase())
        data.put("playerId", playerId)
        data.put("playerName", playerName)
        data.put("client", "ANDROID")
        send("JOIN_ROOM", data)
    }

    fun startNextRound(roomId: String) {
        val data = JSONObject()
        data.put("roomId", roomId)
        send("START_NEXT_ROUND", data)
    }

    fun fetchActiveMatch(token: String, onResult: (hasActiveMatch: Boolean, roomId: String?, state: OnlineGameState?) -> Unit) {
        val request = Request.Builder()
            .url("$httpBaseUrl/api/me/active-match")
            .header("Authorization", "Bearer $token")
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                postToMain(DominoWebSocketClientFetchActiveMatchFailureClosure(onResult))
            }

            override fun onResponse(call: Call, response: Response) {
                // A missing body becomes "", which JSONObject rejects, so the parse-failure
                // closure is posted instead of a result.
                val bodyText = response.body?.string() ?: ""
                try {
                    val json = JSONObject(bodyText)
                    val hasActiveMatch = json.optBoolean("hasActiveMatch", false)
                    // roomId is null only when the key is absent; a present key is read as a
                    // string.
                    val roomId = if (json.has("roomId")) json.optString("roomId") else null
                    val stateJson = json.optJSONObject("state")
                    val state = stateJson?.let { OnlineGameState.fromJson(it) }

                    postToMain(DominoWebSocketClientFetchActiveMatchResultClosure(onResult, hasActiveMatch, roomId, state))
                } catch (_: Exception) {
                    postToMain(DominoWebSocketClientFetchActiveMatchParseFailureClosure(onResult))
                }
            }
        })
    }

    fun fetchPendingResults(token: String, onResult: (List<PendingResultItem>) -> Unit) {
        val request = Request.Builder()
            .url("$httpBaseUrl/api/me/pending-results")
            .header("Authorization", "Bearer $token")
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                postToMain(DominoWebSocketClientFetchPendingResultsFailureClosure(onResult))
            }

            override fun onResponse(call: Call, response: Response) {
                val bodyText = response.body?.string() ?: ""
                try {
                    // A missing "results" array yields an empty list, not a failure.
                    val jsonResults = JSONObject(bodyText).optJSONArray("results") ?: JSONArray()
                    val items = mutableListOf<PendingResultItem>()
                    for (i in 0 until jsonResults.length()) {
                        val item = jsonResults.getJSONObject(i)
                        val payload = item.optJSONObject("payload")
                        // match_id at the top level takes precedence over payload.matchId, and ""
                        // is used if both are missing. Outcome and reason default to "VOID" and
                        // the unit amounts to 0 only when the whole payload object is absent; with
                        // a payload present, missing keys give "" and 0.
                        items.add(
                            PendingResultItem(
                                id = item.optLong("id"),
                                matchId = item.optString("match_id", payload?.optString("matchId") ?: ""),
                                outcome = payload?.optString("outcome") ?: "VOID",
                                reason = payload?.optString("reason") ?: "VOID",
                                deltaUnits = payload?.optLong("deltaUnits") ?: 0L,
                                balanceUnits = payload?.optLong("balanceUnits") ?: 0L,
                                createdAt = item.optString("created_at")
                            )
                        )
                    }
                    postToMain(DominoWebSocketClientFetchPendingResultsResultClosure(onResult, items))
                } catch (_: Exception) {
                    postToMain(DominoWebSocketClientFetchPendingResultsParseFailureClosure(onResult))
                }
            }
        })
    }

    fun fetchActiveRooms(onResult: (List<OnlineRoomSummary>) -> Unit) {
        // Only this HTTP call is counted in NetworkModule's request statistics.
        NetworkModule.recordHttpRequest("/api/rooms")
        val request = Request.Builder()
            .url("$httpBaseUrl/api/rooms")
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                postToMain(DominoWebSocketClientFetchActiveRoomsFailureClosure(onResult))
            }

            override fun onResponse(call: Call, response: Response) {
                val bodyText = response.body?.string() ?: ""
                try {
                    // Room and player fields fall back to defaults (status WAITING, variant DRAW,
                    // target 100, round 1, 7 tiles, connected) when absent.
                    val jsonRooms = JSONObject(bodyText).optJSONArray("rooms") ?: JSONArray()
                    val rooms = mutableListOf<OnlineRoomSummary>()
                    for (i in 0 until jsonRooms.length()) {
                        val r = jsonRooms.getJSONObject(i)
                        val players = r.optJSONArray("players") ?: JSONArray()
                        val playerList = mutableListOf<OnlinePlayerSummary>()
                        for (j in 0 until players.length()) {
                            val p = players.getJSONObject(j)
                            playerList.add(
                                OnlinePlayerSummary(
                                    id = p.optString("id"),
                                    name = p.optString("name"),
                                    score = p.optInt("score", 0),
                                    tileCount = p.optInt("tileCount", 7),
                                    connected = p.optBoolean("connected", true)
                                )
                            )
                        }
                        // The room id is read with getString, so one room without an id throws and
                        // sends the whole call down the parse-failure path.
                        rooms.add(
                            OnlineRoomSummary(
                                id = r.getString("id"),
                                status = r.optString("status", "WAITING"),
                                variant = r.optString("variant", "DRAW"),
                                targetScore = r.optInt("targetScore", 100),
                                roundNumber = r.optInt("roundNumber", 1),
                                players = playerList
                            )
                        )
                    }
                    postToMain(DominoWebSocketClientFetchActiveRoomsResultClosure(onResult, rooms))
                } catch (_: Exception) {
                    postToMain(DominoWebSocketClientFetchActiveRoomsParseFailureClosure(onResult))
                }
            }
        })
    }

    /**
     * The sent-message counter is updated for every call, including messages that are only queued.
     */
    private fun send(type: String, data: JSONObject) {
        val envelope = JSONObject()
        envelope.put("type", type)
        envelope.put("payload", data)
        val message = envelope.toString()
        NetworkModule.recordWsMessageSent(type)
        var connectNow = false
        synchronized(sendLock) {
            // AUTH sai imediatamente, mesmo antes de `isAuthenticated`.
            // As demais só saem com o socket conectado e, havendo token, autenticado; senão vão para a fila.
            if (type == "AUTH") {
                webSocket?.send(message)
                return
            }
            // A socket counts as ready once it is open, and additionally authenticated whenever a
            // token is held.
            val ready = webSocket != null && isConnected &&
                (activeAuthToken == null || isAuthenticated)
            if (ready) {
                webSocket?.send(message)
            } else {
                synchronized(pendingMessages) {
                    if (pendingMessages.size >= maxPendingMessages) {
                        pendingMessages.removeFirst()
                    }
                    pendingMessages.addLast(message)
                }
                // A connection is started only when no socket exists at all; while one is still
                // opening, the message just waits in the queue.
                connectNow = webSocket == null && !isExplicitDisconnect
            }
        }
        // connect() takes connectLock and then sendLock: called outside sendLock, the two locks are always taken in that order.
        if (connectNow) connect(activeAuthToken)
    }

    /**
     * Each call sends one message and schedules the next call 100 ms later. Example: with 5
     * queued, sends happen at about 0, 100, 200, 300 and 400 ms, and the call at 500 ms finds the
     * queue empty and clears isPacedFlushing. A missing or closed socket also ends the chain,
     * leaving the rest queued.
     */
    private fun drainNextPendingMessage() {
        synchronized(sendLock) {
            val socket = webSocket
            if (socket == null || !isConnected) {
                isPacedFlushing = false
                return
            }
            val pending = synchronized(pendingMessages) {
                if (pendingMessages.isEmpty()) null else pendingMessages.removeFirst()
            }
            if (pending == null) {
                isPacedFlushing = false
                return
            }
            socket.send(pending)
            // Envia uma mensagem a cada 100 ms até esvaziar a fila.
            postDelayedToMain(100) { drainNextPendingMessage() }
        }
    }

    /**
     * Called from onOpen and from connect() on an already-ready socket; while a chain is running,
     * a second call does nothing.
     */
    internal fun triggerPacedFlush() {
        synchronized(sendLock) {
            if (!isPacedFlushing) {
                isPacedFlushing = true
                drainNextPendingMessage()
            }
        }
    }
}
