// STAND-IN: this is NOT the real Valdaren sign-in service. Users live in memory only, for runs and tests.
// Answers exactly what com.valdaren.app.auth.AuthRepository calls:
//   POST /api/auth/register {username, password} and POST /api/auth/login {username, password}
//   → {success:true, token, user:{id, username, jCoins, wins, losses}}  or  {success:false, error:"..."}
package com.valdaren.stub

import java.security.MessageDigest
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject

class StubAuth {
    private class User(val id: String, val username: String, val passwordHash: String) {
        val jCoins = 1000
        val wins = 0
        val losses = 0
    }

    private val users = HashMap<String, User>() // by lower-case username
    private val tokens = HashMap<String, User>()

    @Synchronized
    fun register(body: JSONObject): MockResponse {
        val username = body.optString("username").trim()
        val password = body.optString("password")
        if (username.isEmpty() || password.isEmpty()) return failure(400, "Informe usuário e senha.")
        if (users.containsKey(username.lowercase())) return failure(409, "Nome de usuário já está em uso.")
        val user = User("u_${users.size + 1}", username, hash(password))
        users[username.lowercase()] = user
        return signedIn(user)
    }

    @Synchronized
    fun login(body: JSONObject): MockResponse {
        val user = users[body.optString("username").trim().lowercase()]
        if (user == null || user.passwordHash != hash(body.optString("password"))) {
            return failure(401, "Usuário ou senha inválidos.")
        }
        return signedIn(user)
    }

    @Synchronized
    fun isValidToken(token: String): Boolean = tokens.containsKey(token)

    private fun signedIn(user: User): MockResponse {
        val token = UUID.randomUUID().toString()
        tokens[token] = user
        val json = JSONObject()
            .put("id", user.id)
            .put("username", user.username)
            .put("jCoins", user.jCoins)
            .put("wins", user.wins)
            .put("losses", user.losses)
        return jsonResponse(200, JSONObject().put("success", true).put("token", token).put("user", json))
    }

    private fun hash(password: String): String =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }
}
