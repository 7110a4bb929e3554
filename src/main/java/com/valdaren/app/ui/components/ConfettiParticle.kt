/*
 * Simulates and draws one falling confetti piece; reset rewrites its motion, size and alpha
 * fields, so a caller can recycle an instance instead of allocating a new one. update advances
 * position, rotation and flip by deltaSec, sends the particle back above the top once it falls
 * past the bottom, and wraps it across the sides. draw derives sway, twinkle and flip squash from
 * timeSec and the stored phase, then picks a shape by type. reset never touches color or type, so
 * both persist across recycling.
 */
package com.valdaren.app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

// Reusable particle for all confetti types: ribbons, twinkling stars and gold coins
internal class ConfettiParticle(
    var x: Float,
    var y: Float,
    var vy: Float,
    var vxBase: Float,
    var swayAmp: Float,
    var swayFreq: Float,
    var rotationZ: Float,
    var rotSpeedZ: Float,
    var flipAngle: Float,
    var flipSpeed: Float,
    var particleSize: Float,
    var color: Color,
    var type: ConfettiType,
    var alpha: Float,
    var twinkleFreq: Float,
    var phase: Float
) {
    fun reset(w: Float, h: Float, random: Random, fromTopOnly: Boolean = false) {
        x = random.nextFloat() * w
        // Spawns above the visible area; for example, with h = 1000 the first spawn lands anywhere
        // in (-800, 0], while a respawn lands only in (-200, 0].
        y = -random.nextFloat() * (if (fromTopOnly) 200f else 0.8f * h)
        // Varied speeds for depth (fast/slow)
        vy = 140f + random.nextFloat() * 240f
        vxBase = (random.nextFloat() - 0.5f) * 40f
        // Sway
        swayAmp = 25f + random.nextFloat() * 35f
        swayFreq = 1.5f + random.nextFloat() * 2.5f
        // Rotation & flip (perspective-like)
        rotationZ = random.nextFloat() * 360f
        rotSpeedZ = (random.nextFloat() - 0.5f) * 300f
        flipAngle = random.nextFloat() * 6.28f
        flipSpeed = 3f + random.nextFloat() * 6f
        // Size
        particleSize = 8f + random.nextFloat() * 14f
        // Alpha, plus twinkle for stars
        alpha = 0.75f + random.nextFloat() * 0.25f
        twinkleFreq = 3f + random.nextFloat() * 5f
        phase = random.nextFloat() * 6.28f
    }

    /**
     * Sway is not added here, so x holds the unswayed position used by the wrap checks.
     */
    fun update(deltaSec: Float, w: Float, h: Float, random: Random) {
        y += vy * deltaSec
        x += vxBase * deltaSec
        rotationZ += rotSpeedZ * deltaSec
        flipAngle += flipSpeed * deltaSec
        // Respawns with fromTopOnly so recycled pieces re-enter just above the top instead of far
        // up.
        if (y > h + 50f) reset(w, h, random, fromTopOnly = true)
        // Each wrap places x 10 units inside the opposite threshold, so it does not wrap straight
        // back.
        if (x < -50f) x = w + 40f
        if (x > w + 50f) x = -40f
    }

    fun draw(drawScope: DrawScope, timeSec: Float) {
        val sway = sin(swayFreq * timeSec + phase) * swayAmp
        val drawX = x + sway
        val drawY = y

        // Twinkle
        val twinkle = when (type) {
            // Stays within 0.2 to 1.0; for example, base alpha 0.8 times 0.2 gives 0.16 at the
            // dimmest point.
            ConfettiType.STAR_SPARKLE -> 0.6f + 0.4f * sin(twinkleFreq * timeSec + phase)
            else -> 1f
        }
        val finalAlpha = (alpha * twinkle).coerceIn(0.1f, 1f)

        val c = color.copy(alpha = finalAlpha)

        // Flip / perspective scale
        val flipScale = abs(cos(flipAngle)).coerceAtLeast(0.08f)
        // The 0.08 floor keeps an edge-on piece visible; for example, particleSize 10 gives a
        // minimum rectangle width of 10 * 0.6 * 0.08 * 2 = 0.96.
        val bodyW = particleSize * 0.6f * flipScale
        val bodyH = particleSize * 1.0f

        when (type) {
            ConfettiType.RIBBON -> {
                drawScope.withTransform({
                    rotate(rotationZ, pivot = Offset(drawX, drawY))
                }) {
                    // The rectangle is centred on (drawX, drawY) and spans 2 * bodyW by 2.4 *
                    // bodyH before rotation.
                    drawScope.drawRect(
                        color = c,
                        topLeft = Offset(drawX - bodyW, drawY - bodyH * 1.2f),
                        size = Size(bodyW * 2f, bodyH * 2.4f)
                    )
                }
            }
            ConfettiType.GOLD_COIN -> {
                val r = particleSize * 0.7f
                // The coin is squashed only horizontally by flipScale, which makes it look like it
                // spins edge-on.
                drawScope.drawOval(
                    color = c,
                    topLeft = Offset(drawX - r * flipScale, drawY - r),
                    size = Size(r * 2f * flipScale, r * 2f)
                )
            }
            ConfettiType.STAR_SPARKLE -> {
                // The star also shrinks as it dims, because twinkle scales its size.
                val sz = particleSize * 1.1f * twinkle
                drawScope.withTransform({
                    rotate(rotationZ * 0.5f, pivot = Offset(drawX, drawY))
                }) {
                    // Eight vertices alternate tip and inner corner, giving a four-pointed star
                    // whose inner corners sit at 0.28 of the tip radius along the diagonals.
                    val path = Path().apply {
                        val half = sz
                        val inner = half * 0.28f
                        moveTo(drawX, drawY - half)
                        lineTo(drawX + inner, drawY - inner)
                        lineTo(drawX + half, drawY)
                        lineTo(drawX + inner, drawY + inner)
                        lineTo(drawX, drawY + half)
                        lineTo(drawX - inner, drawY + inner)
                        lineTo(drawX - half, drawY)
                        lineTo(drawX - inner, drawY - inner)
                        close()
                    }
                    drawScope.drawPath(path, c)
                }
            }
        }
    }
}
