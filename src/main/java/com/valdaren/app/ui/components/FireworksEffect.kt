/*
 * Fills its area with a 3.2 s looping fireworks show of six bursts, each with 36 sparks. Particles
 * are built once with a fixed random seed, so every run shows the same pattern. An infinite
 * transition moves loop time linearly from 0 to 3.2 and then restarts. Each redraw updates and
 * draws every particle at that time.
 */
package com.valdaren.app.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valdaren.app.ui.theme.DominoColors
import kotlin.random.Random

@Composable
fun FireworksEffect(modifier: Modifier = Modifier) {
    val fireworkPalette = remember {
        listOf(
            DominoColors.gold100,
            DominoColors.gold300,
            DominoColors.gold500,
            Color(0xFFFFB300),
            Color(0xFFFF5252),
            Color(0xFF00E5FF),
            Color(0xFF76FF03),
            Color(0xFFFF4081)
        )
    }

    val loopDurationSec = 3.2f
    val particles = remember {
        // Each triple is origin x fraction, origin y fraction and start delay in seconds. The last
        // burst starts at 2.20 s and would live until 3.50 s, but the restart at 3.2 s returns it
        // to before its delay.
        val burstDefinitions = listOf(
            Triple(0.25f, 0.30f, 0.20f),
            Triple(0.75f, 0.25f, 0.58f),
            Triple(0.50f, 0.18f, 1.05f),
            Triple(0.32f, 0.42f, 1.55f),
            Triple(0.68f, 0.38f, 1.75f),
            Triple(0.50f, 0.28f, 2.20f)
        )
        val list = mutableListOf<FireworkParticle>()
        // A fixed seed makes colours, angles and sizes identical on every composition.
        val rng = Random(12345)

        for ((ox, oy, delay) in burstDefinitions) {
            val sparkCount = 36
            // Main and accent may come out as the same palette entry.
            val mainColor = fireworkPalette[rng.nextInt(fireworkPalette.size)]
            val accentColor = fireworkPalette[rng.nextInt(fireworkPalette.size)]

            for (i in 0 until sparkCount) {
                // Sparks are spaced 2π/36 ≈ 0.175 rad apart, each with up to 0.15 rad of jitter.
                val angle = (i.toFloat() / sparkCount) * 6.28318f + (rng.nextFloat() * 0.15f)
                // Speed falls between 140 and 360.
                val speed = 140f + rng.nextFloat() * 220f
                // Roughly 70% of sparks take the main colour.
                val col = if (rng.nextFloat() > 0.3f) mainColor else accentColor
                // Base radius falls between 3.2 and 6.7 px.
                val rad = 3.2f + rng.nextFloat() * 3.5f
                
                list.add(
                    FireworkParticle(ox, oy, angle, speed, delay, col, rad, 1.3f)
                )
            }
        }
        list
    }

    val transition = rememberInfiniteTransition(label = "fireworksLoop")
    // The value is seconds elapsed in the current loop, not a 0 to 1 fraction.
    val animProgress by transition.animateFloat(
        initialValue = 0f,
        targetValue = loopDurationSec,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = (loopDurationSec * 1000).toInt(), easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "fireworksAnimProgress"
    )

    Canvas(modifier = modifier.fillMaxSize()) {
        val w = size.width
        val h = size.height
        
        // Prevent rendering if zero-size
        if (w <= 0f || h <= 0f) return@Canvas

        // Reading animProgress inside the draw block makes every animation frame redraw the
        // canvas.
        val currentLoopTime = animProgress
        val deltaSec = 0.016f // approx 60 FPS

        for (p in particles) {
            // Particle positions come from loop time, so frame rate does not change where sparks
            // appear.
            p.update(currentLoopTime, deltaSec, w, h)
            p.draw(this, currentLoopTime)
        }
    }
}
