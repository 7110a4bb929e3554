/*
 * Drives MainActivity with Compose UI tests under Robolectric. The tests cover sign-up and sign-in
 * against a StubServer, the settings dialog's sound and language switches, and how music and
 * effects follow screens and the activity lifecycle. Rule order matters. The order-0
 * ExternalResource starts the server, publishes its baseUrl as the valdaren.server property and
 * hooks ShadowMediaPlayer before the order-1 compose rule launches the activity. Every media
 * player created is collected in players, so players.last() is always the newest one. The register
 * and waitForText helpers turn the multi-step sign-up into one call that returns only once the
 * coin balance shows.
 */
package com.valdaren.app

import android.media.SoundPool
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valdaren.app.audio.SoundManager
import com.valdaren.app.ui.OnlineGameViewModel
import com.valdaren.stub.StubServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/** Sign-in against the stand-in, settings, and sound, all from MainActivity. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// 320dp wide: wider, a text field in a dialog never gets idle under Robolectric (robolectric/robolectric#8460).
@Config(qualifiers = "w320dp-h640dp-xhdpi")
class AuthSettingsSoundTest {
    /**
     * JUnit creates a new test instance for every test, so each test gets its own server object.
     */
    private val server = StubServer()
    /**
     * Holds every ShadowMediaPlayer in creation order. Assertions read the last entry, the most
     * recently created player.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    // Before the activity starts: the stand-in as the server address, and media Robolectric can "play".
    @get:Rule(order = 0) val setup = object : ExternalResource() {
        override fun before() {
            server.start(0)
            // The app is pointed at this server before the order-1 rule creates the activity.
            System.setProperty("valdaren.server", server.baseUrl)
            // Every data source reports a 200 ms duration with no preparation delay, so
            // Robolectric's shadow players have media info to prepare and start.
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
            // Records each new player so tests can check its state and source resource.
            ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
            // SoundManager is an object and its flags outlive a single test. Both are reset to on
            // so every test starts from the same sound settings.
            SoundManager.isBgmEnabled = true
            SoundManager.isSfxEnabled = true
        }

        // As the outer rule, this runs only after the activity rule has finished.
        override fun after() {
            System.clearProperty("valdaren.server")
            server.close()
        }
    }

    /**
     * Launches MainActivity and exposes both the compose test API and the activity, which the
     * tests use for ViewModelProvider and scenario.recreate.
     */
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Waits up to 5 s for at least one node whose text matches exactly. It is used for results
     * that need a server round trip.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Signs up through the UI. It opens sign-in, switches to sign-up, fills all three fields with
     * the same password and submits. It returns only after "1,000" appears, the balance these
     * tests expect on a new account.
     */
    private fun register(name: String, password: String) {
        rule.onNodeWithText("Sign in").performClick()
        rule.onNodeWithText("Sign up").performClick()
        rule.onNodeWithText("Username").performTextInput(name)
        rule.onNodeWithText("Password").performTextInput(password)
        rule.onNodeWithText("Confirm password").performTextInput(password)
        rule.onNodeWithText("Create account").performClick()
        waitForText("1,000")
    }

    /**
     * Registering shows the name and balance and sets playerName. After logging out, signing in
     * with the same credentials shows them again.
     */
    @Test fun registerThenSignInShowsTheCoins() {
        register("bia", "segredo")
        rule.onNodeWithText("bia").assertIsDisplayed()
        rule.onNodeWithText("1,000").assertIsDisplayed()
        // ViewModelProvider on the activity returns its activity-scoped OnlineGameViewModel, whose
        // playerName must hold the new username.
        val online = ViewModelProvider(rule.activity)[OnlineGameViewModel::class.java]
        assertEquals("bia", online.playerName.value)

        rule.onNodeWithText("Settings").performClick()
        rule.onNodeWithText("Log out").performClick()
        rule.onNodeWithText("Sign in").performClick()
        rule.onNodeWithText("Username").performTextInput("bia")
        rule.onNodeWithText("Password").performTextInput("segredo")
        // "Log in" matches more than one node, so onLast() clicks the last one.
        rule.onAllNodesWithText("Log in").onLast().performClick()
        waitForText("1,000")
        rule.onNodeWithText("bia").assertIsDisplayed()
    }

    /**
     * Checks both kinds of refusal. Empty fields and mismatched passwords show their messages at
     * once. A wrong password and an existing username show text that arrives after a server reply.
     */
    @Test fun refusedSignInShowsTheMessage() {
        // Creates the account directly through server.auth, bypassing the UI, so the later
        // attempts hit an existing user.
        server.auth.register(JSONObject().put("username", "ana").put("password", "certa"))
        rule.onNodeWithText("Sign in").performClick()
        // Submitting with both fields empty shows the fill-in message immediately, with no wait.
        rule.onAllNodesWithText("Log in").onLast().performClick()
        rule.onNodeWithText("Fill in username and password").assertIsDisplayed()

        rule.onNodeWithText("Username").performTextInput("ana")
        rule.onNodeWithText("Password").performTextInput("errada")
        rule.onAllNodesWithText("Log in").onLast().performClick()
        // This refusal needs a reply, so its text is waited for instead of asserted at once.
        waitForText("Usuário ou senha inválidos.")

        // The switch to sign-up keeps the typed username and password, so only the confirmation is
        // filled.
        rule.onNodeWithText("Sign up").performClick()
        rule.onNodeWithText("Confirm password").performTextInput("outra")
        rule.onNodeWithText("Create account").performClick()
        rule.onNodeWithText("Passwords do not match").assertIsDisplayed()
        // The field is cleared first because performTextInput adds to the text already there.
        rule.onNodeWithText("Confirm password").performTextClearance()
        rule.onNodeWithText("Confirm password").performTextInput("errada")
        rule.onNodeWithText("Create account").performClick()
        // Now that the passwords match, the client check passes and the username already taken is
        // refused.
        waitForText("Nome de usuário já está em uso.")
    }

    /**
     * The sign-in survives recreate(), which destroys and rebuilds the activity, so the name and
     * balance show without signing in again.
     */
    @Test fun tokenSurvivesAnActivityRestart() {
        register("caio", "segredo")
        rule.activityRule.scenario.recreate()
        rule.onNodeWithText("caio").assertIsDisplayed()
        rule.onNodeWithText("1,000").assertIsDisplayed()
    }

    /**
     * Logging out removes the name, and the app stays signed out across an activity restart.
     */
    @Test fun logoutSignsOut() {
        register("dora", "segredo")
        rule.onNodeWithText("Settings").performClick()
        rule.onNodeWithText("Log out").performClick()
        rule.onNodeWithText("Sign in").assertIsDisplayed()
        // No node with the name may remain, whether visible or not.
        assertTrue(rule.onAllNodesWithText("dora").fetchSemanticsNodes().isEmpty())
        rule.activityRule.scenario.recreate()
        rule.onNodeWithText("Sign in").assertIsDisplayed()
    }

    /**
     * With music and effects both on, On[0] is the music switch and On[1] the effects switch.
     * Switching one off changes its label, so the indices shift. The first click turns music off
     * and pauses the menu player. On[0] is then the effects switch. Off[0], the music switch,
     * finally turns music back on.
     */
    @Test fun settingsTogglesChangeTheSoundState() {
        rule.onNodeWithText("Settings").performClick()
        rule.onAllNodesWithText("On")[0].performClick()
        assertFalse(SoundManager.isBgmEnabled)
        // Turning music off pauses the menu player rather than creating a new one.
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.last().state)
        rule.onAllNodesWithText("On")[0].performClick()
        assertFalse(SoundManager.isSfxEnabled)
        rule.onAllNodesWithText("Off")[0].performClick()
        assertTrue(SoundManager.isBgmEnabled)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        // The newest player is again the menu track, and it is playing.
        assertEquals(R.raw.bgm_menu_not_playing, players.last().sourceResId)
    }

    /**
     * Picking PT stores the app locale through AppCompatDelegate. The test then applies that
     * locale and relaunches the activity to see the translated menu.
     */
    @Test fun languageSwitchChangesTheMenuTexts() {
        rule.onNodeWithText("Settings").performClick()
        rule.onNodeWithText("PT").performClick()
        val asked = AppCompatDelegate.getApplicationLocales()
        assertEquals("pt", asked.toLanguageTags())
        // On API 33+ the system applies the app locale (new configuration, activity relaunch);
        // Robolectric's LocaleManager only stores it, so the test does the system's part.
        RuntimeEnvironment.setQualifiers("+" + asked[0]!!.language)
        rule.activityRule.scenario.recreate()
        // After recreation with the pt qualifier, the menu texts come from the Portuguese
        // resources.
        rule.onNodeWithText("Jogar contra o computador").assertIsDisplayed()
        rule.onNodeWithText("Configurações").assertIsDisplayed()
    }

    /**
     * At launch the menu track plays. Starting a bot game creates a new player for the in-game
     * track. Pausing and resuming the activity pauses and restarts that player.
     */
    @Test fun musicFollowsTheScreenAndTheActivity() {
        assertEquals(R.raw.bgm_menu_not_playing, players.last().sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        // Opens the bot dialog and starts a game with its default selections. waitForIdle lets the
        // screen change and the game's player be created.
        rule.onNodeWithText("Play vs computer").performClick()
        rule.onNodeWithText("Start").performClick()
        rule.waitForIdle()
        // Kept in a local so the lifecycle checks below look at this player, not whatever
        // players.last() holds later.
        val game = players.last()
        assertEquals(R.raw.bgm_ingame_soft_strings, game.sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, game.state)

        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED) // onPause
        assertEquals(ShadowMediaPlayer.State.PAUSED, game.state)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED) // onResume
        assertEquals(ShadowMediaPlayer.State.STARTED, game.state)
    }

    /**
     * Music switched off in the menu and back on during a game must start the game track, not the
     * menu one.
     */
    @Test fun musicTurnedOnInAGamePlaysTheGameTrack() {
        rule.onNodeWithText("Settings").performClick()
        rule.onAllNodesWithText("On")[0].performClick() // music off in the menu
        rule.onNodeWithText("Close").performClick()
        rule.onNodeWithText("Play vs computer").performClick()
        rule.onNodeWithText("Start").performClick()
        rule.waitForIdle()
        // The settings dialog's music toggle (a local game opens its config dialog instead of the settings).
        rule.runOnUiThread { SoundManager.toggleBgm(rule.activity) }
        // The newest player is the in-game track, and it is started.
        assertEquals(R.raw.bgm_ingame_soft_strings, players.last().sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
    }

    @Test fun anEffectPlaysThroughSoundPool() {
        // Reads SoundManager's private soundPool by reflection so Robolectric's shadow can report
        // which resources were played.
        val field = SoundManager::class.java.getDeclaredField("soundPool").apply { isAccessible = true }
        val pool = shadowOf(field.get(SoundManager) as SoundPool)
        rule.onNodeWithText("Settings").performClick()
        rule.onAllNodesWithText("On")[1].performClick() // effects off: no click sound
        assertFalse(pool.wasResourcePlayed(R.raw.sfx_ui_click))
        // Only effects are off now, so exactly one "Off" node exists. Clicking it turns effects
        // on, and this click itself plays sfx_ui_click.
        rule.onNodeWithText("Off").performClick() // effects on: the click sound plays
        assertTrue(pool.wasResourcePlayed(R.raw.sfx_ui_click))
    }
}
