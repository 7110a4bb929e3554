/*
 * Shows the end of a round as a full-screen modal that can only be left through its next-round
 * button. RoundEndDialog picks a title from the round's winner and blocked state, and shows the
 * points and a tie note. It then decides which leftover hands to reveal and passes each to
 * HandDisplaySection, which lays the tiles out in one centred row or two balanced rows. An effect
 * is launched keyed on the human-win flag, and GoldenConfettiEffect is drawn only when that flag
 * is true.
 */
package com.valdaren.app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.valdaren.app.R
import com.valdaren.app.ui.theme.DominoColors
import com.valdaren.app.ui.theme.DominoDimens
import com.valdaren.app.ui.theme.DominoGradients
import com.valdaren.app.ui.theme.DominoType
import com.valdaren.app.ui.theme.Radii
import com.valdaren.core.model.Tile
import com.valdaren.core.state.GameStatus

/**
 * humanName and opponentName default to localized strings. An empty hand list means that player's
 * tiles are never shown. onNextRound is the only action the dialog offers.
 */
@Composable
fun RoundEndDialog(
    roundOver: GameStatus.RoundOver,
    humanName: String = stringResource(R.string.player_you),
    opponentName: String = stringResource(R.string.player_opponent),
    humanHand: List<Tile> = emptyList(),
    opponentHand: List<Tile> = emptyList(),
    onNextRound: () -> Unit
) {
    // Back presses and outside taps are disabled and the dismiss callback is a no-op, so the
    // dialog stays up as long as the caller keeps composing it. Turning off the platform default
    // width lets the scrim cover the whole window.
    Dialog(
        onDismissRequest = RoundEndDialogDismissNoOpClosure,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // The interaction source is remembered so the same instance survives recompositions of the
        // scrim.
        val interactionSource = remember { MutableInteractionSource() }
        // Scrim consumes taps without a ripple
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.8f))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = RoundEndDialogScrimClickNoOpClosure
                ),
            contentAlignment = Alignment.Center
        ) {
            // Only this flag also accepts humanName as the winner id. The title, the hand
            // highlighting and the choice of which hand to show below compare against "human"
            // alone.
            val isHumanWinner = roundOver.winnerId == "human" || roundOver.winnerId == humanName
            // The only key is isHumanWinner, so the closure runs on first composition and again
            // only when the flag flips, not when roundOver changes with the same result.
            LaunchedEffect(isHumanWinner, RoundEndDialogResultSoundClosure(isHumanWinner, roundOver))

            // Confetti is declared before the card inside the same Box, so it is drawn behind the
            // card.
            if (isHumanWinner) {
                GoldenConfettiEffect(modifier = Modifier.fillMaxSize())
            }
            // One shape is shared by the background and the border so the outline follows the fill
            // exactly.
            val cardShape = RoundedCornerShape(Radii.card)
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.88f)
                    .background(DominoColors.surface1, cardShape)
                    .border(BorderStroke(1.dp, DominoGradients.goldHairline), cardShape)
                    .padding(horizontal = 22.dp, vertical = 20.dp)
            ) {
                // Vertical scrolling keeps the button reachable when two long hands make the
                // content taller than the window.
                val scrollState = rememberScrollState()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    // Order matters: a blocked round with no winner is a draw. A round that is not
                    // blocked but has a null winner falls through to the loss title, while the tie
                    // summary below still appears.
                    val title = when {
                        roundOver.isBlocked && roundOver.winnerId == null -> stringResource(R.string.round_draw)
                        roundOver.winnerId == "human" -> stringResource(R.string.round_win)
                        else -> stringResource(R.string.round_loss)
                    }

                    Text(text = title, color = DominoColors.gold300, style = DominoType.title)

                    // The points line is hidden when pointsAwarded is zero or negative.
                    if (roundOver.pointsAwarded > 0) {
                        Text(
                            text = stringResource(R.string.points_won, roundOver.pointsAwarded),
                            color = DominoColors.gold500,
                            style = DominoType.score,
                        )
                    }

                    // The tie summary depends only on a null winner, whether or not the round was
                    // blocked.
                    if (roundOver.winnerId == null) {
                        Text(
                            text = stringResource(R.string.round_tie_summary),
                            color = DominoColors.textSecondary,
                            style = DominoType.body,
                        )
                    }

                    // The default opponent name in each supported language means the computer
                    val isComputer = opponentName.equals("Computer", ignoreCase = true) ||
                        opponentName.equals("Computador", ignoreCase = true) ||
                        opponentName.equals("Ordinateur", ignoreCase = true)
                    // The match is case-insensitive against three fixed words. Any other name,
                    // such as a custom one, gets the formatted label with that name inserted.
                    val opponentHandLabel = if (isComputer) {
                        stringResource(R.string.computer_tiles)
                    } else {
                        stringResource(R.string.player_tiles_format, opponentName)
                    }
                    val humanHandLabel = stringResource(R.string.your_tiles)

                    // In a blocked round both non-empty hands are shown and the winner's is
                    // highlighted. If the human won, only the opponent's leftovers are shown.
                    // Otherwise only the human's are shown. Example: not blocked, winnerId "cpu" →
                    // the human hand appears unhighlighted.
                    if (roundOver.isBlocked) {
                        if (humanHand.isNotEmpty() || opponentHand.isNotEmpty()) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.Start,
                                verticalArrangement = Arrangement.spacedBy(10.dp)
                            ) {
                                if (humanHand.isNotEmpty()) {
                                    HandDisplaySection(humanHandLabel, humanHand, roundOver.winnerId == "human")
                                }
                                if (opponentHand.isNotEmpty()) {
                                    // The opponent is highlighted for any non-null winner other
                                    // than "human", so a blocked round with a null winner
                                    // highlights neither hand.
                                    HandDisplaySection(opponentHandLabel, opponentHand, roundOver.winnerId != "human" && roundOver.winnerId != null)
                                }
                            }
                        }
                    } else if (roundOver.winnerId == "human") {
                        if (opponentHand.isNotEmpty()) {
                            HandDisplaySection(opponentHandLabel, opponentHand, false)
                        }
                    } else {
                        if (humanHand.isNotEmpty()) {
                            HandDisplaySection(humanHandLabel, humanHand, false)
                        }
                    }

                    // The button is a clickable Box with the default ripple, and each tap calls
                    // onNextRound directly.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(DominoDimens.buttonHeight)
                            .background(DominoGradients.goldMetal, RoundedCornerShape(Radii.button))
                            .clickable(onClick = onNextRound),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.btn_next_round),
                            color = DominoColors.onBrass,
                            style = DominoType.button,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders a labelled hand whose label turns gold when isWinner is true. Every tile is drawn at
 * 28×56 dp in the NORMAL visual state. Hands of up to seven tiles use one row, and larger hands
 * use two rows.
 */
