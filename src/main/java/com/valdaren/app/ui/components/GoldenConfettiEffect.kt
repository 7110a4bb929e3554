/*
 * Draws a full-screen gold confetti animation on a Compose Canvas. A fixed-seed particle list is
 * built once, rotating through three kinds and five colours. On the first frame with a nonzero
 * size, each particle is reset against the canvas bounds. After that, each frame updates and then
 * draws every particle. An infinite transition supplies a time value, and reading it in the draw
 * scope schedules each redraw; particle motion lives in the particle objects, not in Compose
 * state.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.valdaren.app.ui.theme.DominoColors

import kotlin.random.Random

@Composable
fun GoldenConfettiEffect(
    modifier: Modifier = Modifier,
    particleCount: Int = 48,
) {
    // Colour is picked by index i % 5, so particle 7 gets the third entry.
    val goldPalette = remember {
        listOf(
            DominoColors.gold100,
            DominoColors.gold300,
            DominoColors.gold500,
            DominoColors.gold600,
            Color(0xFFFFDF73),
        )
    }
    val particles = remember {
        // Seed 42 gives the same velocities, sizes and phases each time this enters composition;
        // remember without a key keeps the list even if particleCount changes.
        val rng = Random(42)
        List(particleCount) { i ->
            val t = when (i % 3) {
                0 -> ConfettiType.RIBBON
                1 -> ConfettiType.STAR_SPARKLE
                else -> ConfettiType.GOLD_COIN
            }
            ConfettiParticle(
                x = 0f,
                y = -100f,
                vy = 140f + rng.nextFloat() * 200f,
                vxBase = (rng.nextFloat() - 0.5f) * 40f,
                swayAmp = 20f + rng.nextFloat() * 30f,
                swayFreq = 1.8f + rng.nextFloat() * 2f,
                rotationZ = rng.nextFloat() * 360f,
                rotSpeedZ = (rng.nextFloat() - 0.5f) * 320f,
                flipAngle = rng.nextFloat() * 6.28f,
                flipSpeed = 3f + rng.nextFloat() * 5f,
                particleSize = 9f + rng.nextFloat() * 12f,
                color = goldPalette[i % goldPalette.size],
                type = t,
                alpha = 0.85f,
                twinkleFreq = 4f + rng.nextFloat() * 4f,
                phase = rng.nextFloat() * 6.28f,
            )
        }
    }

    // Guards the one-time reset, which needs the canvas size that only the draw scope knows.
    var initialized by remember { mutableStateOf(false) }
    val infiniteTransition = rememberInfiniteTransition(label = "goldenConfetti")
    // A target of 10 000 over 10 000 000 ms rises by one unit per second, so the value is elapsed
    // seconds and restarts at 0 after about 2.8 hours.
    val animTime by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 10_000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 10_000_000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "confettiAnimTime",
    )

    Canvas(modifier = modifier.fillMaxSize()) {
        val w = size.width
        val h = size.height
        // Skips zero-size layouts so reset never receives empty bounds.
        if (w <= 0f || h <= 0f) return@Canvas

        val rng = Random.Default

        if (!initialized) {
            val initRandom = Random(123)
            // Seed 123 makes the starting placement repeatable, while later updates use the
            // unseeded default Random.
            particles.forEach { it.reset(w, h, initRandom, fromTopOnly = false) }
            initialized = true
        }

        // The step is not derived from animTime; every draw passes this same value to update.
        val dt = 0.016f // fixed ~60 fps step
        val t = animTime

        particles.forEach { p ->
            p.update(dt, w, h, rng)
            p.draw(this, t)
        }
    }
}
