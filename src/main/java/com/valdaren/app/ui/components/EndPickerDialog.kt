/*
 * Shows a modal card that asks the player which chain end a tile should go on. It offers one
 * button per end, each labelled with that end's pip, plus a cancel action. A selection leaves the
 * dialog only through the wrappers built from onSelectEnd, while cancel, a back press and a tap
 * outside the dialog all go to onDismiss. The dialog keeps no state of its own, so it stays on
 * screen for as long as the caller keeps composing it.
 */
package com.valdaren.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.valdaren.app.R
import com.valdaren.app.ui.theme.DominoColors
import com.valdaren.app.ui.theme.DominoDimens
import com.valdaren.app.ui.theme.DominoGradients
import com.valdaren.app.ui.theme.DominoType
import com.valdaren.app.ui.theme.Radii
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile

@Composable
fun EndPickerDialog(
    tile: Tile,
    headPip: Int?,
    tailPip: Int?,
    onSelectEnd: (ChainEnd) -> Unit,
    onDismiss: () -> Unit,
) {
    // Dialog calls onDismissRequest on a back press or an outside tap, so those paths share the
    // cancel button's callback.
    Dialog(onDismissRequest = onDismiss) {
        // One shape value feeds both the background and the border, so the gold hairline follows
        // the same rounded corners as the fill.
        val shape = RoundedCornerShape(Radii.card)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(DominoColors.surface1, shape)
                .border(BorderStroke(1.dp, DominoGradients.goldHairline), shape)
                .padding(20.dp),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    stringResource(R.string.choose_end_title),
                    color = DominoColors.gold300,
                    style = DominoType.title,
                )
                // The tile is inserted through its toString(), so the wording of this line depends
                // on how Tile formats itself.
                Text(
                    stringResource(R.string.choose_end_desc, tile.toString()),
                    color = DominoColors.textSecondary,
                    style = DominoType.body,
                )

                // Two end-pip buttons sharing the row width equally.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    val btnShape = RoundedCornerShape(Radii.button)
                    // Keyed on onSelectEnd, so the EndPickerDialogHeadClosure is rebuilt only when
                    // the callback instance changes. Recompositions with the same callback reuse
                    // it and keep the clickable's onClick argument stable.
                    val onHead = remember(onSelectEnd) { EndPickerDialogHeadClosure(onSelectEnd) }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(DominoDimens.buttonHeight)
                            .background(DominoGradients.goldMetal, btnShape)
                            .clickable(onClick = onHead),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A null headPip is shown as 0. For example, headPip = null and tailPip =
                        // 5 label the buttons 0 and 5, and the head button still stays clickable.
                        Text(
                            stringResource(R.string.end_pip_label, headPip ?: 0),
                            color = DominoColors.onBrass,
                            style = DominoType.button,
                        )
                    }
                    // Keyed the same way as the head wrapper, but built as
                    // EndPickerDialogTailClosure for the second button.
                    val onTail = remember(onSelectEnd) { EndPickerDialogTailClosure(onSelectEnd) }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(DominoDimens.buttonHeight)
                            .background(DominoGradients.goldMetal, btnShape)
                            .clickable(onClick = onTail),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            stringResource(R.string.end_pip_label, tailPip ?: 0),
                            color = DominoColors.onBrass,
                            style = DominoType.button,
                        )
                    }
                }

                // clickable comes before padding, so the 8 dp padding lies inside the touch target
                // and enlarges it around the text.
                Box(
                    modifier = Modifier
                        .clickable(onClick = onDismiss)
                        .padding(8.dp),
                ) {
                    Text(
                        stringResource(R.string.btn_cancel),
                        color = DominoColors.textMuted,
                        style = DominoType.button,
                    )
                }
            }
        }
    }
}
