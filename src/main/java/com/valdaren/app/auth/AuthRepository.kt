/*
 * Sends a username and password as JSON to a sign-in or sign-up path on the server address, then
 * reads the reply's success flag, user object and token. On success it saves the account, token
 * included, as one JSON string in private SharedPreferences and publishes it through a StateFlow.
 * At construction that flow is seeded from the saved string, so a stored account is visible at
 * once. Logout empties the preferences and sets the flow to null, and every network or parsing
 * error comes back as a failed Result.
 */
package com.valdaren.app.auth

import android.content.Context
import com.valdaren.app.net.DominoWebSocketClient
import com.valdaren.app.net.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Sign-in against the sign-in service at the server address setting
 * ([DominoWebSocketClient.serverBase]). The signed-in user, token included,
 * is kept in SharedPreferences so it survives an Activity restart.
 */
class AuthRepository(context: Context) {
    /**
     * Only KEY_USER is written here, but logout clears this whole file.
     */
    private val prefs = context.getSharedPreferences("valdaren_auth", Context.MODE_PRIVATE)

    /**
     * Property initializers run in declaration order, and loadUser reads prefs, so prefs must stay
     * declared above this line.
     */
    private val _currentUser = MutableStateFlow(loadUser())
    val currentUser: StateFlow<UserAccount?> = _currentUser.asStateFlow()

    /** POST /api/auth/login {username, password} → {success, token, user, error}. */
    suspend fun login(username: String, password: String): Result<UserAccount> =
        post("/api/auth/login", username, password, "Usuário ou senha inválidos")

    /** POST /api/auth/register {username, password} → {success, token, user, error}. */
    suspend fun register(username: String, password: String): Result<UserAccount> =
        post("/api/auth/register", username, password, "Erro ao cadastrar usuário")

    /**
     * Clears only local state and makes no server call, so any token the server issued is not
     * revoked here.
     */
    fun logout() {
        prefs.edit().clear().apply()
        _currentUser.value = null
    }

    private suspend fun post(path: String, username: String, password: String, defaultError: String): Result<UserAccount> =
        withContext(Dispatchers.IO) {
            // Network, HTTP and JSON errors thrown inside this block become Result.failure instead
            // of reaching the caller.
            runCatching {
                // Only the username is trimmed; the password is sent exactly as typed.
                val body = JSONObject().put("username", username.trim()).put("password", password)
                val request = Request.Builder()
                    .url(DominoWebSocketClient.serverBase + path)
                    .post(body.toString().toRequestBody("application/json".toMediaType()))
                    .build()
                // The use block closes the response body once the lambda returns or throws.
                NetworkModule.okHttpClient.newCall(request).execute().use { response ->
                    val json = try {
                        // A missing or unparseable body becomes an empty object, so an HTTP 500
                        // with an HTML page ends up failing with defaultError.
                        JSONObject(response.body?.string() ?: "")
                    } catch (_: Exception) {
                        JSONObject()
                    }
                    // Both the HTTP status and the success flag must pass, so a 200 reply with
                    // success false still throws, carrying the server's error text when one is
                    // present.
                    if (!response.isSuccessful || !json.optBoolean("success", false)) {
                        throw Exception(json.optString("error", defaultError))
                    }
                    // getJSONObject and getString throw when user or token is absent, so even a
                    // successful reply without them fails.
                    val account = toUserAccount(json.getJSONObject("user"), json.getString("token"))
                    // apply writes to disk asynchronously, while the flow below updates at once.
                    prefs.edit().putString(KEY_USER, toJson(account).toString()).apply()
                    _currentUser.value = account
                    account
                }
            }
        }

    /**
     * A missing token or corrupt JSON yields null, so the user counts as signed out, and the bad
     * entry stays stored until logout or the next sign-in.
     */
    private fun loadUser(): UserAccount? {
        val saved = prefs.getString(KEY_USER, null) ?: return null
        return try {
            val json = JSONObject(saved)
            toUserAccount(json, json.getString("token"))
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Missing fields default to an empty string or 0 instead of throwing.
     */
    private fun toUserAccount(user: JSONObject, token: String) = UserAccount(
        id = user.optString("id"),
        username = user.optString("username"),
        jCoins = user.optInt("jCoins"),
        wins = user.optInt("wins"),
        losses = user.optInt("losses"),
        token = token,
    )

    /**
     * The token sits in the same flat object as the user fields, so loadUser can pass one
     * JSONObject both as the user and as the token source.
     */
    private fun toJson(account: UserAccount) = JSONObject()
        .put("id", account.id)
        .put("username", account.username)
        .put("jCoins", account.jCoins)
        .put("wins", account.wins)
        .put("losses", account.losses)
        .put("token", account.token)

    private companion object {
        const val KEY_USER = "user"
    }
}
