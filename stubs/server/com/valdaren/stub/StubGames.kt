// STAND-IN: this is NOT the real Valdaren game server. It pairs two players and runs their game with the
// project's own com.valdaren.core rules, speaking the client's WebSocket protocol (text frames {"type","payload"}):
//   in:  HANDSHAKE, AUTH, QUICK_MATCH, CREATE_ROOM, JOIN_ROOM, PLAY_TILE, DRAW_TILE, PASS_TURN, START_NEXT_ROUND,
//        REMATCH, REQUEST_STATE, LEAVE_MATCH, CANCEL_MATCHMAKING; closing the socket = leaving.
//   out: HANDSHAKE_OK, AUTH_RESULT, MATCHMAKING_WAITING, MATCHMAKING_CANCELLED, ROOM_CREATED, ROOM_JOINED,
//        MATCH_START_FAILED (room full), GAME_STATE (each player's own view), ERROR.
package com.valdaren.stub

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
import com.valdaren.core.state.ReduceResult
import com.valdaren.core.state.reduce
import java.util.Random
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject

class StubGames(private val turnSec: Int, private val isValidToken: (String) -> Boolean) {
    private val lock = Any()
    private val rooms = LinkedHashMap<String, Room>()
    private val random = Random()
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "stub-turn-timer").apply { isDaemon = true } }

    private class Seat(val id: String, val name: String, var conn: Conn?)

    private class Room(val id: String, val variant: RuleVariant, val targetScore: Int, val quick: Boolean) {
        val rules: DominoRuleEngine = when (variant) {
            RuleVariant.DRAW -> DrawRules()
            RuleVariant.BLOCK -> BlockRules()
            RuleVariant.ALL_FIVES -> AllFivesRules()
        }
        val seats = ArrayList<Seat>(2)
        var game: GameState? = null
        var lastAction: String? = null
        var roundReason: String? = null
        var deadline: Long? = null
        var timeoutPlayerId: String? = null
        var leftName: String? = null
        val rematchVotes = HashSet<String>()
    }

    private inner class Conn : WebSocketListener() {
        @Volatile var ws: WebSocket? = null
        var room: Room? = null

        override fun onOpen(webSocket: WebSocket, response: Response) { ws = webSocket }
        override fun onMessage(webSocket: WebSocket, text: String) { ws = webSocket; synchronized(lock) { handle(this, text) } }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            synchronized(lock) { leave(this) }
        }
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { synchronized(lock) { leave(this) } }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { synchronized(lock) { leave(this) } }

        fun send(type: String, payload: JSONObject) {
            ws?.send(JSONObject().put("type", type).put("payload", payload).toString())
        }
        fun error(message: String) = send("ERROR", JSONObject().put("message", message))
    }

    fun newConnection(): WebSocketListener = Conn()

    fun start() {
        timer.scheduleWithFixedDelay({ synchronized(lock) { checkTimeouts() } }, 500, 500, TimeUnit.MILLISECONDS)
    }

    fun stop() {
        timer.shutdownNow()
    }

    /** GET /api/rooms: the rooms waiting for a second player. */
    fun waitingRooms(): JSONObject = synchronized(lock) {
        val list = rooms.values.filter { it.game == null && it.seats.size == 1 }.map { room ->
            JSONObject().put("id", room.id).put("status", "WAITING").put("variant", room.variant.name)
                .put("targetScore", room.targetScore).put("roundNumber", 1)
                .put("players", JSONArray(room.seats.map { JSONObject().put("id", it.id).put("name", it.name).put("score", 0).put("connected", true) }))
        }
        JSONObject().put("rooms", JSONArray(list))
    }

    private fun handle(conn: Conn, text: String) {
        try {
            val message = JSONObject(text)
            val p = message.optJSONObject("payload") ?: JSONObject()
            when (val type = message.optString("type")) {
                "HANDSHAKE" -> conn.send("HANDSHAKE_OK", JSONObject())
                "AUTH" -> {
                    val ok = isValidToken(p.optString("token"))
                    conn.send("AUTH_RESULT", JSONObject().put("success", ok).put("error", if (ok) null else "Sessão inválida. Entre novamente."))
                }
                "QUICK_MATCH" -> quickMatch(conn, p)
                "CREATE_ROOM" -> createRoom(conn, p)
                "JOIN_ROOM" -> joinRoom(conn, p)
                "PLAY_TILE", "DRAW_TILE", "PASS_TURN" -> move(conn, type, p)
                "START_NEXT_ROUND" -> nextRound(conn, p)
                "REMATCH" -> rematch(conn, p)
                "REQUEST_STATE" -> seatOf(conn, p)?.let { (room, seat) -> sendState(room, seat) }
                "LEAVE_MATCH" -> leave(conn)
                "CANCEL_MATCHMAKING" -> {
                    leave(conn)
                    conn.send("MATCHMAKING_CANCELLED", JSONObject().put("ticketId", p.optString("ticketId")))
                }
                else -> conn.error("Mensagem desconhecida: $type")
            }
        } catch (e: Exception) {
            conn.error("Mensagem inválida: ${e.message}")
        }
    }

    private fun newSeat(conn: Conn, p: JSONObject) = Seat(
        p.optString("playerId").ifEmpty { "p_" + Integer.toHexString(random.nextInt()) },
        p.optString("playerName").trim().ifEmpty { "Jogador" },
        conn
    )

    private fun variantOf(p: JSONObject) =
        RuleVariant.values().firstOrNull { it.name == p.optString("variant").uppercase() } ?: RuleVariant.DRAW

    private fun targetOf(p: JSONObject) = p.optInt("targetScore", 100).takeIf { it > 0 } ?: 100

    private fun newRoom(p: JSONObject, quick: Boolean): Room {
        val letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        var id: String
        do {
            id = (1..5).map { letters[random.nextInt(letters.length)] }.joinToString("")
        } while (rooms.containsKey(id))
        return Room(id, variantOf(p), targetOf(p), quick).also { rooms[id] = it }
    }

    private fun sit(room: Room, seat: Seat) {
        room.seats += seat
        seat.conn!!.room = room
    }

    private fun quickMatch(conn: Conn, p: JSONObject) {
        leave(conn)
        val seat = newSeat(conn, p)
        val room = rooms.values.firstOrNull {
            it.quick && it.game == null && it.seats.size == 1 && it.seats[0].id != seat.id &&
                it.variant == variantOf(p) && it.targetScore == targetOf(p)
        }
        if (room != null) {
            sit(room, seat)
            startMatch(room, "Partida encontrada: ${room.seats[0].name} x ${seat.name}")
        } else {
            val waiting = newRoom(p, quick = true)
            sit(waiting, seat)
            conn.send("MATCHMAKING_WAITING", JSONObject().put("message", "Procurando adversário...").put("ticketId", waiting.id))
        }
    }

    private fun createRoom(conn: Conn, p: JSONObject) {
        leave(conn)
        val seat = newSeat(conn, p)
        val room = newRoom(p, quick = false)
        sit(room, seat)
        room.lastAction = "Aguardando outro jogador entrar..."
        conn.send("ROOM_CREATED", JSONObject().put("roomId", room.id))
        sendState(room, seat)
    }

    private fun joinRoom(conn: Conn, p: JSONObject) {
        val code = p.optString("roomId").trim().uppercase()
        val room = rooms[code] ?: return conn.error("Sala $code não encontrada.")
        if (room.seats.any { it.conn === conn || it.id == p.optString("playerId") }) return conn.error("Você já está na sala $code.")
        if (room.seats.size >= 2 || room.game != null) {
            return conn.send("MATCH_START_FAILED", JSONObject().put("reason", "ROOM_FULL").put("message", "A sala $code já está cheia."))
        }
        leave(conn)
        val seat = newSeat(conn, p)
        sit(room, seat)
        conn.send("ROOM_JOINED", JSONObject().put("roomId", room.id))
        startMatch(room, "${seat.name} entrou na sala. Partida iniciada!")
    }

    private fun startMatch(room: Room, message: String) {
        val players = room.seats.map { Player(it.id, it.name, isHuman = true) }
        val initial = GameState(gameId = room.id, variant = room.variant, targetScore = room.targetScore, players = players)
        room.rematchVotes.clear()
        apply(room, reduce(initial, DominoAction.StartGame(random.nextLong(), room.targetScore), room.rules), message)
    }

    /** The room and seat of this connection, checked against the payload's roomId/playerId; else ERROR. */
    private fun seatOf(conn: Conn, p: JSONObject): Pair<Room, Seat>? {
        val room = conn.room
        val roomId = p.optString("roomId")
        if (room == null || (roomId.isNotEmpty() && !roomId.equals(room.id, ignoreCase = true))) {
            conn.error("Sala $roomId não encontrada.")
            return null
        }
        val seat = room.seats.first { it.conn === conn }
        if (p.optString("playerId").let { it.isNotEmpty() && it != seat.id }) {
            conn.error("Jogador ${p.optString("playerId")} não está nesta sala.")
            return null
        }
        return room to seat
    }

    /** The room and seat for a game action, or null after an ERROR (no game, opponent gone). */
    private fun playingSeat(conn: Conn, p: JSONObject): Triple<Room, Seat, GameState>? {
        val (room, seat) = seatOf(conn, p) ?: return null
        val game = room.game
        when {
            game == null -> conn.error("A partida ainda não começou.")
            room.leftName != null -> conn.error("${room.leftName} saiu da partida.")
            else -> return Triple(room, seat, game)
        }
        return null
    }

    private fun move(conn: Conn, type: String, p: JSONObject) {
        val (room, seat, game) = playingSeat(conn, p) ?: return
        val action = when (type) {
            "PLAY_TILE" -> {
                val tile = p.getJSONObject("tile")
                DominoAction.PlayTile(seat.id, Tile.of(tile.getInt("high"), tile.getInt("low")), ChainEnd.valueOf(p.getString("end")))
            }
            "DRAW_TILE" -> DominoAction.DrawTile(seat.id)
            else -> DominoAction.PassTurn(seat.id)
        }
        val result = reduce(game, action, room.rules)
        val invalid = result.events.filterIsInstance<DominoEvent.InvalidActionAttempted>().firstOrNull()
        if (invalid != null) {
            conn.error(invalid.message)
            sendState(room, seat) // undo the client's optimistic move
            return
        }
        room.timeoutPlayerId = null
        apply(room, result, describe(seat.name, action))
    }

    private fun nextRound(conn: Conn, p: JSONObject) {
        val (room, seat, game) = playingSeat(conn, p) ?: return
        if (game.status !is GameStatus.RoundOver) return sendState(room, seat) // the other player already started it
        apply(room, reduce(game, DominoAction.StartNextRound(random.nextLong()), room.rules), "Rodada ${game.roundNumber + 1} começou.")
    }

    private fun rematch(conn: Conn, p: JSONObject) {
        val (room, seat, game) = playingSeat(conn, p) ?: return
        if (game.status !is GameStatus.MatchOver) return sendState(room, seat)
        room.rematchVotes += seat.id
        if (room.rematchVotes.size < room.seats.size) {
            room.lastAction = "${seat.name} quer revanche."
            return broadcast(room)
        }
        startMatch(room, "Revanche iniciada!")
    }

    /** Socket closed, LEAVE_MATCH or CANCEL_MATCHMAKING: a waiting room goes away; in a game the other player is told. */
    private fun leave(conn: Conn) {
        val room = conn.room ?: return
        conn.room = null
        room.seats.first { it.conn === conn }.conn = null
        rooms.remove(room.id)
        if (room.game == null || room.leftName != null) return
        val gone = room.seats.first { it.conn == null }
        room.leftName = gone.name
        room.deadline = null
        room.lastAction = "${gone.name} saiu da partida."
        broadcast(room)
    }

    /** A player whose turn time ran out: the server plays the first legal tile, else draws until it can, else passes. */
    private fun checkTimeouts() {
        val now = System.currentTimeMillis()
        for (room in rooms.values.toList()) {
            val game = room.game ?: continue
            val active = (game.status as? GameStatus.InProgress)?.activePlayerId ?: continue
            if (room.leftName != null || now < (room.deadline ?: continue)) continue
            var result = ReduceResult(game)
            var drawn = 0
            do {
                val legal = room.rules.getLegalMoves(result.state, active).firstOrNull()
                val action = when {
                    legal != null -> DominoAction.PlayTile(active, legal.first, legal.second)
                    room.variant != RuleVariant.BLOCK && result.state.boneyard.isNotEmpty() -> DominoAction.DrawTile(active)
                    else -> DominoAction.PassTurn(active)
                }
                result = reduce(result.state, action, room.rules)
                if (action is DominoAction.DrawTile) drawn++
            } while (action is DominoAction.DrawTile && result.events.none { it is DominoEvent.InvalidActionAttempted })
            val name = room.seats.first { it.id == active }.name
            val played = result.events.filterIsInstance<DominoEvent.TilePlayed>().firstOrNull()
            val drew = if (drawn > 0) " comprou $drawn," else ""
            room.timeoutPlayerId = active
            apply(room, result, "Tempo esgotado para $name:$drew ${if (played != null) "jogou ${played.tile}" else "passou a vez"}.")
        }
    }

    private fun describe(name: String, action: DominoAction): String = when (action) {
        is DominoAction.PlayTile -> "$name jogou ${action.tile} na ponta ${if (action.end == ChainEnd.HEAD) "da cabeça" else "da cauda"}."
        is DominoAction.DrawTile -> "$name comprou uma pedra."
        else -> "$name passou a vez."
    }

    private fun apply(room: Room, result: ReduceResult, message: String) {
        val state = result.state
        room.game = state
        fun nameOf(id: String?) = room.seats.firstOrNull { it.id == id }?.name
        val ended = result.events.filterIsInstance<DominoEvent.RoundEnded>().firstOrNull()
        val scored = result.events.filterIsInstance<DominoEvent.ScoreAwarded>().firstOrNull()
        room.lastAction = when {
            // the round winner is named alone: the client finds the round winner by its name in this message
            ended != null -> nameOf(ended.winnerId)?.let { "$it venceu a rodada (+${ended.points} pts)." } ?: "Rodada empatada: jogo trancado."
            scored != null -> "$message ${nameOf(scored.playerId)} marcou ${scored.points} pts."
            else -> message
        }
        room.roundReason = when {
            state.status is GameStatus.InProgress -> null
            ended != null -> (state.status as? GameStatus.RoundOver)?.reason ?: if (ended.isBlocked) "Jogo trancado" else "DOMINO"
            else -> "ALL_FIVES" // All Fives: the target score reached by a play
        }
        room.deadline = if (state.status is GameStatus.InProgress) System.currentTimeMillis() + turnSec * 1000L else null
        broadcast(room)
    }

    private fun broadcast(room: Room) = room.seats.forEach { if (it.conn != null) sendState(room, it) }

    private fun sendState(room: Room, me: Seat) {
        me.conn?.send("GAME_STATE", stateFor(room, me))
    }

    private fun tileJson(t: Tile) = JSONObject().put("high", t.high).put("low", t.low)

    /** GAME_STATE payload as [me] sees it (OnlineGameState.fromJson). */
    private fun stateFor(room: Room, me: Seat): JSONObject {
        val opponent = room.seats.firstOrNull { it !== me }
        val json = JSONObject().put("gameId", room.id).put("variant", room.variant.name).put("targetScore", room.targetScore)
            .put("myName", me.name).put("opponentName", opponent?.name ?: "").put("opponentConnected", opponent?.conn != null)
            .put("opponentType", "HUMAN").put("turnDurationSec", turnSec)
            .put("lastAction", JSONObject().put("message", room.lastAction))
        val game = room.game ?: return json.put("status", "WAITING").put("roundNumber", 1).put("boneyardCount", 0)
            .put("isMyTurn", false).put("opponentTileCount", 0)
        val status = game.status
        val statusName = when {
            status is GameStatus.MatchOver || room.leftName != null -> "MATCH_OVER"
            status is GameStatus.RoundOver -> "ROUND_OVER"
            status is GameStatus.InProgress -> "IN_PROGRESS"
            else -> "STARTING"
        }
        val activeId = (status as? GameStatus.InProgress)?.activePlayerId?.takeIf { room.leftName == null }
        val mine = game.players.first { it.id == me.id }
        val theirs = game.players.first { it.id != me.id }
        val legal = if (activeId == me.id) room.rules.getLegalMoves(game, me.id).groupBy({ it.first }, { it.second }) else emptyMap()
        json.put("status", statusName).put("roundNumber", game.roundNumber)
            .put("board", JSONArray(game.board.tiles.map {
                JSONObject().put("tile", tileJson(it.tile)).put("openPip", it.openPip)
                    .put("connectedPip", it.connectedPip).put("isCrosswise", it.isCrosswise)
            }))
            .put("headOpenPip", game.board.headOpenPip).put("tailOpenPip", game.board.tailOpenPip)
            .put("boneyardCount", game.boneyard.size)
            .put("activePlayerId", activeId).put("activePlayerName", room.seats.firstOrNull { it.id == activeId }?.name)
            .put("isMyTurn", activeId == me.id)
            .put("myHand", JSONArray(mine.hand.map { tileJson(it) })).put("myScore", mine.score)
            .put("opponentScore", theirs.score).put("opponentTileCount", theirs.hand.size)
            .put("legalMoves", JSONArray(legal.map { (tile, ends) -> JSONObject().put("tile", tileJson(tile)).put("ends", JSONArray(ends.map { it.name })) }))
            .put("turnDeadline", room.deadline)
            .put("turnRemainingSec", room.deadline?.let { ((it - System.currentTimeMillis() + 999) / 1000).coerceAtLeast(0).toInt() } ?: turnSec)
            .put("timeoutPlayerId", room.timeoutPlayerId)
        if (statusName != "IN_PROGRESS") {
            json.put("opponentHand", JSONArray(theirs.hand.map { tileJson(it) }))
            json.put("roundResult", JSONObject().put("reason", room.roundReason ?: room.leftName?.let { "OPPONENT_LEFT" } ?: "SCORE"))
        }
        if (statusName == "MATCH_OVER") {
            val winnerId = (status as? GameStatus.MatchOver)?.winnerId ?: room.seats.first { it.conn != null }.id
            val winner = room.seats.first { it.id == winnerId }
            val reason = if (status is GameStatus.MatchOver) room.roundReason ?: "SCORE" else "OPPONENT_LEFT"
            val text = if (reason == "OPPONENT_LEFT") "${room.leftName} saiu. ${winner.name} venceu a partida!" else "${winner.name} venceu a partida!"
            json.put("matchWinner", JSONObject().put("name", winner.name).put("reason", reason).put("message", text))
        }
        return json
    }
}
