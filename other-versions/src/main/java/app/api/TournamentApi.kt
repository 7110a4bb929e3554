/*
 * Wraps the tournament endpoints of a web backend as suspend functions that each build one OkHttp
 * request, run it on the IO dispatcher and turn the JSON reply into model objects inside a parse
 * block. Each URL joins the fixed base URL with a path that embeds the tournament id and, where
 * needed, a run id or a limit query. The GET calls read tournament lists, details, standings,
 * bracket, entries, players and run detail. The two POST calls register the user and submit a
 * score. The companion parsers hold the field defaults that the list and detail calls share.
 */
package app.api

import app.game.state.StorageResetAction
import com.valdaren.app.net.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no mutable state, so one instance can serve several coroutines; every method builds a
 * fresh request from the three fields below.
 */
class TournamentApi(@JvmField val sessionStore: StorageResetAction) {
    /**
     * Every endpoint path below is joined onto this root, so changing it moves all calls at once.
     */
    @JvmField val baseUrl = "https://valdaren.online"
    /**
     * Shared client taken from the network module, so connection settings come from there rather
     * than from this class.
     */
    @JvmField val httpClient: OkHttpClient = NetworkModule.okHttpClient
    /**
     * Content type for the two POST bodies: JSON encoded as UTF-8.
     */
    @JvmField val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    companion object {
        // Returns null for a null object, so a tournament without an activeRun key gets a null
        // run. Numeric fields fall back to defaults, such as ticket 1 and phase 1. isNull is true
        // for a missing key as well as for JSON null, so either case gives Kotlin null for the
        // timestamps rather than a string.
        @JvmStatic fun parseActiveRun(json: JSONObject?): CompetitionRun? {
            if (json == null) return null
            return CompetitionRun(
                id = json.optString("id"),
                ticketNumber = json.optInt("ticketNumber", 1),
                phase = json.optInt("phase", 1),
                wins = json.optInt("wins", 0),
                accumulatedMargin = json.optInt("accumulatedMargin", 0),
                totalScore = json.optInt("totalScore", 0),
                durationMs = json.optLong("durationMs", 0L),
                status = json.optString("status", "ACTIVE"),
                startedAt = if (json.isNull("startedAt")) null else json.optString("startedAt"),
                completedAt = if (json.isNull("completedAt")) null else json.optString("completedAt"),
            )
        }

        // id and title use getString, which throws JSONException when either is missing; every
        // other field has a default. startsAt falls back to an empty string, while the other
        // timestamps become null.
        private fun parseTournament(json: JSONObject): Tournament {
            val activeRunJson = json.optJSONObject("activeRun")
            return Tournament(
                id = json.getString("id"),
                title = json.getString("title"),
                description = if (json.isNull("description")) null else json.optString("description"),
                bannerAsset = if (json.isNull("bannerAsset")) null else json.optString("bannerAsset"),
                scope = json.optString("scope", "GLOBAL"),
                funding = json.optString("funding", "REAL"),
                format = json.optString("format", "SINGLE_ELIMINATION"),
                variant = json.optString("variant", "DRAW"),
                targetScore = json.optInt("targetScore", 100),
                entryFeeCoins = json.optLong("entryFeeCoins", 0L),
                prizeModel = json.optString("prizeModel", "FIXED_PLUS_POOL"),
                prizeFixedCoins = json.optLong("prizeFixedCoins", 0L),
                minPlayers = json.optInt("minPlayers", 8),
                maxPlayers = json.optInt("maxPlayers", 64),
                startsAt = json.optString("startsAt", ""),
                endsAt = if (json.isNull("endsAt")) null else json.optString("endsAt"),
                ticketsCloseAt = if (json.isNull("ticketsCloseAt")) null else json.optString("ticketsCloseAt"),
                maxTicketsPerUser = json.optInt("maxTicketsPerUser", 10),
                registrationOpensAt = if (json.isNull("registrationOpensAt")) null else json.optString("registrationOpensAt"),
                registrationClosesAt = if (json.isNull("registrationClosesAt")) null else json.optString("registrationClosesAt"),
                status = json.optString("status", "PUBLISHED"),
                participantsCount = json.optInt("participantsCount", 0),
                isRegistered = json.optBoolean("isRegistered", false),
                ticketsUsed = json.optInt("ticketsUsed", 0),
                activeRun = parseActiveRun(activeRunJson),
            )
        }
    }

