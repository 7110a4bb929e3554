package com.valdaren.app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import com.valdaren.app.ui.theme.DominoColors

// Draws a left-pointing chevron from two gold strokes.
internal object ScoreHeaderViewBackChevronClosure : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val stroke = 1.5.dp.toPx()
            drawLine(
                DominoColors.gold300,
                Offset(size.width * 0.65f, size.height * 0.15f),
                Offset(size.width * 0.25f, size.height * 0.5f),
                strokeWidth = stroke,
            )
            drawLine(
                DominoColors.gold300,
                Offset(size.width * 0.25f, size.height * 0.5f),
                Offset(size.width * 0.65f, size.height * 0.85f),
                strokeWidth = stroke,
            )
        }
    }
}
