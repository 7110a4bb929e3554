/*
 * Renders a full-width pass button that appears only while passing is allowed and forwards taps to
 * the caller's callback. Colors, sizes and spacing come from theme objects.
 */
package com.valdaren.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.valdaren.app.R
import com.valdaren.app.ui.theme.DominoColors
import com.valdaren.app.ui.theme.DominoDimens
import com.valdaren.app.ui.theme.DominoGradients
import com.valdaren.app.ui.theme.DominoType
import com.valdaren.app.ui.theme.Radii
import com.valdaren.app.ui.theme.Space

/**
 * When canPass is false the composable emits nothing, so it takes no layout space and the caller's
 * modifier is ignored; otherwise that modifier applies only to the outer container.
 */
@Composable
fun GameControlsBar(
    canPass: Boolean,
    modifier: Modifier = Modifier,
    onPassClicked: () -> Unit
) {
    // Nothing is shown unless the player is able to pass.
    if (!canPass) return

    // The outer box supplies side and vertical padding, so the button stretches across the
    // remaining width.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Space.lg, vertical = Space.xs),
        contentAlignment = Alignment.Center
    ) {
        // The interaction source is remembered so it survives recomposition; with indication set
        // to null, taps show no ripple or highlight.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(DominoDimens.buttonHeight)
                .background(
                    brush = DominoGradients.goldMetal,
                    shape = RoundedCornerShape(Radii.button)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onPassClicked
                ),
            contentAlignment = Alignment.Center
        ) {
            // The label is resolved from resources, so it follows the device locale.
            Text(
                text = stringResource(R.string.pass_turn),
                color = DominoColors.onBrass,
                style = DominoType.button
            )
        }
    }
}
