/*
 * Exercises the DRAW and BLOCK rule engines through reduce and through their own startNewGame and
 * getLegalMoves. It covers dealing and who opens, which tiles are legal at which end, drawing and
 * passing, and how a round ends by a block or by going out, and when that also ends the match.
 * Every refused action is checked the same way: reduce must return the very same state object with
 * exactly one InvalidActionAttempted event.
 */
package com.valdaren.core.rules

import com.valdaren.core.board
import com.valdaren.core.model.ChainEnd.HEAD
import com.valdaren.core.model.ChainEnd.TAIL
import com.valdaren.core.model.Player
import com.valdaren.core.model.Tile
import com.valdaren.core.state
import com.valdaren.core.state.DominoAction.DrawTile
import com.valdaren.core.state.DominoAction.PassTurn
import com.valdaren.core.state.DominoAction.PlayTile
import com.valdaren.core.state.DominoAction.StartNextRound
import com.valdaren.core.state.DominoEvent
import com.valdaren.core.state.GameState
import com.valdaren.core.state.GameStatus
import com.valdaren.core.state.ReduceResult
import com.valdaren.core.state.reduce
import com.valdaren.core.t
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class DominoRulesTest {
    private val draw = DrawRules()
    private val block = BlockRules()

    /** Head 6, tail 2. */
    private val sixTwo = board(t(6, 4), t(4, 2) to TAIL)

    private fun newGame(seed: Long): GameState {
        // The human starts holding [6|6], and both players have nonzero scores, so the test can
        // see startNewGame replace the hand and zero the scores.
        val players = listOf(Player("human", "", listOf(t(6, 6)), isHuman = true, score = 40), Player("bot", "", score = 70))
        return draw.startNewGame(GameState("g", players = players), seed, 100).state
    }

    private fun assertRefused(before: GameState, result: ReduceResult) {
        // This uses assertSame rather than assertEquals: a refused action must hand back the
        // identical state instance, not an equal copy.
        assertSame(before, result.state)
        assertTrue(result.events.single() is DominoEvent.InvalidActionAttempted)
    }

    @Test
    fun `new game deals 7 each from one double-six set, zeroes scores, and the highest double opens with any tile`() {
        // Thirty-one seeds give varied deals, since who opens depends on which tiles are dealt to
        // whom.
        for (seed in 0L..30L) {
            val s = newGame(seed)
            val dealt = s.players.flatMap { it.hand }
            assertEquals(listOf(7, 7), s.players.map { it.hand.size })
            // Sorting by toString makes the comparison order-free, so the hands plus the boneyard
            // must be exactly one double-six set with no tile lost or repeated.
            assertEquals(Tile.createDoubleSixSet().sortedBy { it.toString() }, (dealt + s.boneyard).sortedBy { it.toString() })
            assertEquals(listOf(0, 0), s.players.map { it.score })
            // The expected starter holds the highest double dealt; maxBy throws on an empty list,
            // so each seed from 0 to 30 has to deal at least one double.
            val starter = s.players.first { dealt.filter { d -> d.isDouble }.maxBy { d -> d.high } in it.hand }
            assertEquals(GameStatus.InProgress(starter.id), s.status)
            // On the opening play every tile in the starter's hand is legal, each listed once and
            // only at HEAD, in hand order.
            assertEquals(starter.hand.map { it to HEAD }, draw.getLegalMoves(s, starter.id))
        }
    }

    @Test
    fun `with no double dealt the holder of the heaviest tile starts`() {
        // a deal with no double where the bot (second player) holds [6|5]
        val s = (0L..5000L).asSequence().map { newGame(it) }
            .first { g -> g.players.none { p -> p.hand.any { it.isDouble } } && t(6, 5) in g.players[1].hand }
        assertEquals(GameStatus.InProgress("bot"), s.status)
    }

    @Test
    fun `legal moves list each tile at every end it matches`() {
        val s = state(human = listOf(t(6, 2), t(6, 1), t(2, 0), t(3, 3)), bot = listOf(t(5, 5)), board = sixTwo)
        // The open ends are 6 at the head and 2 at the tail. [6|2] matches both and appears twice,
        // while [3|3] matches neither. Moves follow hand order, with HEAD before TAIL for the same
        // tile.
        assertEquals(listOf(t(6, 2) to HEAD, t(6, 2) to TAIL, t(6, 1) to HEAD, t(2, 0) to TAIL), draw.getLegalMoves(s, "human"))
    }

    @Test
    fun `a play at either end opens the tile's other pip there and passes the turn`() {
        val s = state(human = listOf(t(6, 1), t(2, 0), t(3, 3)), bot = listOf(t(5, 5)), board = sixTwo, boneyard = listOf(t(0, 0)))
        val atHead = reduce(s, PlayTile("human", t(6, 1), HEAD), draw).state.board
        // [6|1] joins the head on its 6, so 1 becomes the head end while the tail stays 2.
        assertEquals(1 to 2, atHead.headOpenPip to atHead.tailOpenPip)
        val atTail = reduce(s, PlayTile("human", t(2, 0), TAIL), draw)
        // [2|0] joins the tail on its 2 and opens 0 there, leaving the head at 6.
        assertEquals(6 to 0, atTail.state.board.headOpenPip to atTail.state.board.tailOpenPip)
        assertEquals(listOf(t(6, 1), t(3, 3)), atTail.state.players[0].hand)
        // The human still holds two tiles, so the round goes on and the turn moves to the bot.
        assertEquals(GameStatus.InProgress("bot"), atTail.state.status)
        assertEquals(listOf(DominoEvent.TilePlayed("human", t(2, 0), TAIL)), atTail.events)
    }

    @Test
    fun `plays at a wrong end, of a tile not held, or out of turn are refused`() {
        val s = state(human = listOf(t(6, 1)), bot = listOf(t(2, 1)), board = sixTwo, boneyard = listOf(t(0, 0)))
        // [6|1] has no 2 for the tail. The next action plays a tile only the bot holds. The last
        // is the bot playing a tile that fits the tail, but out of turn.
        assertRefused(s, reduce(s, PlayTile("human", t(6, 1), TAIL), draw))
        assertRefused(s, reduce(s, PlayTile("human", t(2, 1), TAIL), draw))
        assertRefused(s, reduce(s, PlayTile("bot", t(2, 1), TAIL), draw))
    }

    @Test
    fun `DRAW - a player with no move draws the boneyard's last tile and keeps the turn`() {
        // [3|3] matches neither 6 nor 2. The draw takes [5|1], the boneyard's last element, which
        // also fits neither end, yet the turn stays with the human.
        val s = state(human = listOf(t(3, 3)), bot = listOf(t(5, 5)), board = sixTwo, boneyard = listOf(t(1, 0), t(5, 1)))
        val r = reduce(s, DrawTile("human"), draw)
        assertEquals(listOf(t(3, 3), t(5, 1)), r.state.players[0].hand)
        assertEquals(listOf(t(1, 0)), r.state.boneyard)
        assertEquals(GameStatus.InProgress("human"), r.state.status)
        // TileDrawn reports a count of tiles drawn, not the tile itself.
        assertEquals(listOf(DominoEvent.TileDrawn("human", 1)), r.events)
    }

    @Test
    fun `DRAW - drawing is refused with a move in hand or an empty boneyard, passing while the boneyard has tiles`() {
        // [6|3] matches the head end 6, so this player has a move and may not draw.
        val canPlay = state(human = listOf(t(6, 3)), bot = listOf(t(5, 5)), board = sixTwo, boneyard = listOf(t(1, 0)))
        assertRefused(canPlay, reduce(canPlay, DrawTile("human"), draw))
        val stuck = state(human = listOf(t(3, 3)), bot = listOf(t(5, 5)), board = sixTwo, boneyard = listOf(t(1, 0)))
        // Under DRAW a stuck player must draw while the boneyard has tiles, so this pass is
        // refused.
        assertRefused(stuck, reduce(stuck, PassTurn("human"), draw))
        val empty = stuck.copy(boneyard = emptyList())
        // With the boneyard emptied through copy, drawing is refused as well; the later
        // blocked-round test shows that a pass is then accepted.
        assertRefused(empty, reduce(empty, DrawTile("human"), draw))
    }

    @Test
    fun `BLOCK - drawing is refused, a stuck player passes and play goes on, one with a move may not pass`() {
        val stuck = state(human = listOf(t(3, 3)), bot = listOf(t(2, 1)), board = sixTwo, boneyard = listOf(t(1, 0)))
        assertRefused(stuck, reduce(stuck, DrawTile("human"), block))
        // BLOCK accepts the pass even though the boneyard still holds [1|0], and the bot's [2|1]
        // fits the tail, so the round continues.
        val passed = reduce(stuck, PassTurn("human"), block)
        assertEquals(GameStatus.InProgress("bot"), passed.state.status)
        assertEquals(listOf(DominoEvent.TurnPassed("human")), passed.events)
        val canPlay = state(human = listOf(t(6, 3)), bot = listOf(t(2, 1)), board = sixTwo, boneyard = listOf(t(1, 0)))
        // [6|3] fits the head, so under BLOCK a player with a move may not pass.
        assertRefused(canPlay, reduce(canPlay, PassTurn("human"), block))
    }

    @Test
    fun `a pass leaving nobody a move blocks the round - lowest pips wins the others' pips less its own`() {
        // DRAW with an empty boneyard: the human passes, and the bot cannot move either
        val s = state(human = listOf(t(1, 0)), bot = listOf(t(5, 4), t(3, 1)), board = sixTwo)
        val r = reduce(s, PassTurn("human"), draw)
        val over = r.state.status as GameStatus.RoundOver
        // The human holds 1 pip and the bot 13 (5+4+3+1), so the lower hand wins 13 - 1 = 12.
        assertEquals(Triple("human", 12, true), Triple(over.winnerId, over.pointsAwarded, over.isBlocked))
        assertEquals(listOf(12, 0), r.state.players.map { it.score })
        assertTrue(DominoEvent.RoundEnded("human", isBlocked = true, points = 12) in r.events)
    }

    @Test
    fun `a play leaving nobody a move blocks the round - equal pips is a draw worth nothing`() {
        // BLOCK ignores its boneyard: after [6|5] the ends are 5 and 2, and neither [3|0] nor [1|1] [1|0] fits
        val s = state(human = listOf(t(6, 5), t(3, 0)), bot = listOf(t(1, 1), t(1, 0)), board = sixTwo, boneyard = listOf(t(5, 5)))
        val r = reduce(s, PlayTile("human", t(6, 5), HEAD), block)
        val over = r.state.status as GameStatus.RoundOver
        // Both hands hold 3 pips ([3|0] against [1|1] and [1|0]), so there is no winner (null) and
        // 0 points are awarded.
        assertEquals(Triple(null, 0, true), Triple(over.winnerId, over.pointsAwarded, over.isBlocked))
        assertEquals(listOf(0, 0), r.state.players.map { it.score })
    }

    @Test
    fun `going out scores the opponents' pips - a round one short of the target, the match at it`() {
        // From 89, the bot's 10 pips leave 99 and only win the round; from 90 they make 100 and
        // end the match, so the target here is 100.
        for ((before, matchOver) in listOf(89 to false, 90 to true)) {
            // the bot holds 10 pips
            val s = state(human = listOf(t(6, 3)), bot = listOf(t(5, 4), t(1, 0)), board = sixTwo,
                boneyard = listOf(t(0, 0)), humanScore = before)
            val r = reduce(s, PlayTile("human", t(6, 3), HEAD), draw)
            assertEquals(before + 10, r.state.players[0].score)
            assertTrue(DominoEvent.RoundEnded("human", isBlocked = false, points = 10) in r.events)
            if (matchOver) {
                assertEquals(GameStatus.MatchOver("human", mapOf("human" to 100, "bot" to 0)), r.state.status)
                assertTrue(DominoEvent.MatchWon("human") in r.events)
            } else {
                // Below the target, the status is RoundOver with reason DOMINO and the 10 points,
                // and the match goes on.
                assertEquals(GameStatus.RoundOver("human", 10, isBlocked = false, reason = "DOMINO"), r.state.status)
            }
        }
    }

    @Test
    fun `the next round keeps the scores and deals afresh`() {
        // A finished round in which the human went out; the human's score of 30 must survive the
        // new deal.
        val ended = state(human = emptyList(), bot = listOf(t(5, 4)), board = sixTwo, humanScore = 30)
            .copy(status = GameStatus.RoundOver("human", 9, isBlocked = false, reason = "DOMINO"))
        // StartNextRound takes only a seed; the result must show a fresh deal of 7 each, an empty
        // board and a round in progress.
        val s = reduce(ended, StartNextRound(7L), draw).state
        assertEquals(listOf(30, 0), s.players.map { it.score })
        assertEquals(2, s.roundNumber)
        assertEquals(listOf(7, 7), s.players.map { it.hand.size })
        assertTrue(s.board.isEmpty && s.status is GameStatus.InProgress)
    }
}
