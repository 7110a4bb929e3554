/*
 * Draws a row of three small gold circles whose opacity rises and falls between 0.25 and 1. All
 * three animations run on one shared infinite transition, and each dot starts 150 ms after the one
 * before it, so the dots pulse one after another.
 */
package com.valdaren.app.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

import com.valdaren.app.ui.theme.DominoColors
import com.valdaren.app.ui.theme.Space

/**
 * Three gold dots that pulse one after another while the opponent is thinking.
 */
@Composable
fun ThinkingDotsView(modifier: Modifier = Modifier) {
    // The transition is remembered across recompositions, so the three loops keep running instead
    // of restarting on every redraw.
    val transition = rememberInfiniteTransition(label = "thinkingDots")
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Space.xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (i in 0 until 3) {
            // Dot i starts i×150 ms late, so the dots start at 0, 150 and 300 ms. Each fades up
            // over 450 ms and back down over 450 ms, giving a 900 ms cycle. The start offset
            // delays only the first run, so the three dots then stay offset by a constant phase.
            val dotAlpha = transition.animateFloat(
                initialValue = 0.25f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 450),
                    repeatMode = RepeatMode.Reverse,
                    initialStartOffset = StartOffset(i * 150),
                ),
                label = "thinkingDot$i",
            )
            // The alpha modifier comes before the background, so the fading applies to the drawn
            // circle itself.
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .alpha(dotAlpha.value)
                    .background(DominoColors.gold500, CircleShape),
            )
        }
    }
}
