/*
 * Runs one bot turn. It checks that the bot is active, picks an action by difficulty, then waits a
 * random thinking delay. It re-checks the turn, applies the action through reduce and publishes
 * the result. If the bot is still active, it schedules another turn. busyState is true for the
 * whole call, and every exit path sets it back to false.
 */
package app.online

import androidx.lifecycle.viewModelScope
import app.ai.BotStrategy
import app.engine.reduce
import app.game.bot.BotAction
import app.game.bot.BotDifficulty
import app.game.bot.BotView
import app.game.bot.DrawMove
import app.game.bot.PassMove
import app.game.bot.PlayMove
import app.domino.state.DrawTile
import app.domino.state.GameState
import app.domino.state.InProgress
import app.domino.state.PassTurn
import app.domino.state.PlayTile
import app.sound.SoundPlayer
import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Player
import com.valdaren.core.model.Tile
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BotTurn(private val game: GameViewModel) {
    suspend fun run() {
        game.busyState.value = true
        game.statusText.value = "Adversário está pensando..."

        val current = game.gameState.value
        val status = current.status
        // This leaves without acting when the game is over or the human is active, clearing the
        // busy flag set above.
        if (status !is InProgress || status.activePlayerId != "bot") {
            game.busyState.value = false
            return
        }

        val bot = current.players.first { it.id == "bot" }
        val human = current.players.first { it.id == "human" }
        val legal = game.rules.legalMoves(current, "bot")

        val diff = game.difficultyState.value
        // Each difficulty builds a BotStrategy from its own number, and decideAction branches on
        // personality.kind.
        val personality = when (diff) {
            BotDifficulty.EASY -> BotStrategy(15)
            BotDifficulty.MEDIUM -> BotStrategy(14)
            BotDifficulty.HARD -> BotStrategy(16)
        }

        // The action is chosen from the state read before the delay, and the only opponent hand
        // size given is the human's.
        val action = decideAction(
            personality = personality,
            legalMoves = legal,
            bot = bot,
            state = current,
            handCounts = mapOf("human" to human.hand.size)
        )

        val delayMs = decideDelay(action, game.difficultyState.value, legal.size)
        delay(delayMs)
        // The state is read again because it may change while this coroutine is suspended. The
        // move is applied to this newer state.
        val afterDelay = game.gameState.value
        val stillTurn = afterDelay.status.let { it is InProgress && it.activePlayerId == "bot" }
        if (!stillTurn) {
            game.busyState.value = false
            return
        }

        val reduced = when (action) {
            is PlayMove -> {
                SoundPlayer.playTile(action.tile.isDouble())
                game.lastTileState.value = action.tile
                // This runs in its own coroutine, so the turn does not wait the 1.5 s before the
                // highlight clears.
                game.viewModelScope.launch {
                    ClearTileAfterDelay(game, action.tile).run()
                }
                reduce(afterDelay, PlayTile("bot", action.tile, action.end), game.rules)
            }
            is DrawMove -> {
                SoundPlayer.play(SoundPlayer.drawSound, 0.9f, 1.0f)
                reduce(afterDelay, DrawTile("bot"), game.rules)
            }
            is PassMove -> {
                SoundPlayer.play(SoundPlayer.passSound, 1.0f, 1.0f)
                reduce(afterDelay, PassTurn("bot"), game.rules)
            }
        }
        // The new state is stored before scoring and status run, so they see it. The busy flag is
        // cleared before another turn can be scheduled.
        game.gameState.value = reduced.state
        game.handleScoring(reduced.events)
        game.updateStatus(reduced.state)
        game.busyState.value = false

        val nextStatus = game.gameState.value.status
        // If the rules leave the bot active, for example after it draws, the next turn is chained
        // here.
        if (nextStatus is InProgress && nextStatus.activePlayerId == "bot") {
            game.scheduleBotMove()
        }
    }

    private fun decideAction(
        personality: BotStrategy,
        legalMoves: List<Pair<Tile, ChainEnd>>,
        bot: Player,
        state: GameState,
        handCounts: Map<String, Int>
    ): BotAction {
        val view = BotView(bot.hand, state.board, state.boneyard.size, handCounts, state.log)
        val random = Random.Default
        // 14: heaviest tile, 15: random tile, otherwise: scored heuristic
        return when (personality.kind) {
            14 -> if (legalMoves.isNotEmpty()) {
                // The move with the highest pipTotal wins, and a double breaks ties; for example,
                // 4|4 beats 3|5 at 8 pips each. The list is non-empty here, so !! cannot fail.
                val best = legalMoves.maxWithOrNull(
                    compareBy<Pair<Tile, ChainEnd>>(
                        { it.first.pipTotal },
                        { if (it.first.isDouble()) 1 else 0 }
                    )
                )!!
                PlayMove(best.first, best.second)
            } else if (view.boneyardSize > 0) {
                DrawMove
            } else {
                PassMove
            }
            15 -> if (legalMoves.isNotEmpty()) {
                // This picks a uniformly random index over all legal moves.
                val pick = legalMoves[random.nextInt(legalMoves.size)]
                PlayMove(pick.first, pick.second)
            } else if (view.boneyardSize > 0) {
                DrawMove
            } else {
                PassMove
            }
            else -> if (legalMoves.isEmpty()) {
                // With no legal move, every strategy draws while the boneyard has tiles and passes
                // once it is empty.
                if (view.boneyardSize > 0) DrawMove else PassMove
            } else if (legalMoves.size != 1) {
                // open pips noted whenever the opponent had to draw or pass
                val blocked = LinkedHashSet<Int>()
                val board = view.board
                for (entry in view.log.filter { !p3.m_2.r0(it, "bot", false) }) {
                    if (p3.e.s0(entry, "Pass turn", false) || p3.e.s0(entry, "Draw tile", false)) {
                        // Each matching entry adds the board's present head and tail pips, so the
                        // set never holds more than those two values.
                        board.headOpenPip?.let { blocked.add(it) }
                        board.tailOpenPip?.let { blocked.add(it) }
                    }
                }
                // This plays the highest-scoring move. Because score adds random jitter,
                // near-equal moves can win in either order.
                val best = legalMoves.maxByOrNull { move -> score(move, board, blocked, view.hand, random) }
                    ?: U2.k_2.d0(legalMoves)
                PlayMove(best.first, best.second)
            } else {
                // With exactly one legal move, it is played without scoring.
                PlayMove(U2.k_2.d0(legalMoves).first, U2.k_2.d0(legalMoves).second)
            }
        }
    }

    private fun score(
        move: Pair<Tile, ChainEnd>,
        board: BoardChain,
        blocked: Set<Int>,
        hand: List<Tile>,
        random: Random
    ): Double {
        val tile = move.first
        var score = 0.0
        // Worked example: a non-double with 8 pips scores 12.0. Add 12.0 if its exposed pip is
        // blocked and 7.0 for two follow-ups, giving 31.0 plus jitter.
        score += tile.pipTotal * 1.5
        if (tile.isDouble()) {
            score += 8.0
        }
        // On an empty board the open pip is null, so the tile's own high pip (head) or low pip
        // (tail) stands in.
        val open = if (move.second == ChainEnd.HEAD) {
            board.headOpenPip ?: tile.high
        } else {
            board.tailOpenPip ?: tile.low
        }
        val exposed = tile.oppositeEnd(open)
        if (exposed in blocked) {
            score += 12.0
        }
        // other tiles in hand that could follow on the exposed pip
        val followUps = hand.count { it != tile && it.matches(exposed) }
        val total = followUps * 3.5 + score
        // This adds jitter in [0, 1), enough to reorder only moves whose totals differ by less
        // than 1.
        return random.nextDouble() + total
    }

    private fun decideDelay(action: BotAction, diff: BotDifficulty, legalCount: Int): Long {
        val random = Random.Default
        // nextLong excludes its upper bound, so a draw waits 600 to 949 ms and a pass waits 800 to
        // 1249 ms.
        return when (action) {
            is DrawMove -> random.nextLong(600L, 950L)
            is PassMove -> random.nextLong(800L, 1250L)
            is PlayMove -> {
                val base = when (diff) {
                    BotDifficulty.EASY -> random.nextLong(1200L, 1900L)
                    BotDifficulty.MEDIUM -> random.nextLong(1400L, 2400L)
                    BotDifficulty.HARD -> random.nextLong(1800L, 2900L)
                }
                // many options take longer, a forced move is quicker
                val adjust = if (legalCount > 3) {
                    random.nextLong(200L, 500L)
                } else if (legalCount == 1) {
                    -random.nextLong(200L, 400L)
                } else {
                    0L
                }
                (base + adjust).coerceIn(1000L, 3200L)
            }
        }
    }
}
