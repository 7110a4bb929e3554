/*
 * Asks the auth repository to fetch the account again, but only while the state already holds an
 * account; null skips it.
 */
package app.game

import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.auth.UserAccount

class AwaitValueCoroutine(
    private val source: AuthRepository,
    private val state: MutableState<UserAccount?>
) {
    suspend fun execute() {
        if (state.value != null) {
            source.fetchAccount()
        }
    }
}
