/*
 * Fixed text styles for titles, body text, buttons, captions and scores, all in one font family
 * and set apart only by weight, size and letter spacing.
 */
package com.valdaren.app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object DominoType {
    /**
     * Every style below takes this family, so changing it changes all text that uses these styles.
     */
    val sansFontFamily: FontFamily = FontFamily.SansSerif

    val title = TextStyle(fontFamily = sansFontFamily, fontWeight = FontWeight.Bold, fontSize = 22.sp)
    val body = TextStyle(fontFamily = sansFontFamily, fontWeight = FontWeight.Normal, fontSize = 15.sp)
    val button = TextStyle(fontFamily = sansFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 15.sp, letterSpacing = 0.5.sp)
    val caption = TextStyle(fontFamily = sansFontFamily, fontWeight = FontWeight.Medium, fontSize = 12.sp)
    val score = TextStyle(fontFamily = sansFontFamily, fontWeight = FontWeight.ExtraBold, fontSize = 28.sp)
    val scoreLabel = TextStyle(fontFamily = sansFontFamily, fontWeight = FontWeight.Medium, fontSize = 11.sp, letterSpacing = 1.sp)
    val scoreNumber = TextStyle(fontFamily = sansFontFamily, fontWeight = FontWeight.Bold, fontSize = 20.sp)
}
