/*
 * Dispatches one server message by its type string. It reads the JSON payload into the client's
 * data objects, updates state shared on the client, and then calls the matching nullable listener.
 * The shared state is the authentication flag, the current room, the searching flag and the
 * state-request counters. Unset listeners leave only those state changes. A null type or any type
 * not listed matches no branch and does nothing. Where a branch changes `currentRoomId` or the
 * searching flag, it does so before the listener runs, so listeners see the updated values.
 */
package com.valdaren.app.net

import org.json.JSONArray
import org.json.JSONObject

/**
 * Captures one message's type and payload with the client, so the dispatch runs as a no-argument
 * function.
 */
internal class DominoWebSocketClientConnectMessageClosure(
    private val type: String?,
    private val payload: JSONObject?,
    private val client: DominoWebSocketClient
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            "PENDING_RESULTS" -> {
                // A missing payload or results array becomes an empty array, so the listener is
                // still called with an empty list.
                val arr = payload?.optJSONArray("results") ?: JSONArray()
                val list = mutableListOf<PendingResultItem>()
                for (i in 0 until arr.length()) {
                    // Each element must be a JSON object; `getJSONObject` throws for any other
                    // element, and nothing here catches it.
                    val item = arr.getJSONObject(i)
                    val itemPayload = item.optJSONObject("payload")
                    // A top-level key wins whenever present, even if empty; otherwise the nested
                    // payload is read. "VOID" applies only when there is no nested payload, since
                    // `optString` returns "" for a missing nested key. Example: {"payload":{}}
                    // gives outcome "".
                    val outcome = if (item.has("outcome")) item.optString("outcome") else itemPayload?.optString("outcome") ?: "VOID"
                    val reason = if (item.has("reason")) item.optString("reason") else itemPayload?.optString("reason") ?: "VOID"
                    // The same precedence applies to the amounts: a missing nested key gives 0
                    // from `optLong`, and a missing nested payload gives 0 through the elvis.
                    val deltaUnits = if (item.has("deltaUnits")) item.optLong("deltaUnits") else itemPayload?.optLong("deltaUnits") ?: 0L
                    val balanceUnits = if (item.has("balanceUnits")) item.optLong("balanceUnits") else itemPayload?.optLong("balanceUnits") ?: 0L
                    // Top-level matchId wins; the nested payload's value is the fallback
                    val matchId = item.optString("matchId", itemPayload?.optString("matchId") ?: "")
                    list.add(
                        PendingResultItem(
                            id = item.optLong("id", 0L),
                            matchId = matchId,
                            outcome = outcome,
                            reason = reason,
                            deltaUnits = deltaUnits,
                            balanceUnits = balanceUnits,
                            createdAt = item.optString("createdAt")
                        )
                    )
                }
                // The whole batch is delivered in one call after every element has been parsed.
                client.onPendingResultsListener?.invoke(list)
            }
            "GAME_STATE" -> {
                // The in-flight flag and retry count are reset before parsing, so a null or
                // unparseable payload still ends the pending state request.
                client.isRequestStateInFlight = false
                client.requestStateRetryCount = 0
                payload?.let { p ->
                    try {
                        // `currentRoomId` changes only when parsing succeeds; a parse exception
                        // goes to the error listener with its message.
                        val state = OnlineGameState.fromJson(p)
                        client.currentRoomId = state.gameId
                        client.onGameStateListener?.invoke(state)
                    } catch (e: Exception) {
                        client.onErrorListener?.invoke("Erro ao processar estado da partida: ${e.message}")
                    }
                }
            }
            "HANDSHAKE_OK" -> {
                // The client is marked authenticated before the paced flush is triggered, so the
                // flush runs with the flag already set.
                client.isAuthenticated = true
                client.triggerPacedFlush()
            }
            "AUTH_RESULT" -> {
                // Success requires a boolean true in the payload; a missing payload or key counts
                // as failure.
                val success = payload?.optBoolean("success") == true
                // The error text is read only on failure and is null when the payload itself is
                // null.
                val error = if (success) null else payload?.optString("error")
                if (success) {
                    client.isAuthenticated = true
                    client.triggerPacedFlush()
                    // State is re-requested only when both the current room and the bound player
                    // are non-null.
                    client.currentRoomId?.let { roomId ->
                        client.currentBoundPlayerId?.let { playerId ->
                            client.requestState(roomId, playerId)
                        }
                    }
                }
                // This runs on success and on failure, after any flush and state request.
                client.onAuthResultListener?.invoke(success, error)
            }
            "WALLET_UPDATED" -> {
                payload?.let { p ->
                    val real = p.optLong("realUnits")
                    val promo = p.optLong("promoUnits")
                    val total = p.optLong("totalUnits")
                    client.onWalletUpdatedListener?.invoke(real, promo, total)
                }
            }
            "MATCHMAKING_WAITING" -> {
                // The default text is used only for a null payload; a payload without "message"
                // yields "".
                val message = payload?.optString("message") ?: "Aguardando adversário..."
                val ticketId = payload?.optString("ticketId")
                client.onMatchmakingWaitingListener?.invoke(message, ticketId)
            }
            "MATCHMAKING_NO_HUMAN" -> {
                payload?.let { p ->
                    val ticketId = p.optString("ticketId")
                    // `offerBot` defaults to true when the key is absent.
                    val offerBot = p.optBoolean("offerBot", true)
                    client.onNoHumanOfferListener?.invoke(NoHumanOfferData(ticketId, offerBot))
                }
            }
            "MATCHMAKING_CANCELLED" -> {
                val ticketId = payload?.optString("ticketId") ?: ""
                // The searching flag is cleared even when the payload is null, in which case the
                // ticket id is "".
                client.isSearchingOrInMatch = false
                client.onMatchmakingCancelledListener?.invoke(ticketId)
            }
            "MATCHMAKING_ERROR" -> {
                // As above, the fallback text appears only when the payload is null.
                val message = payload?.optString("message") ?: "Erro no pareamento"
                client.onErrorListener?.invoke(message)
            }
            "MATCH_FOUND" -> {
                payload?.let { p ->
                    val matchData = MatchFoundData(
                        roomId = p.optString("roomId"),
                        opponentName = p.optString("opponentName"),
                        stake = p.optLong("stake"),
                        prize = p.optLong("prize"),
                        fee = p.optLong("fee"),
                        expiresAt = p.optLong("expiresAt")
                    )
                    // The room is recorded only when a payload exists, and it is set before the
                    // listener sees the match.
                    client.currentRoomId = matchData.roomId
                    client.onMatchFoundListener?.invoke(matchData)
                }
            }
            "ROOM_CREATED", "ROOM_JOINED" -> {
                // Both types share this parsing; a null payload still stores "" as the current
                // room.
                val roomId = payload?.optString("roomId") ?: ""
                client.currentRoomId = roomId
                if (type == "ROOM_CREATED") client.onRoomCreatedListener?.invoke(roomId)
                else client.onRoomJoinedListener?.invoke(roomId)
            }
            "MATCH_STARTED" -> {
                val roomId = payload?.optString("roomId") ?: ""
                client.currentRoomId = roomId
                // The embedded state is optional and parse errors are dropped silently. The room
                // id comes from "roomId", not from the state, and the started listener fires after
                // any state delivery.
                payload?.optJSONObject("state")?.let { stateJson ->
                    try {
                        val state = OnlineGameState.fromJson(stateJson)
                        client.onGameStateListener?.invoke(state)
                    } catch (_: Exception) {}
                }
                client.onMatchStartedListener?.invoke(roomId)
            }
            "MATCH_START_FAILED" -> {
                val reason = payload?.optString("reason") ?: "UNKNOWN"
                val message = payload?.optString("message") ?: "Falha ao iniciar partida"
                // A failed start clears both the searching flag and the room before the listener
                // is told.
                client.isSearchingOrInMatch = false
                client.currentRoomId = null
                client.onMatchStartFailedListener?.invoke(reason, message)
            }
            "CANCEL_REJECTED" -> {
                val roomId = payload?.optString("roomId") ?: ""
                val phase = payload?.optString("phase") ?: ""
                client.onCancelRejectedListener?.invoke(roomId, phase)
            }
            "MATCH_RESULT" -> {
                // Match state is cleared before the payload check, so even a null payload ends the
                // match locally. `resultId` is null only when that key is absent.
                client.isSearchingOrInMatch = false
                client.currentRoomId = null
                payload?.let { p ->
                    val resultData = MatchResultData(
                        matchId = p.optString("matchId"),
                        outcome = p.optString("outcome"),
                        reason = p.optString("reason"),
                        deltaUnits = p.optLong("deltaUnits"),
                        balanceUnits = p.optLong("balanceUnits"),
                        resultId = if (p.has("resultId")) p.optLong("resultId") else null
                    )
                    client.onMatchResultListener?.invoke(resultData)
                }
            }
            "MATCH_VOIDED" -> {
                client.isSearchingOrInMatch = false
                client.currentRoomId = null
                val msg = payload?.optString("message") ?: "Partida cancelada. Valor devolvido."
                // The refund is 0 both for a null payload and for a missing "refundAmount".
                val refund = payload?.optLong("refundAmount") ?: 0L
                client.onMatchVoidedListener?.invoke(MatchVoidedData(msg, refund))
            }
            "ROOM_RESTORED" -> {
                // Without a "state" object nothing happens. On success the same state goes first
                // to the game-state listener, then to the restored listener.
                payload?.optJSONObject("state")?.let { stateJson ->
                    try {
                        val state = OnlineGameState.fromJson(stateJson)
                        client.currentRoomId = state.gameId
                        client.onGameStateListener?.invoke(state)
                        client.onRoomRestoredListener?.invoke(state)
                    } catch (e: Exception) {
                        client.onErrorListener?.invoke("Erro ao restaurar partida: ${e.message}")
                    }
                }
            }
            "OPPONENT_RECONNECTED" -> {
                // Both values fall back to "" when the payload is null.
                val playerId = payload?.optString("playerId") ?: ""
                val nickname = payload?.optString("nickname") ?: ""
                client.onOpponentReconnectedListener?.invoke(playerId, nickname)
            }
            "ERROR" -> {
                val message = payload?.optString("message") ?: "Erro no servidor"
                client.onErrorListener?.invoke(message)
            }
        }
    }
}
