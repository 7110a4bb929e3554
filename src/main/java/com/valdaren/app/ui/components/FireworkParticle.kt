/*
 * Models one spark of a firework burst. Its position is recomputed from elapsed loop time each
 * frame rather than stepped from the previous frame. The origin is stored as fractions of the
 * canvas size, so it follows resizing. update must run before draw in a frame, because draw relies
 * on the active, age and position that update sets.
 */
package com.valdaren.app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.cos
import kotlin.math.sin

internal class FireworkParticle(
    val oxRatio: Float,
    val oyRatio: Float,
    val angle: Float,
    val speed: Float,
    val delaySec: Float,
    val color: Color,
    val baseRadius: Float,
    val lifetime: Float = 1.35f
) {
    var x = 0f
    var y = 0f
    var active = false
    var age = 0f

    fun reset(w: Float, h: Float) {
        x = oxRatio * w
        y = oyRatio * h
        active = false
        age = 0f
    }

    fun update(loopTimeSec: Float, deltaSec: Float, w: Float, h: Float) {
        // Before its delay the spark stays hidden and age returns to 0, so the next loop pass
        // starts it fresh.
        if (loopTimeSec < delaySec) {
            active = false
            age = 0f
            return
        }

        val currentAge = loopTimeSec - delaySec
        // Past its lifetime the spark turns inactive and x, y keep their last values.
        if (currentAge > lifetime) {
            active = false
            return
        }

        // On the first frame after the delay, the spark snaps back to its origin.
        if (!active) {
            x = oxRatio * w
            y = oyRatio * h
            active = true
            age = 0f
        }

        age = currentAge
        
        // Drag factor (slows over time due to air resistance)
        val dragFactor = 1.0f - (age / lifetime).coerceIn(0f, 0.85f)
        val currentSpeed = speed * dragFactor

        x = (oxRatio * w) + cos(angle) * currentSpeed * age
        // Y grows downward, so this term pulls the spark down by 110 px at age 1 s.
        y = (oyRatio * h) + sin(angle) * currentSpeed * age + 110f * age * age // gravity
    }

    fun draw(drawScope: DrawScope, loopTimeSec: Float) {
        // A spark at exactly age 0 is skipped.
        if (!active || age <= 0f || age > lifetime) return

        val lifeProgress = (age / lifetime).coerceIn(0f, 1f)
        // Fade out linearly over the lifetime
        val alpha = (1.0f - lifeProgress).coerceIn(0f, 1f)
        
        // Twinkle amplitude
        val twinkle = 0.7f + sin(25f * loopTimeSec + angle * 4f) * 0.3f

        // Shrink particle as they age
        val currentRadius = (baseRadius * (1.0f - 0.4f * lifeProgress)).coerceAtLeast(1.2f)

        drawScope.drawCircle(
            color = color.copy(alpha = (alpha * twinkle).coerceIn(0f, 1f)),
            radius = currentRadius,
            center = Offset(x, y)
        )
    }
}
