// STAND-IN: this is NOT the real Valdaren game server nor the real sign-in service.
// A small program on 127.0.0.1 that speaks the protocol the app's client speaks, for runs and tests:
// WebSocket /ws (see StubGames.kt), GET /api/rooms, POST /api/auth/login and /api/auth/register (see StubAuth.kt).
// okhttp's mockwebserver does the HTTP/WebSocket plumbing.
package com.valdaren.stub

import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

/** Stand-in for the game server and the sign-in service. [start] with port 0 picks any free port. */
class StubServer(turnSec: Int = 25) : AutoCloseable {
    private val server = MockWebServer()
    val auth = StubAuth()
    val games = StubGames(turnSec) { auth.isValidToken(it) }

    val port: Int get() = server.port

    /** HTTP base address (the client's server address setting); the WebSocket is at ws://127.0.0.1:port/ws. */
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun start(port: Int = 0): Int {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        games.start()
        return server.port
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: ""
        return try {
            when {
                path == "/ws" -> MockResponse().withWebSocketUpgrade(games.newConnection())
                request.method == "GET" && path == "/api/rooms" -> jsonResponse(200, games.waitingRooms())
                request.method == "POST" && path == "/api/auth/register" -> auth.register(JSONObject(request.body.readUtf8()))
                request.method == "POST" && path == "/api/auth/login" -> auth.login(JSONObject(request.body.readUtf8()))
                else -> failure(404, "Não encontrado: ${request.method} $path")
            }
        } catch (e: Exception) {
            failure(400, "Pedido inválido: ${e.message}")
        }
    }

    override fun close() {
        games.stop()
        server.shutdown()
    }
}

internal fun jsonResponse(code: Int, body: JSONObject): MockResponse = MockResponse()
    .setResponseCode(code)
    .setHeader("Content-Type", "application/json; charset=utf-8")
    .setBody(body.toString())

internal fun failure(code: Int, error: String): MockResponse =
    jsonResponse(code, JSONObject().put("success", false).put("error", error))

/** Port: first argument, else -Dport, else 8080 (0 = any free port). Turn length: -DturnSec (default 25). */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("port")?.toIntOrNull() ?: 8080
    Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
    val server = StubServer(System.getProperty("turnSec")?.toIntOrNull() ?: 25)
    val actual = server.start(port)
    println("Valdaren stand-in server (not the real one) on http://127.0.0.1:$actual  (WebSocket ws://127.0.0.1:$actual/ws)")
    println("PORT=$actual")
    Runtime.getRuntime().addShutdownHook(Thread { server.close() })
    CountDownLatch(1).await()
}
