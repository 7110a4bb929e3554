/*
 * Builds a closed diamond whose corners touch the middle of each edge of the current draw size,
 * and fills it with gold.
 */
package com.valdaren.app.ui.components

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.valdaren.app.ui.theme.DominoColors

internal object ScoreHeaderViewTurnDiamondMarkerClosure : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val path = Path().apply {
                // The corners run clockwise from top-centre, and close() joins the last one back
                // to the start.
                moveTo(size.width / 2f, 0f)
                lineTo(size.width, size.height / 2f)
                lineTo(size.width / 2f, size.height)
                lineTo(0f, size.height / 2f)
                close()
            }
            drawPath(path, DominoColors.gold500)
        }
    }
}
