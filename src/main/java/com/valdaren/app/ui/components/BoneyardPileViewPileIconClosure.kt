package com.valdaren.app.ui.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

import com.valdaren.app.ui.theme.DominoColors

// Draws the boneyard pile icon as two overlapping rounded outlines.
internal object BoneyardPileViewPileIconClosure : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The back outline spans x 4 to 17 dp and y 0 to 9 dp, the front x 0 to 13 dp and y 5 to
        // 14 dp, so the icon covers 17 by 14 dp.
        with(scope) {
            // Sizes are given in dp and converted with the draw scope's density.
            val pileStrokePx = 1.2.dp.toPx()
            val corner = CornerRadius(2.dp.toPx(), 2.dp.toPx())
            // Back pile outline
            drawRoundRect(
                color = DominoColors.gold700,
                topLeft = Offset(4.dp.toPx(), 0f),
                size = Size(13.dp.toPx(), 9.dp.toPx()),
                cornerRadius = corner,
                style = Stroke(width = pileStrokePx)
            )
            // Front pile outline
            drawRoundRect(
                color = DominoColors.gold300,
                topLeft = Offset(0f, 5.dp.toPx()),
                size = Size(13.dp.toPx(), 9.dp.toPx()),
                cornerRadius = corner,
                style = Stroke(width = pileStrokePx)
            )
        }
    }
}
