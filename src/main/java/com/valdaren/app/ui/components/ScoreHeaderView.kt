/*
 * Draws the game's top header bar: an optional back button, a tappable score block and a settings
 * button, spread across one row with SpaceBetween. The score block finds the human and the
 * opponent in the player list and falls back to localized default names when a name is blank or a
 * generic placeholder. It highlights whichever side has the turn, in gold and with a small diamond
 * marker. Below the scores it shows a round and target line, with the bot difficulty added when
 * one is given, and an optional countdown. All user actions go out through the callback
 * parameters; the composable keeps no state of its own apart from remembered interaction sources.
 */
package com.valdaren.app.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valdaren.app.R
import com.valdaren.app.ui.theme.DominoColors
import com.valdaren.app.ui.theme.DominoDimens
import com.valdaren.app.ui.theme.DominoType
import com.valdaren.app.ui.theme.Space
import com.valdaren.core.ai.BotDifficulty
import com.valdaren.core.model.Player

/**
 * Botão voltar + coluna central com o placar (você × oponente) e, na linha de baixo,
 * rodada / meta / dificuldade + timer, com marcador em losango para quem está na vez; à direita, configurações.
 */
@Composable
fun ScoreHeaderView(
    players: List<Player>,
    targetScore: Int,
    roundNumber: Int,
    modifier: Modifier = Modifier,
    difficulty: BotDifficulty? = null,
    isMyTurn: Boolean = true,
    showTurnIndicator: Boolean = true,
    turnTimerSec: Int? = null,
    onBackToMenu: (() -> Unit)? = null,
    onOpenSettings: () -> Unit,
    onOpenScoreDetails: () -> Unit,
) {
    // The human is the player with id "human"; if none matches, the first list entry stands in, so
    // an empty list gives null.
    val human = players.firstOrNull { it.id == "human" } ?: players.getOrNull(0)
    // `!==` compares references, so the opponent is the first entry that is not the human object
    // itself. With a one-element list both lookups fail and opponent is null.
    val opponent = players.firstOrNull { it !== human } ?: players.getOrNull(1)

    val defaultHumanName = stringResource(R.string.player_you)
    // Only the ids "bot" and "computer" get the bot label; any other opponent id, or a null
    // opponent, gets the generic opponent label.
    val defaultOpponentName = if (opponent?.id == "bot" || opponent?.id == "computer") {
        stringResource(R.string.player_bot)
    } else {
        stringResource(R.string.player_opponent)
    }

    // Blank names and the placeholders "Você" or "You" (any case) are swapped for the localized
    // default. For example, a stored name "YOU" shows the player_you string rather than the raw
    // text.
    val humanName = human?.name?.takeIf { 
        it.isNotBlank() && !it.equals("Você", ignoreCase = true) && !it.equals("You", ignoreCase = true) 
    } ?: defaultHumanName
    
    // Same rule for the opponent: "Computador" or "Computer" in any case, or a blank name, falls
    // back to the default chosen above.
    val opponentName = opponent?.name?.takeIf { 
        it.isNotBlank() && !it.equals("Computador", ignoreCase = true) && !it.equals("Computer", ignoreCase = true) 
    } ?: defaultOpponentName

    // A missing player shows a score of 0, so the header still renders with fewer than two
    // players.
    val humanScore = human?.score ?: 0
    val opponentScore = opponent?.score ?: 0
    val backMenuCd = stringResource(R.string.cd_back_menu)
    Row(
        modifier
            .fillMaxWidth()
            .padding(horizontal = Space.md, vertical = Space.xs),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When there is no back callback, a Spacer of the same touch-target size takes its place.
        // This keeps SpaceBetween placing the score column in the middle.
        if (onBackToMenu != null) {
            // The interaction source is remembered so it survives recomposition; with indication =
            // null the tap shows no ripple.
            val backSrc = remember { MutableInteractionSource() }
            Box(
                Modifier
                    .size(DominoDimens.minTouchTarget)
                    .clickable(indication = null, interactionSource = backSrc, onClick = onBackToMenu)
                    .semantics { contentDescription = backMenuCd },
                contentAlignment = Alignment.Center,
            ) {
                // The chevron is drawn by a shared draw lambda inside a 20dp canvas centred in the
                // touch target.
                Canvas(Modifier.size(20.dp), onDraw = ScoreHeaderViewBackChevronClosure)
            }
        } else {
            Spacer(Modifier.size(DominoDimens.minTouchTarget))
        }

        // Score column; tapping it opens the score details.
        val detailsInteraction = remember { MutableInteractionSource() }
        // The whole score column, subline included, is the tap target for onOpenScoreDetails.
        Column(
            Modifier
                .clickable(indication = null, interactionSource = detailsInteraction, onClick = onOpenScoreDetails)
                .padding(vertical = Space.xs),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Space.xl),
            ) {
                // Human score
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Label and score both use the gold colours only when the indicator is
                        // enabled and it is this side's turn; otherwise they use the neutral text
                        // colours.
                        Text(
                            humanName.uppercase(),
                            style = DominoType.scoreLabel,
                            color = if (showTurnIndicator && isMyTurn) DominoColors.gold300 else DominoColors.textSecondary
                        )
                        // Exactly one side gets the marker when showTurnIndicator is true, because
                        // isMyTurn picks the human and !isMyTurn picks the opponent.
                        if (showTurnIndicator && isMyTurn) {
                            TurnDiamondMarker()
                        }
                    }
                    Text(
                        humanScore.toString(),
                        style = DominoType.scoreNumber,
                        color = if (showTurnIndicator && isMyTurn) DominoColors.gold500 else DominoColors.textPrimary
                    )
                }

                // Opponent score
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(
                            opponentName.uppercase(),
                            style = DominoType.scoreLabel,
                            color = if (showTurnIndicator && !isMyTurn) DominoColors.gold300 else DominoColors.textSecondary
                        )
                        // Mirror of the human condition: with the indicator hidden, neither side
                        // is highlighted.
                        if (showTurnIndicator && !isMyTurn) {
                            TurnDiamondMarker()
                        }
                    }
                    Text(
                        opponentScore.toString(),
                        style = DominoType.scoreNumber,
                        color = if (showTurnIndicator && !isMyTurn) DominoColors.gold500 else DominoColors.textPrimary
                    )
                }
            }
            
            // Round / target / difficulty subline, plus the turn timer.
            Spacer(Modifier.height(2.dp))
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Space.xs)) {
                // With a difficulty, the three-argument format string is used (round, target,
                // difficulty label); without one, the two-argument string omits difficulty.
                val sublineText = if (difficulty != null) {
                    // The when is used as an expression without else, so it must cover every
                    // BotDifficulty value to compile.
                    val diffText = when (difficulty) {
                        BotDifficulty.EASY -> stringResource(R.string.bot_difficulty_easy)
                        BotDifficulty.MEDIUM -> stringResource(R.string.bot_difficulty_medium)
                        BotDifficulty.HARD -> stringResource(R.string.bot_difficulty_hard)
                    }
                    stringResource(R.string.round_target_diff_subline, roundNumber, targetScore, diffText)
                } else {
                    stringResource(R.string.round_target_subline, roundNumber, targetScore)
                }
                Text(
                    text = sublineText,
                    style = DominoType.caption,
                    color = DominoColors.textSecondary,
                )
                // The timer is shown only when a value is passed. At 8 seconds or less it turns to
                // the danger colour: 9 shows gold, 8 shows danger, and so do zero and negative
                // values.
                if (turnTimerSec != null) {
                    Text(
                        text = "· ${turnTimerSec}s",
                        style = DominoType.caption.copy(
                            color = if (turnTimerSec <= 8) DominoColors.stateDanger else DominoColors.gold500,
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
            }
        }
        
        // Settings icon
        val gameSettingsCd = stringResource(R.string.cd_game_settings)
        val settingsInteraction = remember { MutableInteractionSource() }
        // The settings button has the same minimum touch-target size as the back slot, so both
        // sides of the row are the same width.
        Box(
            Modifier
                .size(DominoDimens.minTouchTarget)
                .clickable(indication = null, interactionSource = settingsInteraction, onClick = onOpenSettings)
                .semantics { contentDescription = gameSettingsCd },
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(
                    painter = painterResource(R.drawable.ic_settings),
                    contentDescription = gameSettingsCd,
                    modifier = Modifier.size(20.dp),
                    tint = DominoColors.gold300,
                )
                // maxLines = 1 keeps the short settings label from wrapping and growing the button
                // past its fixed size.
                Text(
                    stringResource(R.string.game_settings_short),
                    style = DominoType.caption.copy(fontSize = 10.sp),
                    color = DominoColors.gold300,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * The turn marker is an 8dp canvas drawn with a shared draw lambda; it is composed only next to
 * the name of the side whose turn it is.
 */
@Composable
private fun TurnDiamondMarker() {
    Canvas(Modifier.size(8.dp), onDraw = ScoreHeaderViewTurnDiamondMarkerClosure)
}
