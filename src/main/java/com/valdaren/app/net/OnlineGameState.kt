/*
 * Turns a JSON game snapshot from the server into an OnlineGameState and can rebuild that
 * snapshot's board as a core BoardChain. fromJson reads the document section by section: the
 * placed tiles, both hands, the legal moves, the nested result objects and the scalar fields. It
 * is lenient throughout: missing arrays become empty lists, malformed entries are skipped, and
 * absent or JSON-null scalars become either fixed defaults or Kotlin nulls. toBoardChain then
 * takes the parsed board and the two open pips and hands them to the core model.
 */
package com.valdaren.app.net

import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.OrientedTile
import com.valdaren.core.model.Tile
import org.json.JSONArray
import org.json.JSONObject

/**
 * Snapshot of one game from this client's side. Nullable fields are null when the server omitted
 * the key or sent JSON null, so callers can tell "unknown" apart from a real zero.
 */
data class OnlineGameState(
    val gameId: String,
    val status: String,
    val variant: String,
    val targetScore: Int,
    val roundNumber: Int,
    val board: List<PlacedOnlineTile>,
    val headOpenPip: Int?,
    val tailOpenPip: Int?,
    val boneyardCount: Int,
    val activePlayerId: String?,
    val activePlayerName: String?,
    val isMyTurn: Boolean,
    val myHand: List<Tile>,
    val myScore: Int,
    val myName: String,
    val opponentName: String,
    val opponentScore: Int,
    val opponentTileCount: Int,
    val opponentHand: List<Tile> = emptyList(),
    val opponentConnected: Boolean,
    val opponentType: String = "HUMAN",
    val myTimeBankMs: Long? = null,
    val opponentTimeBankMs: Long? = null,
    val myDisconnectReserveMs: Long? = null,
    val legalMoves: List<OnlineLegalMove>,
    val lastActionMessage: String?,
    val roundResultReason: String?,
    val matchWinnerName: String?,
    val matchWinnerReason: String?,
    val matchWinnerMessage: String?,
    val turnDurationSec: Int,
    val turnDeadline: Long?,
    val turnRemainingSec: Int,
    val timeoutPlayerId: String?
) {
    /**
     * Builds a chain from the placed tiles in server order, keeping each tile's pips and crosswise
     * flag. Both end pips are passed through even when null.
     */
    fun toBoardChain(): BoardChain {
        // An empty board yields a default chain, and any head or tail pips are ignored in that
        // case.
        if (board.isEmpty()) return BoardChain()
        val placedTiles = board.map {
            OrientedTile(
                it.tile,
                it.openPip,
                it.connectedPip,
                it.isCrosswise
            )
        }
        return BoardChain(placedTiles, headOpenPip, tailOpenPip, 0)
    }

    companion object {
        fun fromJson(json: JSONObject): OnlineGameState {
            val boardArray = json.optJSONArray("board") ?: JSONArray()
            val boardList = mutableListOf<PlacedOnlineTile>()
            for (i in 0 until boardArray.length()) {
                // Entries that are not objects, or that have no tile object, are dropped silently,
                // so the list can be shorter than the JSON array.
                val item = boardArray.optJSONObject(i) ?: continue
                val tileObj = item.optJSONObject("tile") ?: continue
                // A tile object missing high or low uses 0 for that side, so {"tile":{}} becomes
                // Tile.of(0, 0).
                val tile = Tile.of(tileObj.optInt("high", 0), tileObj.optInt("low", 0))
                boardList.add(
                    PlacedOnlineTile(
                        tile = tile,
                        openPip = item.optInt("openPip", tile.high),
                        connectedPip = item.optInt("connectedPip", tile.low),
                        isCrosswise = item.optBoolean("isCrosswise", tile.isDouble)
                    )
                )
            }

            val myHandArray = json.optJSONArray("myHand") ?: JSONArray()
            val myHand = mutableListOf<Tile>()
            for (i in 0 until myHandArray.length()) {
                val item = myHandArray.optJSONObject(i) ?: continue
                myHand.add(Tile.of(item.optInt("high", 0), item.optInt("low", 0)))
            }

            // Parsed the same way as myHand. If the key is absent, the list stays empty, which
            // matches the constructor default.
            val opponentHandArray = json.optJSONArray("opponentHand") ?: JSONArray()
            val opponentHand = mutableListOf<Tile>()
            for (i in 0 until opponentHandArray.length()) {
                val item = opponentHandArray.optJSONObject(i) ?: continue
                opponentHand.add(Tile.of(item.optInt("high", 0), item.optInt("low", 0)))
            }

            val movesArray = json.optJSONArray("legalMoves") ?: JSONArray()
            val legalMoves = mutableListOf<OnlineLegalMove>()
            for (i in 0 until movesArray.length()) {
                val item = movesArray.optJSONObject(i) ?: continue
                val tileObj = item.optJSONObject("tile") ?: continue
                val tile = Tile.of(tileObj.optInt("high", 0), tileObj.optInt("low", 0))
                val endsArray = item.optJSONArray("ends") ?: JSONArray()
                val ends = mutableListOf<ChainEnd>()
                for (j in 0 until endsArray.length()) {
                    // Only the exact strings HEAD and TAIL count as ends. Any other entry is
                    // ignored, and a move whose ends are all unrecognised is still added with an
                    // empty list.
                    when (endsArray.optString(j)) {
                        "HEAD" -> ends.add(ChainEnd.HEAD)
                        "TAIL" -> ends.add(ChainEnd.TAIL)
                    }
                }
                legalMoves.add(OnlineLegalMove(tile, ends))
            }

            val lastAction = json.optJSONObject("lastAction")
            val roundResult = json.optJSONObject("roundResult")
            val matchWinner = json.optJSONObject("matchWinner")

            // Checking both has and isNull maps a missing key and an explicit JSON null to Kotlin
            // null, instead of letting optString produce a placeholder string.
            val activePlayerId = if (json.has("activePlayerId") && !json.isNull("activePlayerId")) {
                json.optString("activePlayerId")
            } else {
                null
            }
            val activePlayerName = if (json.has("activePlayerName") && !json.isNull("activePlayerName")) {
                json.optString("activePlayerName")
            } else {
                null
            }
            // Without this check, optLong would return 0 for a missing deadline, which could not
            // be told apart from a real value of 0.
            val turnDeadline = if (json.has("turnDeadline") && !json.isNull("turnDeadline")) {
                json.optLong("turnDeadline")
            } else {
                null
            }
            val timeoutPlayerId = if (json.has("timeoutPlayerId") && !json.isNull("timeoutPlayerId")) {
                json.optString("timeoutPlayerId")
            } else {
                null
            }
            val headOpenPip = if (json.has("headOpenPip") && !json.isNull("headOpenPip")) {
                json.optInt("headOpenPip")
            } else {
                null
            }
            val tailOpenPip = if (json.has("tailOpenPip") && !json.isNull("tailOpenPip")) {
                json.optInt("tailOpenPip")
            } else {
                null
            }
            val myTimeBankMs = if (json.has("myTimeBankMs") && !json.isNull("myTimeBankMs")) {
                json.optLong("myTimeBankMs")
            } else {
                null
            }
            val opponentTimeBankMs = if (json.has("opponentTimeBankMs") && !json.isNull("opponentTimeBankMs")) {
                json.optLong("opponentTimeBankMs")
            } else {
                null
            }
            val myDisconnectReserveMs = if (json.has("myDisconnectReserveMs") && !json.isNull("myDisconnectReserveMs")) {
                json.optLong("myDisconnectReserveMs")
            } else {
                null
            }
            // Older servers omit the opponent type; infer it from the opponent's name.
            val opponentType = json.optString("opponentType", "")
                .ifBlank {
                    // Inference runs whenever opponentType is missing or blank. For example,
                    // "Computer 2" and "RoboBot" give BOT, while "Player" gives HUMAN.
                    val opponentName = json.optString("opponentName", "")
                    when {
                        opponentName.startsWith("Computador") ||
                            opponentName.startsWith("Computer") ||
                            opponentName.contains("bot", ignoreCase = true) -> "BOT"
                        else -> "HUMAN"
                    }
                }

            // Fixed fallbacks apply when keys are absent: status WAITING, variant DRAW, target
            // 100, round 1, a 25-second turn and remaining time, and opponentConnected true.
            return OnlineGameState(
                gameId = json.optString("gameId", ""),
                status = json.optString("status", "WAITING"),
                variant = json.optString("variant", "DRAW"),
                targetScore = json.optInt("targetScore", 100),
                roundNumber = json.optInt("roundNumber", 1),
                board = boardList,
                headOpenPip = headOpenPip,
                tailOpenPip = tailOpenPip,
                boneyardCount = json.optInt("boneyardCount", 0),
                activePlayerId = activePlayerId,
                activePlayerName = activePlayerName,
                isMyTurn = json.optBoolean("isMyTurn", false),
                myHand = myHand,
                myScore = json.optInt("myScore", 0),
                myName = json.optString("myName", ""),
                opponentName = json.optString("opponentName", ""),
                opponentScore = json.optInt("opponentScore", 0),
                opponentTileCount = json.optInt("opponentTileCount", 0),
                opponentHand = opponentHand,
                opponentConnected = json.optBoolean("opponentConnected", true),
                opponentType = opponentType,
                myTimeBankMs = myTimeBankMs,
                opponentTimeBankMs = opponentTimeBankMs,
                myDisconnectReserveMs = myDisconnectReserveMs,
                legalMoves = legalMoves,
                lastActionMessage = lastAction?.optString("message"),
                roundResultReason = roundResult?.optString("reason"),
                matchWinnerName = matchWinner?.optString("name"),
                matchWinnerReason = matchWinner?.optString("reason"),
                matchWinnerMessage = matchWinner?.optString("message"),
                turnDurationSec = json.optInt("turnDurationSec", 25),
                turnDeadline = turnDeadline,
                turnRemainingSec = json.optInt("turnRemainingSec", 25),
                timeoutPlayerId = timeoutPlayerId
            )
        }
    }
}
