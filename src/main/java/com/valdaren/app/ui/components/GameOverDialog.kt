/*
 * Shows the end-of-match result as a full-screen modal that only its two buttons can close. The
 * winner is read from GameStatus.MatchOver and decides the celebration effects, the logo, the
 * headline, its colour and the description. The final scores are then listed one row per map
 * entry. Closing and restarting are left to the caller through onBackToMenu and onPlayAgain, so
 * the dialog holds no state of its own beyond a remembered interaction source.
 */
package com.valdaren.app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.valdaren.app.R
import com.valdaren.app.ui.theme.DominoColors
import com.valdaren.app.ui.theme.DominoDimens
import com.valdaren.app.ui.theme.DominoGradients
import com.valdaren.app.ui.theme.DominoType
import com.valdaren.app.ui.theme.Radii
import com.valdaren.core.state.GameStatus

/**
 * Game-over modal: dimmed backdrop, centered card with the logo and fireworks
 * for a human win, final scores, and two buttons.
 */
@Composable
fun GameOverDialog(
    matchOver: GameStatus.MatchOver,
    humanName: String = stringResource(R.string.player_you),
    opponentName: String = stringResource(R.string.player_opponent),
    actionButtonLabel: String = stringResource(R.string.btn_play_again),
    exitButtonLabel: String = stringResource(R.string.btn_exit),
    onPlayAgain: () -> Unit,
    onBackToMenu: () -> Unit
) {
    // An empty onDismissRequest and both dismiss flags set to false mean back presses and outside
    // taps do nothing, so the caller must hide the dialog from one of the button callbacks;
    // disabling the platform default width lets the backdrop below cover the whole window.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Remembered so the same interaction source survives recomposition instead of a new one
        // being created each pass.
        val backdropInteraction = remember { MutableInteractionSource() }
        // The no-op clickable with a null indication swallows taps on the dimmed area without a
        // ripple, so taps there do nothing.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.8f))
                .clickable(
                    interactionSource = backdropInteraction,
                    indication = null,
                    onClick = { }
                ),
            contentAlignment = Alignment.Center
        ) {
            // Either the literal id "human" or an id equal to the shown human name counts as a
            // win; with humanName "Ana", a winnerId of "Ana" or "human" is a win and any other id
            // is a loss.
            val isHumanWinner = matchOver.winnerId == "human" || matchOver.winnerId == humanName
            // Keyed on the result, so the effect starts once when the dialog enters composition
            // and restarts only if the result flips between win and loss; its body is the value
            // GameOverDialogResultSoundClosure returns for that result.
            LaunchedEffect(isHumanWinner, GameOverDialogResultSoundClosure(isHumanWinner))

            // Emitted before the card inside the same Box, so the fireworks are drawn underneath
            // it and fill the whole backdrop.
            if (isHumanWinner) {
                FireworksEffect(modifier = Modifier.fillMaxSize())
            }

            val cardShape = RoundedCornerShape(Radii.card)

            // The card takes 88% of the window width; the padding is applied after the border, so
            // the 24 dp inset sits inside the gold hairline.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.88f)
                    .background(DominoColors.surface1, cardShape)
                    .border(BorderStroke(1.dp, DominoGradients.goldHairline), cardShape)
                    .padding(24.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The logo appears only on a win, so a loss shows the headline as the first
                    // item of the column.
                    if (isHumanWinner) {
                        Image(
                            painter = painterResource(R.drawable.logo_valdaren_icon),
                            contentDescription = stringResource(R.string.app_name),
                            modifier = Modifier.size(56.dp)
                        )
                    }

                    // Headline text and colour switch together: gold for a win, the danger colour
                    // for a loss.
                    Text(
                        text = stringResource(
                            if (isHumanWinner) R.string.game_over_victory else R.string.game_over_defeat
                        ),
                        color = if (isHumanWinner) DominoColors.gold300 else DominoColors.stateDanger,
                        style = DominoType.title
                    )

                    // The description names the winner: humanName on a win, opponentName on a
                    // loss.
                    val desc = if (isHumanWinner) {
                        stringResource(R.string.game_over_win_desc, humanName)
                    } else {
                        stringResource(R.string.game_over_lose_desc, opponentName)
                    }
                    Text(
                        text = desc,
                        color = DominoColors.textSecondary,
                        style = DominoType.body
                    )

                    val scoreBoxShape = RoundedCornerShape(Radii.tile)
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(DominoColors.surface2, scoreBoxShape)
                            .border(1.dp, DominoColors.gold900, scoreBoxShape)
                            .padding(14.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Rows follow the map's iteration order, and any key other than "human" is
                        // labelled with opponentName.
                        for ((key, value) in matchOver.finalScores) {
                            val displayName = if (key == "human") humanName else opponentName
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = displayName,
                                    color = DominoColors.textSecondary,
                                    style = DominoType.caption
                                )
                                // Each score value is passed as the format argument of the target
                                // score string rather than shown as a bare number.
                                Text(
                                    text = stringResource(R.string.target_score_format, value),
                                    color = DominoColors.textPrimary,
                                    style = DominoType.button
                                )
                            }
                        }
                    }

                    // Both buttons take weight 1f, so they split the row width equally after the
                    // 12 dp gap.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        val secondaryShape = RoundedCornerShape(Radii.button)
                        // Exit button comes first, so it sits at the start of the row; it has a
                        // flat surface and a gold hairline border, marking it as the secondary
                        // action.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(DominoDimens.buttonHeight)
                                .background(DominoColors.surface2, secondaryShape)
                                .border(BorderStroke(1.dp, DominoGradients.goldHairline), secondaryShape)
                                .clickable(onClick = onBackToMenu),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = exitButtonLabel,
                                color = DominoColors.gold300,
                                style = DominoType.button
                            )
                        }

                        val primaryShape = RoundedCornerShape(Radii.button)
                        // Play-again button is filled with the gold metal gradient and has no
                        // border, which sets it apart as the primary action.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(DominoDimens.buttonHeight)
                                .background(DominoGradients.goldMetal, primaryShape)
                                .clickable(onClick = onPlayAgain),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = actionButtonLabel,
                                color = DominoColors.onBrass,
                                style = DominoType.button
                            )
                        }
                    }
                }
            }
        }
    }
}
