package com.valdaren.app

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valdaren.app.net.OnlineGameState
import com.valdaren.app.ui.OnlineGameViewModel
import com.valdaren.app.ui.state.GameUiStatus
import com.valdaren.app.ui.state.OnlineGameAdapter
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile
import com.valdaren.stub.StubServer
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Online play from the main menu against the game-server stand-in (stubs/server), through the real
 * DominoWebSocketClient. The app (MainActivity, not signed in: the default name "Jogador") plays against a second
 * OnlineGameViewModel in the same test. Robolectric's default screen: with a w…dp-h…dp qualifier, a dialog holding a
 * text field never gets idle (robolectric/robolectric#8460).
 */
@RunWith(AndroidJUnit4::class)
class OnlinePlayTest {
    /**
     * 120 s turns, so the server does not play a turn out while the test is waiting.
     */
    private val server = StubServer(turnSec = 120)

    /** Before the activity: start the stand-in and point the app at it. */
    @get:Rule(order = 0) val standIn = object : ExternalResource() {
        override fun before() {
            server.start(0)
            System.setProperty("valdaren.server", server.baseUrl)
        }

        override fun after() {
            server.close()
            System.clearProperty("valdaren.server")
        }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A separate store for the other players; it is cleared after each test, which closes their
     * clients.
     */
    private val others = ViewModelStore()
    /**
     * A getter, not a stored value, because rule.activity is not available when the fields are
     * initialized.
     */
    private val app: OnlineGameViewModel get() = ViewModelProvider(rule.activity)[OnlineGameViewModel::class.java]

    /** The other player: a second view model with its own client. */
    private fun other(name: String) =
        ViewModelProvider(others, ViewModelProvider.NewInstanceFactory())[name, OnlineGameViewModel::class.java]
            .apply { setPlayerName(name) }

    @After fun closeOthers() = others.clear()

    @Test fun createRoomJoinByCodeMoveEachNextRoundAndLeave() {
        openOnline()
        rule.onNodeWithText("Create room").performClick()
        waitFor("the waiting dialog with the room code") { app.createdRoomCode.value?.let { shown("Room $it") } == true }
        assertTrue(shown("Give this code to your opponent and wait."))

        val other = other("Bia")
        // Lowercased on purpose: joining must accept the code in either case.
        other.joinRoom(app.createdRoomCode.value!!.lowercase())
        waitFor("the game to start on both") { synced(app, other) && state(app).status == "IN_PROGRESS" }
        assertFalse(shown("Give this code to your opponent and wait."))
        // A room created from the menu plays to 100.
        assertEquals(100, state(other).targetScore)
        val otherScreen = OnlineGameAdapter(other, other.viewModelScope) // what the other player's screen would show
        waitFor("the turn timer") { rule.onAllNodes(turnTimer).fetchSemanticsNodes().isNotEmpty() }

        // A move each, the app's through the screen; then the round is played out.
        var appMoved = false
        var otherMoved = false
        while (!appMoved || !otherMoved) {
            // Loops until each side has moved once; the app moves through the screen, the other
            // through its view model.
            if (state(app).isMyTurn) appMoved = step(other) { appMoveOnScreen() } else otherMoved = step(other) { move(other) }
        }
        // The rest of the round is played through the view models, by whichever side is to move.
        while (state(app).status == "IN_PROGRESS") step(other) { move(if (state(app).isMyTurn) app else other) }

        waitFor("the round result") { synced(app, other) && shown("Next round") }
        val s = state(app)
        assertEquals("ROUND_OVER", s.status)
        // Round points are the score change across the last step, taken from scoresBefore.
        val gain = s.myScore - scoresBefore.first
        val otherGain = s.opponentScore - scoresBefore.second
        // The most points win the round; on equal gains the server's message names the winner, unless blocked.
        val mine = when {
            gain != otherGain -> if (gain > otherGain) "human" else "opponent"
            // A blocked round with equal gains is a draw.
            s.roundResultReason?.contains("trancado") == true -> null
            else -> if (s.lastActionMessage!!.contains("Jogador")) "human" else "opponent"
        }
        val title = when (mine) { "human" -> "Round won!"; "opponent" -> "Round lost"; else -> "Draw" }
        assertTrue("round title $title", shown(title))
        if (maxOf(gain, otherGain) > 0) assertTrue(shown("+${maxOf(gain, otherGain)} points"))
        waitFor("the other's round result") { otherScreen.uiState.value.roundOverData != null }
        // The other's screen sees the same winner from its own side, so "human" and "opponent"
        // swap.
        assertEquals(when (mine) { "human" -> "opponent"; "opponent" -> "human"; else -> null }, otherScreen.uiState.value.roundOverData!!.winnerId)

        rule.onNodeWithText("Next round").performClick()
        waitFor("round 2 on both") { synced(app, other) && state(app).roundNumber == 2 && state(app).status == "IN_PROGRESS" }

        // Leaving tells the server; the other player sees it, and the app reports no error for its own close.
        rule.onNodeWithContentDescription("Back to menu").performClick()
        waitFor("the main menu") { shown("Play online") }
        waitFor("the other player to see the leave") { state(other).status == "MATCH_OVER" && !state(other).opponentConnected }
        // Extra idle rounds, so a late error from the app's own close would show up before the
        // checks.
        repeat(20) { idle() }
        assertNull(app.errorMessage.value)
        assertNull(app.onlineState.value)
    }

    @Test fun matchEndThenRematchStartsANewMatchOnBoth() {
        openOnline()
        rule.onNodeWithText("Create room").performClick()
        waitFor("the room code") { app.createdRoomCode.value != null }
        val other = other("Bia")
        other.joinRoom(app.createdRoomCode.value!!)
        waitFor("the game to start on both") { synced(app, other) && state(app).status == "IN_PROGRESS" }
        val otherScreen = OnlineGameAdapter(other, other.viewModelScope)

        // Rounds played out through the view models until the target is reached.
        while (state(app).status != "MATCH_OVER") {
            if (state(app).status == "ROUND_OVER") {
                // The round's 1.5 s last-played marks run out first: their timers would clear a tile played again.
                waitFor("the last-played marks to go") { app.lastPlayedTile.value == null && other.lastPlayedTile.value == null }
                app.startNextRound()
                waitFor("the next round") { synced(app, other) && state(app).status == "IN_PROGRESS" }
            } else step(other) { move(if (state(app).isMyTurn) app else other) }
        }
        // The match ends once one side reaches the 100-point target.
        assertTrue(maxOf(state(app).myScore, state(app).opponentScore) >= 100)

        // The app votes from the match-end dialog; the new match waits for the other's vote.
        waitFor("the match-end dialog") { shown("Play again") }
        rule.onNodeWithText("Play again").performClick()
        // The vote reaches the other as a message, while the app stays at MATCH_OVER until both
        // have voted.
        waitFor("the app's vote") { state(other).lastActionMessage == "Jogador quer revanche." }
        assertEquals("MATCH_OVER", state(app).status)
        other.rematch()
        waitFor("the new match on both") { synced(app, other) && state(app).status == "IN_PROGRESS" && state(app).roundNumber == 1 }
        assertEquals(0 to 0, state(app).myScore to state(app).opponentScore)
        waitFor("the new match on screen") { shown("Round 1 · Target 100") && !shown("Play again") }
        val header = rule.onNode(hasText("Round 1 · Target 100")).fetchSemanticsNode().config[SemanticsProperties.Text].map { it.text }
        // The header is split into text pieces; exactly two must be "0", one per score.
        assertEquals("both scores 0 in $header", 2, header.count { it == "0" })
        waitFor("the other's new match") { otherScreen.uiState.value.let { it.matchOverData == null && it.roundNumber == 1 } }
        assertEquals(0 to 0, otherScreen.uiState.value.let { it.myScore to it.opponentScore })
    }

    @Test fun joinFromTheListAndQuickMatch() {
        val other = other("Bia")
        other.createRoom()
        waitFor("the other's room") { other.createdRoomCode.value != null }
        val code = other.createdRoomCode.value!!

        openOnline()
        waitFor("the room in the list") { shown(code) && shown("Bia's room") }
        // The list is at the bottom of the scrolling dialog.
        rule.onNode(hasScrollAction() and hasAnyDescendant(hasText("Quick match"))).performScrollToNode(hasText(code))
        rule.onNodeWithText(code).performClick()
        waitFor("the game to start on both") { synced(app, other) && state(app).status == "IN_PROGRESS" }
        assertEquals("Bia", state(app).opponentName)
        rule.onNodeWithContentDescription("Back to menu").performClick()
        waitFor("the main menu") { shown("Play online") }

        // Quick match, cancelled from the waiting dialog: the search is gone on the server too.
        openOnline()
        rule.onNodeWithText("Quick match").performClick()
        waitFor("the search") { shown("Looking for an opponent") }
        rule.onNodeWithText("Cancel").performClick()
        // Cancel must also clear the waiting flag, not only close the dialog.
        waitFor("the main menu") { shown("Play online") && !app.isWaitingOpponent.value }

        // The other leaves its finished game first, so it can search again.
        other.leaveMatch()
        other.quickMatch()
        // Its search is registered before the app searches, so the app is paired with it.
        waitFor("the other's search") { other.isWaitingOpponent.value && other.waitingMessage.value == "Procurando adversário..." }
        openOnline()
        rule.onNodeWithText("Quick match").performClick()
        waitFor("the quick match on both") { synced(app, other) && state(app).status == "IN_PROGRESS" }
        assertFalse(shown("Looking for an opponent"))
    }

    @Test fun errorRepliesEndTheWaitAndAreShown() {
        openOnline()
        // The code is typed in lowercase; the error shows it upper-cased.
        rule.onNode(hasSetTextAction()).performScrollTo().performTextInput("zzzzz")
        rule.onNodeWithText("Join").performScrollTo().performClick()
        waitFor("the unknown-code error") { shown("Sala ZZZZZ não encontrada.") }
        assertFalse(app.isWaitingOpponent.value)
        assertFalse(shown("Looking for an opponent"))
        // "Try again" asks for the same room again, not for a quick match.
        rule.onNodeWithText("Try again").performClick()
        assertEquals("Entrando na sala ZZZZZ...", app.waitingMessage.value)
        waitFor("the unknown-code error again") { !app.isWaitingOpponent.value && shown("Sala ZZZZZ não encontrada.") }
        rule.onNodeWithContentDescription("Back to menu").performClick()
        waitFor("the main menu") { shown("Play online") }

        // A full room: the server refuses the start (MATCH_START_FAILED).
        val first = other("Bia")
        val second = other("Caio")
        first.createRoom()
        waitFor("the room") { first.createdRoomCode.value != null }
        val code = first.createdRoomCode.value!!
        second.joinRoom(code)
        waitFor("the room to fill") { synced(first, second) }
        openOnline()
        rule.onNode(hasSetTextAction()).performScrollTo().performTextInput(code)
        rule.onNodeWithText("Join").performScrollTo().performClick()
        // With two players already in, the room refuses a third.
        waitFor("the room-full error") { shown("A sala $code já está cheia.") }
        assertFalse(app.isWaitingOpponent.value)
    }

    @Test fun aRoundWonForNoPointsGoesToThePlayerTheServerNames() = againstTheTest { player, send ->
        // The round ends with no score change (the loser held only [0|0]).
        val screen = OnlineGameAdapter(player, player.viewModelScope)
        fun state(status: String) = JSONObject()
            .put("gameId", "R1").put("status", status).put("myName", "Jogador").put("opponentName", "Bia")
            .put("myScore", 40).put("opponentScore", 60).put("roundResult", JSONObject().put("reason", "DOMINO"))
            .put("lastAction", JSONObject().put("message", "Jogador venceu a rodada (+0 pts)."))
        send(state("IN_PROGRESS"))
        waitFor("the round in progress") { screen.uiState.value.status == GameUiStatus.IN_PROGRESS }
        send(state("ROUND_OVER"))
        waitFor("the round result") { screen.uiState.value.roundOverData != null }
        // With no score change, the winner comes from the message, which names "Jogador", the
        // test's player.
        assertEquals("human", screen.uiState.value.roundOverData!!.winnerId)
    }

    @Test fun aTileSelectedWhenTheServerPlaysTheTurnOutIsDropped() = againstTheTest { player, send ->
        fun tile(high: Int, low: Int) = JSONObject().put("high", high).put("low", low)
        fun placed(high: Int, low: Int, open: Int) = JSONObject().put("tile", tile(high, low)).put("openPip", open)
            .put("connectedPip", high + low - open)
        fun state(board: JSONArray, tail: Int, hand: JSONArray, myTurn: Boolean, moves: JSONArray) = JSONObject()
            .put("gameId", "T1").put("status", "IN_PROGRESS").put("board", board).put("headOpenPip", 4)
            .put("tailOpenPip", tail).put("myHand", hand).put("isMyTurn", myTurn).put("legalMoves", moves)
        fun atTail(high: Int, low: Int) = JSONObject().put("tile", tile(high, low)).put("ends", JSONArray().put("TAIL"))
        // Head open 4, tail open 2; both hand tiles fit only at the tail.
        send(state(JSONArray().put(placed(4, 2, 4)), 2, JSONArray().put(tile(6, 2)).put(tile(2, 0)), true,
            JSONArray().put(atTail(6, 2)).put(atTail(2, 0))))
        waitFor("my turn") { player.onlineState.value?.isMyTurn == true }
        // Selects [6|2]; it stays pending until an end is chosen.
        player.onTileClicked(Tile.of(6, 2), listOf(ChainEnd.TAIL))
        assertEquals(Tile.of(6, 2), player.pendingTileForEndChoice.value)
        // The turn runs out: the server plays [2|0] at the tail for the player.
        send(state(JSONArray().put(placed(4, 2, 4)).put(placed(2, 0, 0)), 0, JSONArray().put(tile(6, 2)), false, JSONArray()))
        waitFor("the server's move") { player.onlineState.value?.board?.size == 2 }
        // The new state is not the player's turn, so the pending tile and its ends are cleared.
        assertNull(player.pendingTileForEndChoice.value)
        assertEquals(emptyList<ChainEnd>(), player.legalEndsForPendingTile.value)
    }

    // ── helpers ──

    private val turnTimer = SemanticsMatcher("turn timer") { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { Regex("· \\d+s").matches(it.text) } == true
    }

    /** Scores as the round went on: the round result is the difference. */
    private var scoresBefore = 0 to 0

    /**
     * Asserted non-null: called only once a game state has arrived.
     */
    private fun state(vm: OnlineGameViewModel): OnlineGameState = vm.onlineState.value!!

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun openOnline() {
        rule.onNodeWithText("Play online").performClick()
        waitFor("the online dialog") { shown("Quick match") }
    }

    /** What both players' states agree on (each gets its own view of the same game). */
    private fun shared(s: OnlineGameState?) = s?.let { listOf(it.status, it.roundNumber, it.board.size, it.boneyardCount, it.activePlayerId) }

    /**
     * False until a's state exists, so two null states never count as synced.
     */
    private fun synced(a: OnlineGameViewModel, b: OnlineGameViewModel) =
        a.onlineState.value != null && shared(a.onlineState.value) == shared(b.onlineState.value)

    /** Makes one move and waits until both players have the state after it; true when done. */
    private fun step(other: OnlineGameViewModel, move: () -> Tile?): Boolean {
        // Snapshot before the move; the wait below needs a change from it.
        val before = shared(app.onlineState.value)
        // Kept for the round result: the last step's score change gives the round's points.
        scoresBefore = state(app).myScore to state(app).opponentScore
        val headTile = move()
        waitFor("the move to reach both players") {
            shared(app.onlineState.value) != before && synced(app, other) &&
                // A tile the other played on the head is the one the app marks as last played (HEAD plays are prepended).
                (headTile == null || app.lastPlayedTile.value == headTile)
        }
        // Always true; the return only lets callers record that a side has moved.
        return true
    }

    /** The other player's move: the first legal tile (on the head when it fits there), else draw, else pass. */
    private fun move(vm: OnlineGameViewModel): Tile? {
        val s = state(vm)
        val m = s.legalMoves.firstOrNull()
        when {
            m != null -> {
                // HEAD is preferred, so the other's head plays can be checked against the app's
                // last-played mark.
                val end = if (ChainEnd.HEAD in m.ends) ChainEnd.HEAD else m.ends.first()
                vm.playTile(m.tile, end)
                // Only the other's head plays made when the board already held more than one tile
                // are returned for that check.
                return m.tile.takeIf { vm !== app && end == ChainEnd.HEAD && s.board.size > 1 }
            }
            // The BLOCK variant never draws; there, or with an empty boneyard, the turn is passed.
            s.variant != "BLOCK" && s.boneyardCount > 0 -> vm.drawTile()
            else -> vm.passTurn()
        }
        return null
    }

    /** The app's move through the screen: tap a legal tile twice, or once and then its place on the board when both
     *  ends fit; else Boneyard or Pass. */
    private fun appMoveOnScreen(): Tile? {
        val s = state(app)
        // Prefers a tile that fits fewer ends, so the two-tap path is used when possible.
        val m = s.legalMoves.minByOrNull { s.toBoardChain().canConnect(it.tile).size }
        when {
            m != null -> {
                val bothEnds = s.toBoardChain().canConnect(m.tile).size == 2
                // One fitting end: two taps play it. Both ends: one tap, then the place on the
                // board.
                repeat(if (bothEnds) 1 else 2) {
                    // substring match, because the description goes on after the comma.
                    rule.onNodeWithContentDescription("Tile ${m.tile.high}-${m.tile.low},", substring = true).performClick()
                    rule.waitForIdle()
                }
                if (bothEnds) rule.onAllNodesWithContentDescription("Play here")[0].performClick()
            }
            s.variant != "BLOCK" && s.boneyardCount > 0 -> rule.onNodeWithText("Boneyard").performClick()
            else -> rule.onNodeWithText("Pass").performClick()
        }
        return null
    }

    /** The server's part, played by the test through a MockWebServer WebSocket: [test] gets the player ("Jogador",
     *  after a quick match) and sends it GAME_STATE payloads. */
    private fun againstTheTest(test: (player: OnlineGameViewModel, send: (JSONObject) -> Unit) -> Unit) {
        val socket = CompletableFuture<WebSocket>()
        // use() shuts the fake server down when the test body returns or throws.
        MockWebServer().use { fake ->
            fake.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) { socket.complete(webSocket) }
                })
            }
            fake.start(InetAddress.getByName("127.0.0.1"), 0)
            System.setProperty("valdaren.server", "http://127.0.0.1:${fake.port}")
            val player = other("Jogador")
            player.quickMatch()
            // The quick match opens the socket; waits up to 10 s for it.
            val ws = socket.get(10, TimeUnit.SECONDS)
            test(player) { ws.send(JSONObject().put("type", "GAME_STATE").put("payload", it).toString()) }
        }
    }

    /** Runs what the client and the view models posted to the main looper, moving its clock on a little. */
    private fun idle() {
        // The short sleep lets the client's network thread post its messages before the looper
        // runs.
        Thread.sleep(10)
        // Moves the looper clock 50 ms, so delayed posts that are due also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        rule.waitForIdle()
    }

    private fun waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // Throws IllegalStateException naming what was awaited once the timeout passes.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
        }
    }
}
