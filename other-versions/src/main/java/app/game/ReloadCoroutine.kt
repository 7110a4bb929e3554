/*
 * Unconditionally suspends while the auth repository fetches the account.
 */
package app.game

import app.auth.AuthRepository

class ReloadCoroutine(
    private val source: AuthRepository
) {
    suspend fun execute() {
        source.fetchAccount()
    }
}
