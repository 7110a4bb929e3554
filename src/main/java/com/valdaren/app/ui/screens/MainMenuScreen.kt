/*
 * Builds the main menu: a scrolling column of buttons over a layered background, plus five dialogs
 * (rules, bot setup, online play, settings, sign-in), each shown while its own remembered flag is
 * true. The menu buttons only set those flags; the dialogs read and write the same remembered
 * state, so closing a dialog through its dismiss or close action leaves the bot choices and the
 * typed room code as they were. Online data and the signed-in user come from collected flows, and
 * two effects refresh the room list when the online dialog opens and pass the username to the
 * online view model. Small shared composables give buttons, labels and chips one look.
 */
package com.valdaren.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdaren.app.R
import com.valdaren.app.auth.AuthRepository
import com.valdaren.app.ui.OnlineGameViewModel
import com.valdaren.app.ui.components.AuthDialog
import com.valdaren.app.ui.components.JCoinBadge
import com.valdaren.app.ui.components.LobbySmokeEffect
import com.valdaren.app.ui.components.SettingsDialog
import com.valdaren.app.ui.theme.DominoColors
import com.valdaren.app.ui.theme.DominoGradients
import com.valdaren.app.ui.theme.DominoType
import com.valdaren.app.ui.theme.Space
import com.valdaren.core.ai.BotDifficulty
import com.valdaren.core.model.RuleVariant

// State accessors the menu closures call (the lowered form of the `by` delegates).
internal fun getSelectedVariant(state: MutableState<RuleVariant>): RuleVariant = state.value

/**
 * Each accessor reads or writes MutableState.value directly, so a write here recomposes every
 * composable that read the same state.
 */
internal fun setSelectedVariant(state: MutableState<RuleVariant>, value: RuleVariant) {
    state.value = value
}

internal fun getSelectedDifficulty(state: MutableState<BotDifficulty>): BotDifficulty = state.value

internal fun setSelectedDifficulty(state: MutableState<BotDifficulty>, value: BotDifficulty) {
    state.value = value
}

internal fun getSelectedTargetScore(state: MutableState<Int>): Int = state.value

internal fun setSelectedTargetScore(state: MutableState<Int>, value: Int) {
    state.value = value
}

internal fun setShowBotDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setShowOnlineDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun getInputRoomCode(state: MutableState<String>): String = state.value

internal fun setInputRoomCode(state: MutableState<String>, value: String) {
    state.value = value
}

