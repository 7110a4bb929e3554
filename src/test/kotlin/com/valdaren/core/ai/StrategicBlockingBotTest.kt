/*
 * Checks that the blocking bot reads the move history. With the same hand and table, only whether
 * the opponent's last action was a pass decides between the double 6 and [3|5].
 */
package com.valdaren.core.ai

import com.valdaren.core.board
import com.valdaren.core.model.ChainEnd.HEAD
import com.valdaren.core.model.ChainEnd.TAIL
import com.valdaren.core.t
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Test

class StrategicBlockingBotTest {
    /** Head 6, tail 3: the double 6 leaves a 6 open (26 points), [3|5] a 5 that five more of its tiles fit (29.5). */
    private fun choice(history: List<String>): BotMove {
        val hand = listOf(t(6, 6), t(3, 5), t(5, 0), t(5, 1), t(5, 2), t(5, 4), t(5, 5))
        val view = BotView("bot", hand, board(t(6, 3)), 0, mapOf("human" to 5), history)
        return StrategicBlockingBot().chooseMove(view, listOf(t(6, 6) to HEAD, t(3, 5) to TAIL), Random(0))
    }

    @Test
    fun `an opponent's pass blocks the ends it faced, a draw before its last play does not`() {
        // The opponent passed facing ends 6 and 3, so keeping a 6 open blocks it.
        assertEquals(BotMove.Play(t(6, 6), HEAD), choice(listOf("bot: Play [6|3] at HEAD", "human: Pass turn")))
        // The draw came before the opponent's last play, so it counts for nothing.
        assertEquals(BotMove.Play(t(3, 5), TAIL), choice(listOf("human: Draw tile (restam 13)", "human: Play [6|3] at HEAD")))
    }
}
