package com.valdaren.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * "Start the app" under Robolectric: launches MainActivity, lets it lay out and draw, writes a PNG.
 * Not picked up by surefire's default includes (name doesn't end in Test). Run it with
 *   mvn -q test-compile exec:exec@run        (plain JVM main(), see pom)   or
 *   mvn -q test -Dtest=AppLauncher
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test fun start() {
        // The menu's smoke runs forever: let frames run only as the clock is advanced, not on every post.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Five 50 ms steps give 250 ms of main-looper time, so layout and the first frames run
        // while the choreographer is paused.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val v = activity.window.decorView
        // The decor view must already be laid out: a zero width or height makes createBitmap
        // throw.
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
        // -Dscreenshot overrides the output path; a relative path resolves against the working
        // directory.
        val out = File(System.getProperty("screenshot", "target/screenshots/app.png")).absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("MainActivity started under Robolectric; ${v.width}x${v.height} screenshot: $out")
    }

    companion object {
        /** A plain main(): Robolectric only runs inside its JUnit runner, so drive that runner programmatically. */
        @JvmStatic fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // Exit code 1 on any failure, so the calling build sees it.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
