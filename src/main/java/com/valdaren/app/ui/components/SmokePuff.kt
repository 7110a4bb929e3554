/*
 * Models one smoke puff rising in a loop. update moves progress by speedY per second and wraps it
 * back to 0, and the compute methods turn progress and time into the puff's position, size and
 * opacity each frame.
 */
package com.valdaren.app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

import kotlin.math.sin
import kotlin.random.Random

internal class SmokePuff(
    val initialXRatio: Float,
    val speedY: Float,
    val swayAmp: Float,
    val swayFreq: Float,
    val phase: Float,
    val baseRadius: Float,
    val maxAlpha: Float,
    val color: Color
) {
    /**
     * A random start keeps puffs from rising in step.
     */
    var progress = Random.nextFloat()

    fun update(deltaSec: Float) {
        progress += speedY * deltaSec
        if (progress > 1f) {
            progress = 0f
        }
    }

    fun computeCurrentOffset(w: Float, h: Float, timeSec: Float): Offset {
        // Progress 0 puts y at 1.1h, below the bottom edge, and progress 1 puts it at -0.15h,
        // above the top.
        val y = h * (1.1f - (progress * 1.25f))
        val sway = sin(timeSec * swayFreq + phase) * swayAmp * w
        val x = (initialXRatio * w) + sway
        return Offset(x, y)
    }

    fun computeCurrentRadius(w: Float): Float {
        return baseRadius * w * (1f + progress * 1.1f)
    }

    fun computeCurrentAlpha(): Float {
        return when {
            progress < 0.2f -> (progress / 0.2f) * maxAlpha
            // The puff fades in over the first 20% and fades out after 65%; progress 0.825 gives
            // half of maxAlpha.
            progress > 0.65f -> (((1f - progress) / 0.35f).coerceAtLeast(0f)) * maxAlpha
            else -> maxAlpha
        }
    }
}
