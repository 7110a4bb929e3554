/*
 * Unconditionally suspends while the auth repository fetches the account.
 */
package app.game

import app.auth.AuthRepository

class RefreshCoroutine(
    private val source: AuthRepository
) {
    suspend fun execute() {
        source.fetchAccount()
    }
}
