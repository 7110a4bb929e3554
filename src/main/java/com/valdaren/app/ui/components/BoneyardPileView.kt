/*
 * Renders a pill-shaped shelf holding a pile icon, a localized title and a circular badge with the
 * remaining tile count. One modifier chain carries all of the enabled and disabled styling
 * (opacity, gold glow, border weight and brush, and whether clicks register), so the row's
 * children are the same in both states. Taps go straight to the caller's callback.
 */
package com.valdaren.app.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valdaren.app.R
import com.valdaren.app.ui.theme.DominoColors
import com.valdaren.app.ui.theme.DominoGradients
import com.valdaren.app.ui.theme.DominoType
import com.valdaren.app.ui.theme.Radii

/**
 * A shelf button on the felt that exposes the draw pool. Visible only when at
 * least one tile remains.
 *
 * Tap behavior is gated by `canDraw`: when drawing isn't allowed the button
 * renders dimmed and disabled.
 */
@Composable
fun BoneyardPileView(
    count: Int,
    canDraw: Boolean,
    modifier: Modifier = Modifier,
    onDrawClicked: () -> Unit,
) {
    // Returning before any layout is emitted means a zero or negative count leaves no empty button
    // taking up space.
    if (count <= 0) return

    // The shadow, fill and border share this one shape so the glow, background and outline follow
    // the same rounded corners.
    val shape = RoundedCornerShape(Radii.button)

    // Alpha comes first, so the dimming also covers the shadow, border and children: a disabled
    // shelf draws at 45% opacity with a 1dp dark-gold outline. Padding comes last, so the whole
    // padded pill is the tap target. The ripple is turned off, and the remembered interaction
    // source persists across recompositions.
    val shelfModifier = modifier
        .alpha(if (canDraw) 1f else 0.45f)
        .then(
            if (canDraw) Modifier.shadow(
                elevation = 8.dp,
                shape = shape,
                ambientColor = DominoColors.gold500,
                spotColor = DominoColors.gold500,
            ) else Modifier
        )
        .background(DominoColors.surface2, shape)
        .border(
            width = if (canDraw) 1.5.dp else 1.dp,
            brush = if (canDraw) DominoGradients.goldMetalFlat else
                androidx.compose.ui.graphics.SolidColor(DominoColors.gold900),
            shape = shape,
        )
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = canDraw,
            onClick = onDrawClicked,
        )
        .padding(horizontal = 14.dp, vertical = 9.dp)

    Row(
        modifier = shelfModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The shared draw lambda gets a fixed canvas that is slightly wider than it is tall.
        Canvas(
            modifier = Modifier.size(width = 18.dp, height = 16.dp),
            onDraw = BoneyardPileViewPileIconClosure,
        )
        Text(
            text = stringResource(R.string.boneyard_title),
            color = DominoColors.textPrimary,
            style = DominoType.button,
        )
        // The badge reuses the enabled border's gold gradient as a centered 22dp disc.
        Box(
            modifier = Modifier
                .size(22.dp)
                .background(DominoGradients.goldMetalFlat, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The count is shown as a plain integer with no pluralizing or grouping, so 7 shows as
            // "7".
            Text(
                text = "$count",
                color = DominoColors.onBrass,
                fontFamily = DominoType.sansFontFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 11.sp,
            )
        }
    }
}
