/*
 * Sets two UI flags from a game status: a round end raises the loading flag after 1200 ms, and a
 * match end shows the toast after 1200 ms and then plays a sound.
 */
package app.game

import android.content.Context
import androidx.compose.runtime.MutableState
import app.domino.state.GameStatus
import app.domino.state.MatchOver
import app.domino.state.RoundOver
import kotlinx.coroutines.delay

class ToastDelayCoroutine(
    private val result: GameStatus,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val toastVisible: MutableState<Boolean>
) {
    suspend fun execute() {
        if (result is RoundOver) {
            delay(1200)
            loadingState.value = true
        } else {
            // Any other status clears the flag at once, with no wait.
            loadingState.value = false
        }

        if (result is MatchOver) {
            delay(1200)
            toastVisible.value = true
            delay(2500)
            // The sound plays only if the toast is still visible 2500 ms later, so hiding it
            // meanwhile silences it.
            if (toastVisible.value) {
                SoundPlayer.play(context, R.raw.match_over)
            }
        } else {
            toastVisible.value = false
        }
    }
}