@Composable
fun MainMenuScreen(
    onStartLocalGame: (RuleVariant, BotDifficulty, Int) -> Unit,
    onStartMultiplayer: () -> Unit,
    onlineViewModel: OnlineGameViewModel,
    authRepository: AuthRepository,
) {
    // Plain remember keeps these only across recomposition; they reset when the screen leaves
    // composition or the activity is recreated, unlike rememberSaveable. They stay MutableState
    // objects because the objects themselves are handed to dialogs, chips and handlers that must
    // write them.
    val showBotDialog = remember { mutableStateOf(false) }
    // The defaults DRAW, MEDIUM and 100 each match one chip (the first variant, the middle
    // difficulty, the middle target), so every chip group starts with exactly one chip selected.
    val selectedVariant = remember { mutableStateOf(RuleVariant.DRAW) }
    val selectedDifficulty = remember { mutableStateOf(BotDifficulty.MEDIUM) }
    val selectedTargetScore = remember { mutableStateOf(100) }
    val showOnlineDialog = remember { mutableStateOf(false) }
    val inputRoomCode = remember { mutableStateOf("") }
    val showRulesDialog = remember { mutableStateOf(false) }
    // Only these two flags use delegation, since no helper or handler receives their state
    // objects.
    var showSettings by remember { mutableStateOf(false) }
    var showAuth by remember { mutableStateOf(false) }

    // Kept as a State rather than delegated because the room list builder receives the State
    // object itself; reading .value inside the dialog subscribes it to updates.
    val availableRooms = onlineViewModel.availableRooms.collectAsState()
    val isLoadingRooms by onlineViewModel.isLoadingRooms.collectAsState()
    val currentUser by authRepository.currentUser.collectAsState()
    // Resolved during composition so the lazy list builder, which is not itself composable, can
    // use it as a plain string.
    val defaultHost = stringResource(R.string.online_host_unknown)

    // The room list is fetched each time the online dialog opens.
    LaunchedEffect(showOnlineDialog.value) {
        if (showOnlineDialog.value) onlineViewModel.refreshAvailableRooms()
    }

    // Online play uses the signed-in user's name.
    LaunchedEffect(currentUser) {
        // A null user, as after signing out, skips the call, so the last name set stays on the
        // view model.
        currentUser?.let { onlineViewModel.setPlayerName(it.username) }
    }

    // The two backgrounds draw in order, solid surface first and the spotlight gradient over it.
    // Box stacks its children, so the smoke effect sits beneath the menu column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DominoColors.surface1)
            .background(DominoGradients.tableSpotlight),
    ) {
        LobbySmokeEffect(Modifier.fillMaxSize())

        // systemBarsPadding comes before verticalScroll so the scroll viewport stays clear of the
        // system bars, while the padding after it scrolls along with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(Space.xl),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(Space.md, Alignment.CenterVertically),
        ) {
            // Signed-in user and coin balance
            currentUser?.let { user ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Space.sm),
                ) {
                    Text(
                        text = user.username,
                        style = DominoType.body.copy(color = DominoColors.textPrimary),
                    )
                    // The balance comes from the collected user, so the badge updates whenever the
                    // repository emits a new user object.
                    JCoinBadge(coins = user.jCoins, onClick = MainMenuScreenCoinBadgeNoOpClosure)
                }
            }

            Text(
                text = stringResource(R.string.app_name),
                style = DominoType.title.copy(color = DominoColors.gold300, fontSize = 40.sp),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(Space.xl))

            // Primary buttons use the filled gold style and the rest are outlined. Each button
            // only flips a flag, and the matching dialog below appears on the next recomposition.
            MenuButton(stringResource(R.string.menu_play_bot), primary = true) { showBotDialog.value = true }
            MenuButton(stringResource(R.string.menu_play_online), primary = true) { showOnlineDialog.value = true }
            MenuButton(stringResource(R.string.menu_rules)) { showRulesDialog.value = true }
            MenuButton(stringResource(R.string.menu_settings)) { showSettings = true }
            // Because currentUser is collected, once the repository emits a non-null user this
            // button disappears and the user row above appears without extra code.
            if (currentUser == null) {
                MenuButton(stringResource(R.string.menu_sign_in)) { showAuth = true }
            }
        }
    }

    // Rules dialog
    if (showRulesDialog.value) {
        // AlertDialog opens in its own window, so placing the dialogs after the Box does not
        // affect how they layer over the menu. The long rules text scrolls inside the dialog body.
        AlertDialog(
            onDismissRequest = { showRulesDialog.value = false },
            containerColor = DominoColors.surface1,
            titleContentColor = DominoColors.gold300,
            textContentColor = DominoColors.textPrimary,
            title = { Text(stringResource(R.string.rules_title)) },
            text = {
                Text(
                    text = stringResource(R.string.rules_text),
                    style = DominoType.body.copy(lineHeight = 22.sp),
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                )
            },
            confirmButton = {
                Button(
                    onClick = MainMenuScreenCloseRulesClosure(showRulesDialog),
                    colors = goldButtonColors(),
                ) { Text(stringResource(R.string.btn_close)) }
            },
        )
    }

    // Bot dialog: difficulty, variant, target, Start
    if (showBotDialog.value) {
        // Tapping outside, pressing back or choosing Cancel only clears the flag, so the chosen
        // difficulty, variant and target survive until the next opening. Start receives the three
        // selection state objects and the dialog flag rather than their values.
        AlertDialog(
            onDismissRequest = { showBotDialog.value = false },
            containerColor = DominoColors.surface1,
            titleContentColor = DominoColors.gold300,
            textContentColor = DominoColors.textPrimary,
            title = { Text(stringResource(R.string.bot_config_title)) },
            text = {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(Space.xs),
                ) {
                    OptionLabel(stringResource(R.string.bot_difficulty))
                    OptionRow {
                        // A chip is selected when the state equals its value, and its handler is
                        // built from that same state object, so exactly one of the three lights up
                        // while the value is EASY, MEDIUM or HARD.
                        OptionChip(
                            stringResource(R.string.bot_difficulty_easy),
                            selectedDifficulty.value == BotDifficulty.EASY,
                            MainMenuScreenEasyDifficultyClosure(selectedDifficulty),
                        )
                        OptionChip(
                            stringResource(R.string.bot_difficulty_medium),
                            selectedDifficulty.value == BotDifficulty.MEDIUM,
                            MainMenuScreenMediumDifficultyClosure(selectedDifficulty),
                        )
                        OptionChip(
                            stringResource(R.string.bot_difficulty_hard),
                            selectedDifficulty.value == BotDifficulty.HARD,
                            MainMenuScreenHardDifficultyClosure(selectedDifficulty),
                        )
                    }
                    OptionLabel(stringResource(R.string.rule_variant))
                    // Variant and target rows live in helpers that take the state objects, so they
                    // read and write the same selection that Start uses.
                    VariantChips(selectedVariant)
                    OptionLabel(stringResource(R.string.target_score))
                    TargetChips(selectedTargetScore)
                }
            },
            confirmButton = {
                Button(
                    onClick = MainMenuScreenStartBotGameClosure(
                        onStartLocalGame,
                        showBotDialog,
                        selectedVariant,
                        selectedDifficulty,
                        selectedTargetScore,
                    ),
                    colors = goldButtonColors(),
                ) { Text(stringResource(R.string.btn_start)) }
            },
            dismissButton = {
                TextButton(onClick = { showBotDialog.value = false }) {
                    Text(stringResource(R.string.btn_cancel), color = DominoColors.textSecondary)
                }
            },
        )
    }

    // Online dialog: quick match, create room, join by code, join from the list
    if (showOnlineDialog.value) {
        AlertDialog(
            onDismissRequest = { showOnlineDialog.value = false },
            containerColor = DominoColors.surface1,
            titleContentColor = DominoColors.gold300,
            textContentColor = DominoColors.textPrimary,
            title = { Text(stringResource(R.string.online_dialog_title)) },
            text = {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(Space.sm),
                ) {
                    // Each online action gets the view model, the navigation callback and the
                    // dialog flag, so one click has access to all three.
                    Button(
                        onClick = MainMenuScreenQuickMatchClosure(
                            onlineViewModel,
                            onStartMultiplayer,
                            showOnlineDialog,
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        colors = goldButtonColors(),
                    ) { Text(stringResource(R.string.online_btn_quick)) }

                    OutlinedButton(
                        onClick = MainMenuScreenCreateRoomClosure(
                            onlineViewModel,
                            onStartMultiplayer,
                            showOnlineDialog,
                        ),
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text(stringResource(R.string.online_btn_create), color = DominoColors.gold300) }

                    // Inside the Row, weight(1f) gives the text field all the width left after the
                    // Join button takes its natural size.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(Space.sm),
                    ) {
                        // The field shows only inputRoomCode.value, so typed text appears only if
                        // onValueChange writes the new string back into that state.
                        OutlinedTextField(
                            value = inputRoomCode.value,
                            onValueChange = MainMenuScreenRoomCodeChangeClosure(inputRoomCode),
                            modifier = Modifier.weight(1f),
                            singleLine = true,
                            placeholder = { Text(stringResource(R.string.online_code_hint)) },
                        )
                        // Join is built from the same inputRoomCode state object that the field
                        // edits.
                        Button(
                            onClick = MainMenuScreenJoinByCodeClosure(
                                onlineViewModel,
                                onStartMultiplayer,
                                inputRoomCode,
                                showOnlineDialog,
                            ),
                            colors = goldButtonColors(),
                        ) { Text(stringResource(R.string.online_btn_join)) }
                    }

                    // The spinner and the list are checked independently, so during a refresh the
                    // spinner can appear above the previous list.
                    if (isLoadingRooms) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = DominoColors.gold500,
                        )
                    }
                    // An empty list shows neither the label nor the list, and no empty-room
                    // message is shown.
                    if (availableRooms.value.isNotEmpty()) {
                        OptionLabel(stringResource(R.string.online_rooms_label))
                        // The 200dp cap gives the lazy list a bounded height; Compose throws when
                        // a lazy list is measured with infinite height, which the scrolling Column
                        // would otherwise pass down.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(max = 200.dp),
                            content = MainMenuScreenRoomListClosure(
                                availableRooms,
                                defaultHost,
                                onlineViewModel,
                                onStartMultiplayer,
                                showOnlineDialog,
                            ),
                        )
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { showOnlineDialog.value = false }) {
                    Text(stringResource(R.string.btn_close), color = DominoColors.textSecondary)
                }
            },
        )
    }

    // Logout goes straight to the repository, and this lambda leaves showSettings unchanged.
    if (showSettings) {
        SettingsDialog(
            currentUser = currentUser,
            onDismissRequest = { showSettings = false },
            onLogout = { authRepository.logout() },
        )
    }

    // Success and dismiss both just hide the dialog; the signed-in user reaches the menu only
    // through the collected currentUser flow.
    if (showAuth) {
        AuthDialog(
            authRepository = authRepository,
            onDismissRequest = { showAuth = false },
            onAuthSuccess = { showAuth = false },
        )
    }
}

