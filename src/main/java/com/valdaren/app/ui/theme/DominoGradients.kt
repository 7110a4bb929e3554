/*
 * Ready-made brushes: vertical and diagonal gold fills, a thin horizontal gold line that is darker
 * at both ends, and a green radial backdrop for the table.
 */
package com.valdaren.app.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object DominoGradients {
    val goldMetal = Brush.verticalGradient(
        listOf(DominoColors.gold300, DominoColors.gold500, DominoColors.gold700)
    )
    val goldMetalFlat = Brush.linearGradient(
        listOf(DominoColors.gold500, DominoColors.gold600)
    )
    val goldHairline = Brush.horizontalGradient(
        listOf(DominoColors.gold700, DominoColors.gold300, DominoColors.gold700)
    )
    /**
     * With no center or radius given, the gradient is centered on the area it fills, from the
     * lightest green in the middle to the darkest at the edge.
     */
    val tableSpotlight = Brush.radialGradient(
        listOf(Color(0xFF1F4A33), Color(0xFF0F2A1C), Color(0xFF07140D))
    )
}