    /** GET /api/v1/tournaments */
    suspend fun fetchTournaments(): Result<List<Tournament>> = withContext(Dispatchers.IO) {
        // withContext(Dispatchers.IO) keeps the blocking network call off the caller's thread, so
        // the caller only needs to be inside a coroutine.
        httpClient.execute(
            Request.Builder().url(Uri.joinPath(baseUrl, "api/v1/tournaments")).get().build()
        ).parse {
            // Each array element goes through parseTournament, so one element lacking id or title
            // makes this parse throw rather than skip that element.
            optJSONArray("tournaments").map(JSONArray::optJSONObject).mapNotNull(::parseTournament)
        }
    }

    /** GET /api/v1/tournaments/active */
    suspend fun fetchActiveTournaments(): Result<List<Tournament>> = withContext(Dispatchers.IO) {
        // Same request and parsing as fetchTournaments, only against the active sub-path.
        httpClient.execute(
            Request.Builder().url(Uri.joinPath(baseUrl, "api/v1/tournaments/active")).get().build()
        ).parse {
            optJSONArray("tournaments").map(JSONArray::optJSONObject).mapNotNull(::parseTournament)
        }
    }

    /** GET /api/v1/tournaments/{id} */
    suspend fun fetchTournament(id: String): Result<Tournament?> = withContext(Dispatchers.IO) {
        // The tournament id is placed into the path as given, and the tournament object in the
        // reply is read with the shared parser.
        httpClient.execute(
            Request.Builder().url(Uri.joinPath(baseUrl, "api/v1/tournaments/$id")).get().build()
        ).parse { optJSONObject("tournament", ::parseTournament) }
    }

    /** POST /api/v1/tournaments/{id}/register */
    suspend fun registerForTournament(tournamentId: String): Result<Unit> = withContext(Dispatchers.IO) {
        // Registration needs no fields, so the POST carries an empty JSON object, which serializes
        // as {}.
        val body = JSONObject()
            .toString()
            .toRequestBody(jsonMediaType)
        // The reply content is ignored and the parse block yields Unit, so callers only learn
        // whether the call succeeded.
        httpClient.execute(
            Request.Builder().url(Uri.joinPath(baseUrl, "api/v1/tournaments/$tournamentId/register")).post(body).build()
        ).parse { Unit }
    }

    /** GET /api/v1/tournaments/{id}/leaderboard */
    suspend fun fetchStandings(tournamentId: String, limit: Int = 50): Result<TournamentLeaderboard> = withContext(Dispatchers.IO) {
        // The limit goes into the URL as a query parameter, so the default call asks for limit=50.
        httpClient.execute(
            Request.Builder()
                .url(Uri.joinPath(baseUrl, "api/v1/tournaments/$tournamentId/leaderboard").appendQueryParameter("limit", limit.toString()))
                .get()
                .build()
        ).parse {
            // The server's score field is stored as points. getDouble throws when score is absent,
            // while a missing userId or username becomes an empty string.
            val standings = optJSONArray("standings").map(JSONArray::optJSONObject).mapNotNull { s ->
                TournamentStanding(
                    userId = s.optString("userId"),
                    username = s.optString("username"),
                    wins = s.optInt("wins", 0),
                    losses = s.optInt("losses", 0),
                    draws = s.optInt("draws", 0),
                    points = s.getDouble("score"),
                )
            }
            // The player's own entry reads userId with getString, so here a missing userId throws,
            // unlike in the standings list above.
            TournamentLeaderboard(
                standings = standings,
                playerEntry = optJSONObject("playerEntry") { e -> TournamentStanding(
                    userId = e.getString("userId"),
                    username = e.optString("username"),
                    wins = e.optInt("wins", 0),
                    losses = e.optInt("losses", 0),
                    draws = e.optInt("draws", 0),
                    points = e.getDouble("score"),
                ) }
            )
        }
    }

    /** GET /api/v1/tournaments/{id}/bracket */
    suspend fun fetchBracket(tournamentId: String): Result<TournamentBracket?> = withContext(Dispatchers.IO) {
        httpClient.execute(
            Request.Builder().url(Uri.joinPath(baseUrl, "api/v1/tournaments/$tournamentId/bracket")).get().build()
        ).parse {
            // A reply without a bracket object gives a successful Result that holds null, not a
            // failure.
            val bracket = optJSONObject("bracket") ?: return@parse null
            // structure is kept as raw JSON text for later decoding. Round counts default to 1, so
            // an empty bracket reads as round 1 of 1.
            TournamentBracket(
                structure = bracket.optJSONObject("structure")?.toString(),
                currentRound = bracket.optInt("currentRound", 1),
                totalRounds = bracket.optInt("totalRounds", 1),
            )
        }
    }