/**
 * Width is capped at 360dp but shrinks to fit narrower screens, and every button is 52dp tall.
 * primary picks a filled gold Button, otherwise an outlined one with gold text. onClick comes last
 * so callers can pass it as a trailing lambda.
 */
@Composable
private fun MenuButton(text: String, primary: Boolean = false, onClick: () -> Unit) {
    val modifier = Modifier
        .widthIn(max = 360.dp)
        .fillMaxWidth()
        .height(52.dp)
    if (primary) {
        Button(onClick = onClick, modifier = modifier, colors = goldButtonColors()) {
            Text(text, style = DominoType.button)
        }
    } else {
        OutlinedButton(onClick = onClick, modifier = modifier) {
            Text(text, style = DominoType.button.copy(color = DominoColors.gold300))
        }
    }
}

/**
 * Must be called from composition because ButtonDefaults.buttonColors is composable. Menu and
 * dialog buttons share it, so every filled button gets the same gold.
 */
@Composable
internal fun goldButtonColors() = ButtonDefaults.buttonColors(
    containerColor = DominoColors.gold500,
    contentColor = DominoColors.onBrass,
)

/**
 * The top padding separates each labelled group from the chips above it, in addition to the
 * Column's own spacing.
 */
@Composable
internal fun OptionLabel(text: String) {
    Text(
        text = text,
        style = DominoType.caption.copy(color = DominoColors.textSecondary),
        modifier = Modifier.padding(top = Space.sm),
    )
}

