/*
 * Shows a modal settings dialog where the player switches music and sound effects, picks the app
 * language and, when signed in, logs out. The two audio switches keep local Compose state seeded
 * from SoundManager and overwrite it with whatever SoundManager's toggle calls return. Language
 * chips read the current per-app locale list from AppCompatDelegate to decide which chip is
 * highlighted, and write a new single-language list when tapped. The private LanguageChip renders
 * each language option, and every action that closes the dialog goes through the caller's
 * onDismissRequest.
 */
package com.valdaren.app.ui.components

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.LocaleListCompat
import com.valdaren.app.R
import com.valdaren.app.audio.SoundManager
import com.valdaren.app.auth.UserAccount
import com.valdaren.app.ui.theme.DominoColors
import com.valdaren.app.ui.theme.DominoGradients
import com.valdaren.app.ui.theme.DominoType
import com.valdaren.app.ui.theme.Radii

/**
 * currentUser only decides whether the logout row appears. onDismissRequest serves three paths:
 * the dialog's own dismissal, the close button, and the step after logout. Callers must hide the
 * dialog in that callback, because nothing here does it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsDialog(
    currentUser: UserAccount?,
    onDismissRequest: () -> Unit,
    onLogout: () -> Unit
) {
    // Captured during composition because the click lambdas run outside it. Only the music toggle
    // passes it on to SoundManager.
    val context = LocalContext.current
    // remember reads SoundManager only when the dialog first enters composition. If the flags
    // change elsewhere while the dialog is open, these labels keep the old values until the dialog
    // is shown again.
    var isBgmOn by remember { mutableStateOf(SoundManager.isBgmEnabled) }
    var isSfxOn by remember { mutableStateOf(SoundManager.isSfxEnabled) }

    // The dialog's own dismissal routes to the caller's callback unchanged, so it behaves exactly
    // like the close button.
    BasicAlertDialog(
        onDismissRequest = onDismissRequest
    ) {
        // clip comes before background so the fill follows the rounded corners. The border reuses
        // the same shape, and padding is last so it insets the content rather than the frame.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(Radii.card))
                .background(DominoColors.surface1)
                .border(
                    BorderStroke(1.dp, DominoColors.gold700),
                    RoundedCornerShape(Radii.card)
                )
                .padding(24.dp)
        ) {
            // fillMaxWidth lets the toggle rows and full-width buttons below stretch across the
            // card's inner width.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.settings_title),
                    style = DominoType.title.copy(
                        fontSize = 20.sp,
                        color = DominoColors.gold300,
                        fontWeight = FontWeight.Bold
                    ),
                    textAlign = TextAlign.Center
                )

                // The spacers set the vertical rhythm between sections: 20dp after the title, 14dp
                // between the toggles, 20dp before the language label.
                Spacer(modifier = Modifier.height(20.dp))

                // BGM Toggle
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.audio_music),
                        style = DominoType.body.copy(
                            color = DominoColors.textPrimary
                        )
                    )
                    // clickable is placed before padding, so the tappable area includes the 14dp
                    // by 6dp padding around the label, not just the text.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(if (isBgmOn) DominoGradients.goldMetal else SolidColor(DominoColors.surface2))
                            .border(BorderStroke(1.dp, DominoColors.gold900), RoundedCornerShape(8.dp))
                            .clickable {
                                // The state takes the value returned by toggleBgm instead of being
                                // negated locally, so the label shows what SoundManager reports
                                // after the call.
                                isBgmOn = SoundManager.toggleBgm(context)
                            }
                            .padding(horizontal = 14.dp, vertical = 6.dp)
                    ) {
                        // The same Boolean drives the label, its colour and the background,
                        // keeping all three in step.
                        Text(
                            text = if (isBgmOn) stringResource(id = R.string.audio_on) else stringResource(id = R.string.audio_off),
                            style = DominoType.caption.copy(
                                color = if (isBgmOn) DominoColors.onBrass else DominoColors.textMuted,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }

                Spacer(modifier = Modifier.height(14.dp))

                // SFX Toggle
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.audio_sfx),
                        style = DominoType.body.copy(
                            color = DominoColors.textPrimary
                        )
                    )
                    // Built like the music switch above: the gold gradient marks the on state and
                    // the flat surface marks off.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(if (isSfxOn) DominoGradients.goldMetal else SolidColor(DominoColors.surface2))
                            .border(BorderStroke(1.dp, DominoColors.gold900), RoundedCornerShape(8.dp))
                            .clickable {
                                // Unlike the music toggle, this call takes no context. As above,
                                // the returned value replaces the local state.
                                isSfxOn = SoundManager.toggleSfx()
                            }
                            .padding(horizontal = 14.dp, vertical = 6.dp)
                    ) {
                        Text(
                            text = if (isSfxOn) stringResource(id = R.string.audio_on) else stringResource(id = R.string.audio_off),
                            style = DominoType.caption.copy(
                                color = if (isSfxOn) DominoColors.onBrass else DominoColors.textMuted,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))
                
                // Language Picker
                Text(
                    text = stringResource(id = R.string.language),
                    modifier = Modifier.fillMaxWidth(),
                    style = DominoType.caption.copy(color = DominoColors.textSecondary)
                )
                Spacer(modifier = Modifier.height(8.dp))
                
                // This is read on every recomposition and not remembered. The highlighted chip
                // therefore reflects the locale list in force whenever the dialog redraws.
                val currentLocales = AppCompatDelegate.getApplicationLocales()
                // An empty list, or a null first entry, falls back to "pt". Only the first
                // locale's language code is used: a list starting with fr-CA yields "fr" and
                // highlights FR. A code such as "de" highlights no chip.
                val currentLang = if (currentLocales.isEmpty) "pt" else currentLocales[0]?.language ?: "pt"
                
                // Each chip receives weight(1f), so the three share the row width equally, with
                // 6dp gaps between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each chip sets a list holding only its own tag, replacing any regional
                    // variant. Tapping EN when the locale was en-GB stores plain "en". The chip
                    // does not change currentLang itself; the highlight follows from what
                    // getApplicationLocales returns afterwards.
                    LanguageChip(
                        text = "EN",
                        selected = currentLang.startsWith("en"),
                        modifier = Modifier.weight(1f),
                        onClick = {
                            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))
                        }
                    )
                    LanguageChip(
                        text = "PT",
                        selected = currentLang.startsWith("pt"),
                        modifier = Modifier.weight(1f),
                        onClick = {
                            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("pt"))
                        }
                    )
                    LanguageChip(
                        text = "FR",
                        selected = currentLang.startsWith("fr"),
                        modifier = Modifier.weight(1f),
                        onClick = {
                            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("fr"))
                        }
                    )
                }

                // The logout action is offered only when a user is passed in. Guests see the close
                // button straight after the language row.
                if (currentUser != null) {
                    Spacer(modifier = Modifier.height(24.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(DominoColors.surface2)
                            .border(BorderStroke(1.dp, DominoColors.stateDanger.copy(alpha = 0.5f)), RoundedCornerShape(8.dp))
                            .clickable { 
                                // onLogout runs before the dialog is dismissed, so the caller
                                // handles sign-out while the dialog is still in its hands.
                                onLogout()
                                onDismissRequest()
                            }
                            .padding(vertical = 10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.nav_logout),
                            style = DominoType.caption.copy(
                                color = DominoColors.stateDanger,
                                fontWeight = FontWeight.Bold,
                                fontSize = 13.sp
                            )
                        )
                    }
                }

                // This gap is always present, separating the close button from either the logout
                // row or the language chips.
                Spacer(modifier = Modifier.height(20.dp))

                // Close only dismisses. The toggles and language chips act at once when tapped, so
                // there is nothing left to save or roll back.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(DominoGradients.goldMetal)
                        .clickable { onDismissRequest() }
                        .padding(vertical = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.btn_close),
                        style = DominoType.button.copy(
                            color = DominoColors.onBrass,
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp
                        )
                    )
                }
            }
        }
    }
}

/**
 * Draws one language option. selected switches four things together: gradient versus flat fill, a
 * gold500 versus gold900 border, onBrass versus secondary text colour, and bold versus medium
 * weight.
 */
@Composable
private fun LanguageChip(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so the Row's weight sizes the chip before clipping,
    // drawing and the 8dp vertical padding are applied. clickable again sits outside the padding,
    // so the whole padded chip responds to taps.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(if (selected) DominoGradients.goldMetal else SolidColor(DominoColors.surface2))
            .border(BorderStroke(1.dp, if (selected) DominoColors.gold500 else DominoColors.gold900), RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = DominoType.caption.copy(
                color = if (selected) DominoColors.onBrass else DominoColors.textSecondary,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                fontSize = 13.sp
            )
        )
    }
}
