/*
 * Renders a coin balance as a rounded pill: a small circular icon beside the count, on a bordered
 * surface that can be tapped only when a click handler is given. The count is formatted once with
 * the device's default number format and then placed into a string resource, so the resource
 * controls the wording and the format controls the digit grouping.
 */
package com.valdaren.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke
import com.valdaren.app.R
import com.valdaren.app.ui.theme.DominoColors
import com.valdaren.app.ui.theme.DominoType
import java.text.NumberFormat
import java.util.Locale

/** JCoin balance pill. */
@Composable
fun JCoinBadge(
    coins: Int,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Grouping separator follows device locale.
    val formatted = NumberFormat.getNumberInstance(Locale.getDefault()).format(coins)
    // The same shape goes to both clip and border, so the fill and the outline follow the same
    // corners.
    val pillShape = RoundedCornerShape(20.dp)
    // Clipping comes before clickable, which keeps the ripple inside the pill. Padding comes after
    // clickable, so the whole padded badge is the tap target. A null onClick adds no click
    // behaviour at all.
    Box(
        modifier = modifier
            .clip(pillShape)
            .background(DominoColors.surface2)
            .border(
                border = BorderStroke(1.dp, DominoColors.gold900),
                shape = pillShape,
            )
            .then(if (onClick != null) Modifier.clickable{ onClick() } else Modifier)
            .padding(horizontal = 10.dp, vertical = 5.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(7.dp),
        ) {
            // The icon is clipped to a circle at a fixed 20dp, whatever the shape of the drawable.
            // Its content description lets screen readers announce it.
            Image(
                painter = painterResource(R.drawable.ic_jcoin),
                contentDescription = stringResource(R.string.cd_jcoin),
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape),
            )
            // For example, 12500 becomes "12,500" in an English locale or "12.500" in a German one
            // before it is placed into the format string.
            Text(
                text = stringResource(R.string.jcoin_balance_format, formatted),
                style = DominoType.caption.copy(
                    color = DominoColors.gold300,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
    }
}
