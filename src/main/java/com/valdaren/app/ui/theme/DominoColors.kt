/*
 * Holds the app's fixed ARGB colors: gold shades, dark surfaces, text tones, and the colors for
 * tiles and their placement preview.
 */
package com.valdaren.app.ui.theme

import androidx.compose.ui.graphics.Color

/** ValdaRen palette: dark table, gold accents. */
object DominoColors {
    val gold100 = Color(0xFFFFF4D6)
    val gold300 = Color(0xFFF3D37A)
    val gold500 = Color(0xFFD4A531)
    val gold600 = Color(0xFFB88A1E)
    val gold700 = Color(0xFF966F14)
    val gold900 = Color(0xFF4A3608)
    val onBrass = Color(0xFF0B0B0B)

    val stateDanger = Color(0xFFE0524A)

    val surface1 = Color(0xFF14161A)
    val surface2 = Color(0xFF1E2127)

    val textPrimary = Color(0xFFF5F1E6)
    val textSecondary = Color(0xFFC9C2B0)
    val textMuted = Color(0xFF8A8577)

    val tileBody = Color(0xFFF8F4EA)
    val tileBodyHighlight = Color(0xFFFFFFFF)
    val tilePip = Color(0xFF1A1A1A)
    /**
     * This is gold500's color with alpha 0x33, about 20% opaque. ghostBorder below is gold300's
     * color at 0xCC, about 80%.
     */
    val ghostFill = Color(0x33D4A531)
    val ghostBorder = Color(0xCCF3D37A)
}