/**
 * FlowRow wraps chips onto a new line when the dialog is too narrow for all of them; it needs the
 * ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun OptionRow(content: @Composable () -> Unit) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(Space.sm)) { content() }
}

/**
 * Stateless: the caller decides selected and handles clicks, so the chip only shows the state it
 * is given. Selected chips get the gold container with onBrass text.
 */
@Composable
internal fun OptionChip(text: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(text) },
        colors = FilterChipDefaults.filterChipColors(
            labelColor = DominoColors.textSecondary,
            selectedContainerColor = DominoColors.gold500,
            selectedLabelColor = DominoColors.onBrass,
        ),
    )
}

/**
 * Same pattern as the difficulty row: each chip compares the shared state with its variant and
 * gets a handler built from that state.
 */
@Composable
private fun VariantChips(selectedVariant: MutableState<RuleVariant>) {
    OptionRow {
        OptionChip(
            stringResource(R.string.rule_variant_draw),
            selectedVariant.value == RuleVariant.DRAW,
            MainMenuScreenDrawVariantClosure(selectedVariant),
        )
        OptionChip(
            stringResource(R.string.rule_variant_block),
            selectedVariant.value == RuleVariant.BLOCK,
            MainMenuScreenBlockVariantClosure(selectedVariant),
        )
        OptionChip(
            stringResource(R.string.rule_variant_all_fives),
            selectedVariant.value == RuleVariant.ALL_FIVES,
            MainMenuScreenAllFivesVariantClosure(selectedVariant),
        )
    }
}

/**
 * Each number both fills the format string and is compared with the state. For example, the
 * default 100 marks only the middle chip, and a value other than 50, 100 or 150 would mark none.
 */
@Composable
private fun TargetChips(selectedTargetScore: MutableState<Int>) {
    OptionRow {
        OptionChip(
            stringResource(R.string.target_score_format, 50),
            selectedTargetScore.value == 50,
            MainMenuScreenFiftyPointTargetClosure(selectedTargetScore),
        )
        OptionChip(
            stringResource(R.string.target_score_format, 100),
            selectedTargetScore.value == 100,
            MainMenuScreenHundredPointTargetClosure(selectedTargetScore),
        )
        OptionChip(
            stringResource(R.string.target_score_format, 150),
            selectedTargetScore.value == 150,
            MainMenuScreenHundredFiftyPointTargetClosure(selectedTargetScore),
        )
    }
}
