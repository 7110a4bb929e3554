package com.valdaren.app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valdaren.app.ui.theme.DominoColors
import com.valdaren.app.ui.theme.DominoType
import com.valdaren.app.ui.theme.Space

/**
 * Shows the points gained, for example 5 as "+5"; nothing is drawn while the value is null.
 */
internal  class BoardChainViewScorePopupClosure(
    private  val temporaryScorePopup: Int?,
) {
    @Composable
    fun invoke(p1: AnimatedVisibilityScope) {
        temporaryScorePopup?.let {
            Text(
                text = "+$it",
                modifier = Modifier.padding(Space.sm),
                color = DominoColors.gold500,
                style = DominoType.score,
            )
        }
    }
}
