/*
 * Launches MainActivity on a 360x640dp phone configuration. It checks that the four main-menu
 * entries are displayed and that portrait orientation is requested. It then draws the window's
 * decor view into a bitmap and writes it as a PNG under target/screenshots. A file over 1000 bytes
 * counts as a real drawing rather than an empty image.
 */
package com.valdaren.app

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** MainActivity starts, portrait on a phone, and shows the main menu. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun startShowsTheMainMenu() {
        rule.onNodeWithText("Play vs computer").assertIsDisplayed()
        rule.onNodeWithText("Play online").assertIsDisplayed()
        rule.onNodeWithText("Rules").assertIsDisplayed()
        rule.onNodeWithText("Settings").assertIsDisplayed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, rule.activity.requestedOrientation)

        var bmp: Bitmap? = null
        // Drawing runs on the UI thread. The bitmap leaves the block through the local bmp and is
        // read after runOnUiThread returns.
        rule.runOnUiThread {
            val v = rule.activity.window.decorView
            bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
        }
        val out = File("target/screenshots/main-menu.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bmp!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(out.length() > 1000)
    }
}
