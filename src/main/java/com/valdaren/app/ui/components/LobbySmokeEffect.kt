/*
 * Draws a full-size canvas of 16 soft gold radial-gradient circles, one per SmokePuff. The puffs
 * are built once from per-index seeds, so they are the same on every launch. An infinite
 * transition supplies a running time value, and reading it in the draw block makes the canvas
 * redraw each frame. On each pass every puff is advanced by a fixed step, then asked for its
 * offset, radius and alpha, and only visible ones are drawn.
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.random.Random

@Composable
fun LobbySmokeEffect(modifier: Modifier = Modifier) {

    // remember has no keys, so this list and the puff objects in it last as long as the composable
    // stays in composition.
    val puffs = remember {
        // Gold-toned palette, cycled across the puffs
        val luxurySmokePalette = listOf(
            Color(0xFFE5C158),
            Color(0xFFD4AF37),
            Color(0xFFC59B27),
            Color(0xFF9E782F),
            Color(0xFFBFA054)
        )
        // Each puff gets its own seed: i = 0 gives 11 and i = 1 gives 48. Colours cycle by index,
        // so puff 5 reuses the first palette entry.
        List(16) { i ->
            val rng = Random(i * 37 + 11)
            SmokePuff(
                rng.nextFloat() * 0.9f + 0.05f,      // (0.05 to 0.95)
                rng.nextFloat() * 0.035f + 0.035f,   // (0.035 to 0.07)
                rng.nextFloat() * 0.07f + 0.05f,     // (0.05 to 0.12)
                rng.nextFloat() * 0.6f + 0.5f,       // (0.5 to 1.1)
                rng.nextFloat() * 6.28f,
                rng.nextFloat() * 0.2f + 0.25f,      // (0.25 to 0.45)
                rng.nextFloat() * 0.1f + 0.18f,      // (0.18 to 0.28)
                luxurySmokePalette[i % luxurySmokePalette.size]
            )
        }
    }

    val infiniteTransition = rememberInfiniteTransition(label = "lobbySmoke")
    // The value climbs from 0 to 10,000 over 10,000,000 ms, which is one unit per second, and then
    // restarts at 0.
    val animTime by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 10_000f,
        animationSpec = infiniteRepeatable(
            animation = tween(10_000_000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "smokeAnimTime"
    )

    Canvas(modifier.fillMaxSize()) {
        val w = size.width
        val h = size.height
        // Stops before anything is computed or drawn when the layout has no area.
        if (w <= 0f || h <= 0f) return@Canvas

        val t = animTime
        // The step is fixed rather than measured, so a faster display calls update more often per
        // second with the same step.
        val deltaSec = 0.016f

        for (puff in puffs) {
            puff.update(deltaSec)

            val currentOffset = puff.computeCurrentOffset(w, h, t)
            val radius = puff.computeCurrentRadius(w)
            val alpha = puff.computeCurrentAlpha()

            // Skips nearly transparent puffs and those under 10 px. In the gradient, an alpha of
            // 0.4 fades to 0.18 at half the radius and to transparent at the edge.
            if (alpha > 0.01f && radius > 10f) {
                // Main puff circle
                drawCircle(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            puff.color.copy(alpha = alpha),
                            puff.color.copy(alpha = alpha * 0.45f),
                            Color.Transparent
                        ),
                        center = currentOffset,
                        radius = radius
                    ),
                    radius = radius,
                    center = currentOffset
                )
            }
        }
    }
}
