/*
 * Tests All Fives scoring through reduce. A play scores the sum of the open ends only when that
 * sum is a multiple of five, and a double at an end counts twice. Points that reach the match
 * target end the match with exactly one MatchWon event, even when the same move also ends the
 * round by going out or by a block.
 */
package com.valdaren.core.rules

import com.valdaren.core.board
import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.ChainEnd.HEAD
import com.valdaren.core.model.ChainEnd.TAIL
import com.valdaren.core.state
import com.valdaren.core.state.DominoAction.PlayTile
import com.valdaren.core.state.DominoEvent
import com.valdaren.core.state.GameStatus
import com.valdaren.core.state.ReduceResult
import com.valdaren.core.state.reduce
import com.valdaren.core.t
import org.junit.Assert.assertEquals
import org.junit.Test

class AllFivesRulesTest {
    private val rules = AllFivesRules()

    /** Head 6, tail 2. */
    private val sixTwo = board(t(6, 2))

    /**
     * Collects only the points of ScoreAwarded events, so an empty list means the play scored
     * nothing.
     */
    private fun pointsScored(r: ReduceResult) = r.events.filterIsInstance<DominoEvent.ScoreAwarded>().map { it.points }

    @Test
    fun `a play scores the sum of the open ends only when it is a multiple of five, a double at an end counting twice`() {
        // The human still holds tiles after each of these plays, so none of them goes out and only
        // the end-sum score can apply.
        val s = state(human = listOf(t(2, 2), t(6, 1), t(0, 0)), bot = listOf(t(5, 5)), board = sixTwo, boneyard = listOf(t(4, 4)))
        val double = reduce(s, PlayTile("human", t(2, 2), TAIL), rules)     // 6 + 2*2 = 10
        assertEquals(listOf(10), pointsScored(double))
        assertEquals(10, double.state.players[0].score)
        val three = reduce(s, PlayTile("human", t(6, 1), HEAD), rules)      // 1 + 2 = 3
        assertEquals(emptyList<Int>(), pointsScored(three))
        assertEquals(0, three.state.players[0].score)
        // Each reduce call below starts from the same unchanged state (s or empty), so the plays
        // in each pair are independent alternatives, not a sequence.
        val empty = state(human = listOf(t(3, 2), t(0, 0)), bot = listOf(t(5, 5)), board = BoardChain(), boneyard = listOf(t(4, 4)))
        assertEquals(listOf(5), pointsScored(reduce(empty, PlayTile("human", t(3, 2), HEAD), rules)))  // lone tile: 3 + 2
        assertEquals(emptyList<Int>(), pointsScored(reduce(empty, PlayTile("human", t(0, 0), HEAD), rules)))  // 0 scores nothing
    }

    @Test
    fun `All Fives points that reach the target end the match`() {
        // The human starts at 90, and the double's 10 points reach the 100 target exactly.
        val s = state(human = listOf(t(2, 2), t(0, 0)), bot = listOf(t(5, 5)), board = sixTwo, boneyard = listOf(t(4, 4)), humanScore = 90)
        val r = reduce(s, PlayTile("human", t(2, 2), TAIL), rules)
        // MatchOver carries each player's final score; the bot never scored, so it stays 0.
        assertEquals(GameStatus.MatchOver("human", mapOf("human" to 100, "bot" to 0)), r.state.status)
        assertEquals(listOf(DominoEvent.MatchWon("human")), r.events.filterIsInstance<DominoEvent.MatchWon>())
    }

    @Test
    fun `the points of a tile that ends the match count in its final scores, with one MatchWon`() {
        // Going out: 95 + 10 pips reaches the target, then 6 + 2*2 = 10 more
        val out = reduce(state(human = listOf(t(2, 2)), bot = listOf(t(5, 5)), board = sixTwo, humanScore = 95), PlayTile("human", t(2, 2), TAIL), rules)
        assertEquals(GameStatus.MatchOver("human", mapOf("human" to 115, "bot" to 0)), out.state.status)
        // The total passes the target twice within one move, yet only one MatchWon is emitted.
        assertEquals(listOf(DominoEvent.MatchWon("human")), out.events.filterIsInstance<DominoEvent.MatchWon>())
        // Blocking the round: the bot wins it (pips 10 - 1) and the match, the player keeps the 10 just scored
        val s = state(human = listOf(t(2, 2), t(5, 5)), bot = listOf(t(1, 0)), board = sixTwo)
        // Only the bot's score is raised, to 95. After [2|2] the open ends stay 6 and 2, which
        // neither [5|5] nor [1|0] matches, so the block's 9 points take the bot to 104.
        val blocked = reduce(s.copy(players = s.players.map { if (it.id == "bot") it.withScoreIncrement(95) else it }), PlayTile("human", t(2, 2), TAIL), rules)
        assertEquals(GameStatus.MatchOver("bot", mapOf("human" to 10, "bot" to 104)), blocked.state.status)
        assertEquals(listOf(DominoEvent.MatchWon("bot")), blocked.events.filterIsInstance<DominoEvent.MatchWon>())
    }
}
