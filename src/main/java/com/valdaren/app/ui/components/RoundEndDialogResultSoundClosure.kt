package com.valdaren.app.ui.components

import com.valdaren.app.audio.SoundManager
import com.valdaren.core.state.GameStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Plays the sound matching the round result: win, locked (no winner) or lose.
 */
internal class RoundEndDialogResultSoundClosure(
    private val isHumanWinner: Boolean,
    private val roundOver: GameStatus.RoundOver
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isHumanWinner) {
            SoundManager.playRoundWin()
        } else if (roundOver.winnerId == null) {
            SoundManager.playRoundLocked()
        } else {
            SoundManager.playRoundLose()
        }
    }
}