    /** GET /api/v1/tournaments/{id}/entries */
    suspend fun fetchEntries(tournamentId: String): Result<TournamentEntries> = withContext(Dispatchers.IO) {
        httpClient.execute(
            Request.Builder().url(Uri.joinPath(baseUrl, "api/v1/tournaments/$tournamentId/entries")).get().build()
        ).parse {
            // Both counts default to 0 when absent.
            TournamentEntries(
                paidCount = optInt("paidCount", 0),
                totalCount = optInt("totalCount", 0),
                entries = optJSONArray("entries").map(JSONArray::optJSONObject).mapNotNull { e ->
                    TournamentEntry(
                        userId = e.getString("userId"),
                        username = e.getString("username"),
                        ticketNumber = e.getString("ticketNumber"),
                        score = if (e.isNull("score")) null else e.getDouble("score"),
                    )
                },
            )
        }
    }

    /** GET /api/v1/tournaments/{id}/players */
    suspend fun fetchPlayers(tournamentId: String): Result<TournamentParticipants> = withContext(Dispatchers.IO) {
        httpClient.execute(
            Request.Builder().url(Uri.joinPath(baseUrl, "api/v1/tournaments/$tournamentId/players")).get().build()
        ).parse {
            // username falls back to userId when absent. durationMs is null for a missing value,
            // whereas parseActiveRun uses 0.
            val participants = optJSONArray("participants").map(JSONArray::optJSONObject).mapNotNull { p ->
                TournamentParticipant(
                    username = p.optString("username", p.optString("userId")),
                    runId = p.optString("runId"),
                    ticketNumber = p.optInt("ticketNumber", 1),
                    wins = p.optInt("wins", 0),
                    accumulatedMargin = p.optInt("accumulatedMargin", 0),
                    totalScore = p.optInt("totalScore", 0),
                    durationMs = if (p.isNull("durationMs")) null else p.getLong("durationMs"),
                    status = p.optString("status", "ACTIVE"),
                    completedAt = if (p.isNull("completedAt")) null else p.optString("completedAt"),
                )
            }
            // total falls back to the number of parsed participants, so a reply with three
            // participants and no total field reports 3.
            TournamentParticipants(
                participants = participants,
                total = optInt("total", participants.size),
            )
        }
    }

    /** GET /api/v1/tournaments/{id}/runs/{runId} */
    suspend fun fetchTournamentRun(tournamentId: String, runId: String): Result<TournamentRunDetail?> = withContext(Dispatchers.IO) {
        httpClient.execute(
            Request.Builder().url(Uri.joinPath(baseUrl, "api/v1/tournaments/$tournamentId/runs/$runId")).get().build()
        ).parse {
            // Without a run object the call yields null. result and the two game states are read
            // from the top level of the reply, beside run, not from inside it.
            val run = optJSONObject("run") ?: return@parse null
            TournamentRunDetail(
                result = optJSONObject("result")?.let { ResultInfo(
                    finalScore = it.optString("finalScore"),
                    game1Url = if (it.isNull("game1Url")) null else it.optString("game1Url"),
                    game2Url = if (it.isNull("game2Url")) null else it.optString("game2Url"),
                    extraPlayUrl = if (it.isNull("extraPlayUrl")) null else it.optString("extraPlayUrl"),
                ) },
                game1State = optJSONObject("game1State")?.toString(),
                game2State = optJSONObject("game2State")?.toString(),
            )
        }
    }

    /** POST /api/v1/tournaments/{id}/submit-score */
    suspend fun submitScore(totalScore: Int, tournamentId: String, runId: String): Result<ScoreSubmission> = withContext(Dispatchers.IO) {
        // The request uses snake_case keys while the reply uses camelCase. For run r1 with score
        // 120, the body carries run_id "r1" and total_score 120. Note that the score comes before
        // the ids in the parameter list.
        val body = JSONObject()
            .put("run_id", runId)
            .put("total_score", totalScore)
            .toString()
            .toRequestBody(jsonMediaType)
        httpClient.execute(
            Request.Builder().url(Uri.joinPath(baseUrl, "api/v1/tournaments/$tournamentId/submit-score")).post(body).build()
        ).parse {
            // A missing recorded flag reads as false, so callers treat an unconfirmed submission
            // as not recorded. The echoed ticket and phase default to 1, as in parseActiveRun.
            ScoreSubmission(
                recorded = optBoolean("recorded", false),
                runId = optString("runId"),
                ticketNumber = optInt("ticketNumber", 1),
                phase = optInt("phase", 1),
                totalScore = optInt("totalScore", 0),
            )
        }
    }
}
