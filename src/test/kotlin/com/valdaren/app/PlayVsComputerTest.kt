/*
 * Plays whole games against the computer in MainActivity under Robolectric and checks both the
 * screen and the activity's GameViewModel. Each test deals a game from the menu chips. It then
 * swaps in a hand-built position by writing the view model's private state flow, and makes every
 * player move by tapping or dragging. setPosition copies the dealt game, so it must follow
 * startFromMenu to keep the chosen variant, target and difficulty. Bot replies are delayed tasks
 * on Robolectric's main looper and only run inside think, so assertions made before think see the
 * position just after the player's move.
 */
package com.valdaren.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valdaren.app.ui.GameViewModel
import com.valdaren.core.ai.BotDifficulty
import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Player
import com.valdaren.core.model.RuleVariant
import com.valdaren.core.model.Tile
import com.valdaren.core.state.GameState
import com.valdaren.core.state.GameStatus
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Play against the computer from MainActivity. Positions are set on the activity's own
 * GameViewModel; every move of the player goes through the screen. The bot's thinking delays run on
 * the main looper, so they only pass when [think] advances its clock.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlayVsComputerTest {
    /**
     * Launches a fresh MainActivity for every test, so no game or setting carries over between
     * tests.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Resolved on each access, so after a recreation it reads the view model from the current
     * activity's store rather than a stale reference.
     */
    private val vm get() = ViewModelProvider(rule.activity)[GameViewModel::class.java]
    /**
     * Read at call time, so each assertion sees the state after the latest action.
     */
    private val state get() = vm.gameState.value

    private fun t(a: Int, b: Int) = Tile.of(a, b)
    /**
     * Folds from an empty chain, so the first pair places the opening tile: board(t(5, 3) to
     * ChainEnd.HEAD) is the single tile [5|3], with open ends 5 and 3.
     */
    private fun board(vararg plays: Pair<Tile, ChainEnd>) = plays.fold(BoardChain()) { b, (tile, end) -> b.play(tile, end) }

    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    /**
     * Scrolls before clicking because, on the 360×640 dp screen this class is configured for, a
     * chip may sit below the visible part of the dialog.
     */
    private fun choose(chip: String) = rule.onNodeWithText(chip).performScrollTo().performClick()
    private fun tap(cd: String) = rule.onNodeWithContentDescription(cd).performClick()

    /** Menu → "Play vs computer" → the chosen chips → Start. */
    private fun startFromMenu(vararg choices: String) {
        rule.onNodeWithText("Play vs computer").performClick()
        choices.forEach { choose(it) }
        click("Start")
        // Waits until the dealt game is in the view model, because setPosition copies it.
        rule.waitForIdle()
    }

    /** Puts a position on the table with the player to move (the dealt game's bot turn, if any, lapses). */
    private fun setPosition(
        human: List<Tile>, bot: List<Tile>, table: BoardChain, boneyard: List<Tile> = emptyList(),
        humanScore: Int = 0, botScore: Int = 0,
    ) {
        // copy keeps the dealt game's id, variant and target and replaces only the players, table,
        // boneyard and status. The ids "human" and "bot" must match the ids the assertions look
        // up.
        val position = state.copy(
            players = listOf(Player("human", "", human, score = humanScore), Player("bot", "", bot, score = botScore)),
            board = table, boneyard = boneyard, status = GameStatus.InProgress("human"),
        )
        // Depends on the private backing field being named _gameState and holding a
        // MutableStateFlow. If that field is renamed, getDeclaredField throws NoSuchFieldException
        // and every test that sets a position fails.
        val field = GameViewModel::class.java.getDeclaredField("_gameState").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(vm) as MutableStateFlow<GameState>).value = position
        // Lets any bot move already scheduled for the dealt game run out, so it cannot later act
        // on the injected position.
        think()
    }

    /** Lets the bot's thinking time pass. */
    private fun think() {
        // Runs every delayed main-looper task due within the next 4 s. A bot delay longer than
        // that would leave the bot's move unplayed when the assertions run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Lets Compose recompose after the bot's move before the next check.
        rule.waitForIdle()
    }

    private fun screenshot(name: String) {
        var bmp: Bitmap? = null
        rule.runOnUiThread {
            val v = rule.activity.window.decorView
            // Draws the decor view into a bitmap on the UI thread. This only produces real pixels
            // because the class uses native graphics mode.
            bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
        }
        val out = File("target/screenshots/$name.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bmp!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Fails the test if the PNG is a near-empty file, a sign that nothing was drawn.
        assertTrue(out.length() > 1000)
    }

    @Test fun botDialogStartsTheChosenGame() {
        startFromMenu("Hard", "Block", "Target: 50 points")
        rule.onNodeWithText("Round 1 · Target 50 · Hard").assertIsDisplayed()
        assertEquals(RuleVariant.BLOCK, state.variant)
        assertEquals(BotDifficulty.HARD, vm.difficulty.value)
        assertEquals(50, state.targetScore)
        // Seven tiles means a real deal took place, not an injected position.
        assertEquals(7, state.players.first { it.id == "human" }.hand.size)
    }

    // The game goes on when the activity is recreated (a wide screen may rotate)
    @Test fun aGameInProgressSurvivesRecreation() {
        startFromMenu("Hard")
        // The header text checked next shows that the difficulty and target survive the
        // recreation.
        rule.activityRule.scenario.recreate()
        rule.onNodeWithText("Round 1 · Target 100 · Hard").assertIsDisplayed()
    }

    // Select, tap the table to clear, select and tap again to play on the only end
    @Test fun selectClearAndTapAgainToPlay() {
        startFromMenu()
        setPosition(human = listOf(t(6, 5), t(2, 2)), bot = listOf(t(6, 4)), table = board(t(5, 3) to ChainEnd.HEAD))
        tap("Tile 6-5, playable")
        rule.onNodeWithContentDescription("Tile 6-5, selected").assertIsDisplayed()
        rule.onNodeWithContentDescription("Play here").assertIsDisplayed()
        // Accepts either content description because the table may show [5|3] in either
        // orientation. Tapping the table clears the selection.
        rule.onNode(hasContentDescription("Tile 5-3").or(hasContentDescription("Tile 3-5"))).performClick()
        rule.onNodeWithContentDescription("Tile 6-5, playable").assertIsDisplayed()
        rule.onAllNodesWithContentDescription("Play here").assertCountEquals(0)
        tap("Tile 6-5, playable")
        // Tapping the selected tile plays it when only one end fits. Here 6-5 matches the 5, so
        // the head becomes 6 and the turn passes to the bot.
        tap("Tile 6-5, selected")
        assertEquals(2, state.board.size)
        assertEquals(6, state.board.headOpenPip)
        assertEquals(GameStatus.InProgress("bot"), state.status)
    }

    // Drag a tile onto the table
    @Test fun dragTileOntoTheTable() {
        startFromMenu()
        setPosition(human = listOf(t(6, 5), t(2, 2)), bot = listOf(t(6, 4)), table = board(t(5, 3) to ChainEnd.HEAD))
        rule.onNodeWithContentDescription("Tile 6-5, playable").performTouchInput {
            down(center)
            // Ten upward moves of 50 px each carry the tile 500 px up, from the hand onto the
            // table.
            repeat(10) { moveBy(Offset(0f, -50f)) }
            up()
        }
        rule.waitForIdle()
        assertEquals(2, state.board.size)
        assertEquals(6, state.board.headOpenPip)
    }

    // No tile fits: draw, then pass with the "you passed" snackbar
    @Test fun drawThenPassShowsYouPassed() {
        startFromMenu()
        setPosition(
            human = listOf(t(6, 6), t(2, 0)), bot = listOf(t(5, 4)),
            table = board(t(5, 3) to ChainEnd.HEAD), boneyard = listOf(t(1, 1)),
        )
        // Neither 6-6 nor 2-0 fits ends 5 and 3. Still, no Pass is offered while the boneyard has
        // a tile.
        rule.onAllNodesWithText("Pass").assertCountEquals(0)
        click("Boneyard")
        // The drawn 1-1 does not fit either, and the boneyard is now empty, so Pass appears.
        rule.onNodeWithContentDescription("Tile 1-1, not playable").assertIsDisplayed()
        assertEquals(0, state.boneyard.size)
        click("Pass")
        rule.onNodeWithText("You passed").assertIsDisplayed()
        assertEquals(GameStatus.InProgress("bot"), state.status)
    }

    // Branch: a tile that fits both ends asks which end
    @Test fun tileFittingBothEndsAsksWhichEnd() {
        startFromMenu()
        setPosition(
            human = listOf(t(5, 1), t(6, 6)), bot = listOf(t(2, 2)),
            table = board(t(5, 3) to ChainEnd.HEAD, t(3, 1) to ChainEnd.TAIL),
        )
        tap("Tile 5-1, playable")
        rule.onAllNodesWithContentDescription("Play here").assertCountEquals(2)
        tap("Tile 5-1, selected")
        rule.onNodeWithText("Choose the end").assertIsDisplayed()
        // "End 1" is the tail: the 1 is covered and the tail shows 5, while the head keeps its 5.
        click("End 1")
        rule.onAllNodesWithText("Choose the end").assertCountEquals(0)
        assertEquals(3, state.board.size)
        assertEquals(5, state.board.tailOpenPip)
        assertEquals(5, state.board.headOpenPip)
    }

    // The bot answers the player's move
    @Test fun botTakesItsTurn() {
        startFromMenu("Hard")
        setPosition(
            human = listOf(t(6, 5), t(1, 1), t(0, 0), t(2, 1), t(4, 0), t(6, 2)),
            bot = listOf(t(6, 4), t(2, 2), t(1, 0)),
            table = board(t(5, 3) to ChainEnd.HEAD), boneyard = listOf(t(3, 3), t(5, 5)),
        )
        tap("Tile 6-5, playable")
        tap("Tile 6-5, selected")
        // Until the bot moves, the player's 4-0 is shown without ", playable".
        rule.onNodeWithContentDescription("Tile 4-0").assertIsDisplayed()
        think()
        assertEquals(3, state.board.size)
        // The bot answered on the 6 with 6-4, so the head is now 4. That leaves two face-down
        // tiles and makes 4-0 playable.
        assertEquals(4, state.board.headOpenPip)
        rule.onAllNodesWithContentDescription("Face-down tile").assertCountEquals(2)
        rule.onNodeWithContentDescription("Tile 4-0, playable").assertIsDisplayed()
        screenshot("game-screen")
    }

    // Branch: in Block a bot with no tile that fits passes (it used to ask to draw, forever)
    @Test fun blockedBotPassesInsteadOfDrawing() {
        startFromMenu("Easy", "Block")
        setPosition(
            human = listOf(t(5, 2), t(2, 1), t(6, 6)), bot = listOf(t(0, 0), t(4, 4)),
            table = board(t(5, 3) to ChainEnd.HEAD), boneyard = listOf(t(6, 0), t(4, 2)),
        )
        tap("Tile 5-2, playable")
        tap("Tile 5-2, selected")
        // After 5-2 the ends are 2 and 3, which neither 0-0 nor 4-4 fits. In Block the bot passes,
        // so its hand and the boneyard stay at 2 tiles each.
        think()
        assertEquals(GameStatus.InProgress("human"), state.status)
        assertEquals(2, state.players.first { it.id == "bot" }.hand.size)
        assertEquals(2, state.boneyard.size)
        rule.onNodeWithContentDescription("Tile 2-1, playable").assertIsDisplayed()
    }

    // All Fives points pop up on the table (the end picked on the ghost)
    @Test fun allFivesScorePopsUp() {
        startFromMenu("All Fives")
        setPosition(human = listOf(t(5, 2), t(1, 1), t(6, 6)), bot = listOf(t(2, 2)), table = board(t(5, 3) to ChainEnd.HEAD))
        tap("Tile 5-2, playable")
        // 5-2 goes on the 5, leaving open ends 2 and 3, which sum to 5, so All Fives scores 5
        // points.
        tap("Play here")
        rule.onNodeWithText("+5").assertIsDisplayed()
        assertEquals(5, state.players.first { it.id == "human" }.score)
    }

    // Round end → next round
    @Test fun roundEndThenNextRound() {
        startFromMenu()
        setPosition(human = listOf(t(6, 5)), bot = listOf(t(4, 4), t(2, 1)), table = board(t(5, 3) to ChainEnd.HEAD))
        tap("Tile 6-5, playable")
        tap("Tile 6-5, selected")
        rule.onNodeWithText("Round won!").assertIsDisplayed()
        // The player empties their hand while the bot holds 4-4 and 2-1, which is 8 + 3 = 11 pips.
        rule.onNodeWithText("+11 points").assertIsDisplayed()
        click("Next round")
        rule.onNodeWithText("Round 2 · Target 100 · Medium").assertIsDisplayed()
        assertEquals(11, state.players.first { it.id == "human" }.score)
        // The next round keeps the 11 points and deals a fresh hand of seven.
        assertEquals(7, state.players.first { it.id == "human" }.hand.size)
    }

    // Match end → play again keeps the target; the bot wins the next → Exit to the menu
    @Test fun matchEndPlayAgainThenExit() {
        startFromMenu("Target: 50 points")
        // 45 + 11 = 56 reaches the target of 50, which ends the match.
        setPosition(human = listOf(t(6, 5)), bot = listOf(t(4, 4), t(2, 1)), table = board(t(5, 3) to ChainEnd.HEAD), humanScore = 45)
        tap("Tile 6-5, playable")
        tap("Tile 6-5, selected")
        rule.onNodeWithText("Victory!").assertIsDisplayed()
        click("Play again")
        rule.onNodeWithText("Round 1 · Target 50 · Medium").assertIsDisplayed()
        assertEquals(0, state.players.first { it.id == "human" }.score)

        // After 6-5, the player still holds 4-4 and 2-1, 11 pips. The bot goes out with 6-0 on the
        // 6 and passes 50 from 45.
        setPosition(human = listOf(t(6, 5), t(4, 4), t(2, 1)), bot = listOf(t(6, 0)), table = board(t(5, 3) to ChainEnd.HEAD), botScore = 45)
        tap("Tile 6-5, playable")
        tap("Tile 6-5, selected")
        think()
        rule.onNodeWithText("Defeat").assertIsDisplayed()
        click("Exit")
        rule.onNodeWithText("Play vs computer").assertIsDisplayed()
    }

    // The in-game config dialog restarts with new choices
    @Test fun inGameConfigRestartsWithNewChoices() {
        startFromMenu()
        tap("Game settings")
        choose("Easy")
        choose("All Fives")
        choose("Target: 150 points")
        click("Start")
        rule.onNodeWithText("Round 1 · Target 150 · Easy").assertIsDisplayed()
        assertEquals(RuleVariant.ALL_FIVES, state.variant)
    }

    // Header back and system back return to the menu, and the bot's pending move is dropped
    @Test fun backReturnsToTheMenuAndStopsTheBot() {
        // Runs the same check twice, first with the header button and then with system back,
        // starting from the menu each time.
        for (systemBack in listOf(false, true)) {
            startFromMenu()
            setPosition(human = listOf(t(6, 5), t(2, 2)), bot = listOf(t(6, 4), t(1, 1)), table = board(t(5, 3) to ChainEnd.HEAD))
            tap("Tile 6-5, playable")
            tap("Tile 6-5, selected")
            if (systemBack) rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() } else tap("Back to menu")
            rule.onNodeWithText("Play vs computer").assertIsDisplayed()
            think()
            // A board of two tiles and a bot hand of two after the full think delay show that the
            // bot's move was dropped.
            assertEquals(2, state.board.size)
            assertEquals(2, state.players.first { it.id == "bot" }.hand.size)
        }
    }

    @Test fun rulesDialogFromTheMenu() {
        rule.onNodeWithText("Rules").performClick()
        rule.onNodeWithText("Domino rules").assertIsDisplayed()
        rule.onNodeWithText("Each player gets 7 tiles", substring = true).assertIsDisplayed()
        click("Close")
        rule.onAllNodesWithText("Domino rules").assertCountEquals(0)
    }
}
