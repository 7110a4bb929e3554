package com.valdaren.app.ui.components

import com.valdaren.app.audio.SoundManager

import kotlinx.coroutines.CoroutineScope

// Plays the win or lose sound once the game is over.
internal class GameOverDialogResultSoundClosure(
    private val isHumanWinner: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isHumanWinner) SoundManager.playMatchWin() else SoundManager.playRoundLose()
    }
}
