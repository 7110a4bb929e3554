/*
 * Hosts the app's top-level navigation as one composable that swaps between the menu and two game
 * screens by a saved AppScreen value. The menu's callbacks set that value, and a back press or
 * exit callback returns it to MAIN_MENU, calling leaveMatch first when leaving online play.
 * Background music follows the value through a keyed effect.
 */
package com.valdaren.app

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valdaren.app.audio.SoundManager
import com.valdaren.app.auth.AuthRepository
import com.valdaren.app.ui.GameViewModel
import com.valdaren.app.ui.OnlineGameViewModel
import com.valdaren.app.ui.screens.GameScreen
import com.valdaren.app.ui.screens.MainMenuScreen

@Composable
fun ValdaRenAppRoot(
    localGameViewModel: GameViewModel = viewModel(),
    onlineGameViewModel: OnlineGameViewModel = viewModel()
) {
    val context = LocalContext.current
    
    // Shared AuthRepository, created once for the whole app root
    val authRepository = remember { AuthRepository(context.applicationContext) }
    
    // rememberSaveable keeps the current screen across configuration changes, so rotating the
    // device does not return the player to the menu.
    var currentScreen by rememberSaveable { mutableStateOf(AppScreen.MAIN_MENU) }

    // Enabled only away from the menu, so a back press on the menu falls through to the default
    // handling.
    BackHandler(enabled = currentScreen != AppScreen.MAIN_MENU) {
        if (currentScreen == AppScreen.MULTIPLAYER_ONLINE_GAME) {
            onlineGameViewModel.leaveMatch()
        } else {
            localGameViewModel.leaveGame()
        }
        currentScreen = AppScreen.MAIN_MENU
    }

    // Keyed on currentScreen, so this reruns on each screen change; moving between the two game
    // screens calls startIngameBgm again.
    LaunchedEffect(currentScreen) {
        when (currentScreen) {
            AppScreen.MAIN_MENU -> SoundManager.startMenuBgm(context)
            AppScreen.LOCAL_BOT_GAME,
            AppScreen.MULTIPLAYER_ONLINE_GAME -> SoundManager.startIngameBgm(context)
        }
    }

    when (currentScreen) {
        AppScreen.MAIN_MENU -> {
            // For a local game, startNewGame runs before the screen switch so GameScreen opens on
            // the new game; the multiplayer callback only switches the screen.
            MainMenuScreen(
                onStartLocalGame = { variant, difficulty, target ->
                    localGameViewModel.startNewGame(variant, difficulty, target)
                    currentScreen = AppScreen.LOCAL_BOT_GAME
                },
                onStartMultiplayer = {
                    currentScreen = AppScreen.MULTIPLAYER_ONLINE_GAME
                },
                onlineViewModel = onlineGameViewModel,
                authRepository = authRepository
            )
        }
        AppScreen.LOCAL_BOT_GAME -> {
            GameScreen(
                viewModel = localGameViewModel,
                onExit = {
                    currentScreen = AppScreen.MAIN_MENU
                }
            )
        }
        AppScreen.MULTIPLAYER_ONLINE_GAME -> {
            GameScreen(
                viewModel = onlineGameViewModel,
                onExit = {
                    onlineGameViewModel.leaveMatch()
                    currentScreen = AppScreen.MAIN_MENU
                }
            )
        }
    }
}
