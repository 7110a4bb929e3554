/*
 * Wraps content in MaterialTheme with a dark color scheme whose roles come from the gold and
 * dark-surface palette.
 */
package com.valdaren.app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

/**
 * Roles not set here keep the defaults from darkColorScheme.
 */
private val ValdarenColorScheme = darkColorScheme(
    primary = DominoColors.gold500,
    onPrimary = DominoColors.onBrass,
    secondary = DominoColors.gold300,
    background = DominoColors.surface1,
    surface = DominoColors.surface2,
    onBackground = DominoColors.textPrimary,
    onSurface = DominoColors.textPrimary,
    error = DominoColors.stateDanger
)

@Composable
fun ValdarenTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = ValdarenColorScheme, content = content)
}