@Composable
private fun HandDisplaySection(title: String, hand: List<Tile>, isWinner: Boolean = false) {
    // This guard repeats the callers' checks, so the section can be called with any list and
    // simply draws nothing when it is empty.
    if (hand.isEmpty()) return
    // Seven tiles at 28 dp plus six 4 dp gaps come to 220 dp on one row. From eight tiles on, the
    // hand is split in two.
    val wrap = hand.size > 7
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(
            text = title,
            color = if (isWinner) DominoColors.gold300 else DominoColors.textSecondary,
            style = DominoType.caption.copy(fontSize = 13.sp, fontWeight = FontWeight.Medium)
        )
        if (wrap) {
            // Rounding up gives the first row any odd tile: 9 tiles → midpoint 5 → rows of 5 and
            // 4, while 8 tiles → rows of 4 and 4.
            val midpoint = (hand.size + 1) / 2
            val firstLine = hand.take(midpoint)
            val secondLine = hand.drop(midpoint)
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) { firstLine.forEach { tile -> DominoTileComposable(tile = tile, width = 28.dp, height = 56.dp, visualState = DominoTileVisualState.NORMAL) } }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) { secondLine.forEach { tile -> DominoTileComposable(tile = tile, width = 28.dp, height = 56.dp, visualState = DominoTileVisualState.NORMAL) } }
            }
        } else {
            // Short hands stay in a single row centred with 4 dp gaps, matching the spacing of the
            // two-row layout.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) { hand.forEach { tile -> DominoTileComposable(tile = tile, width = 28.dp, height = 56.dp, visualState = DominoTileVisualState.NORMAL) } }
        }
    }
}
