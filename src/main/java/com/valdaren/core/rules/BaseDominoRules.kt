/*
 * Runs the shared domino round rules: it resets and deals a seeded shuffle, then checks and
 * applies plays, draws and passes, and settles rounds that end by domino or by a blocked table.
 * Each action takes a GameState and returns a ReduceResult with a copied state and the events it
 * raised. A rejected action returns the same state with a single InvalidActionAttempted event. The
 * order of calls is startNewGame, or startNextRound, and then applyPlay, applyDraw or applyPass
 * while the status is InProgress for the acting player. Subclasses can change handSize,
 * allowsBoneyardDraw, dealing, blocking and the settling of blocked games.
 */
package com.valdaren.core.rules

import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Player
import com.valdaren.core.model.Tile
import com.valdaren.core.state.DominoEvent
import com.valdaren.core.state.GameState
import com.valdaren.core.state.GameStatus
import com.valdaren.core.state.ReduceResult
import kotlin.random.Random

/**
 * Abstract base class implementing common domino rules.
 */
abstract class BaseDominoRules : DominoRuleEngine {

    // Rules variations should override these
    protected open val handSize: Int = 7
    /**
     * When false, applyDraw rejects every call, and applyPass and isGameBlocked ignore any tiles
     * left in the boneyard.
     */
    protected open val allowsBoneyardDraw: Boolean = true

    /**
     * Zeroes every score, clears the move history and sets the round to 1 before dealing, so a new
     * match keeps no totals from an earlier one.
     */
    override fun startNewGame(
        initialState: GameState,
        seed: Long,
        targetScore: Int,
    ): ReduceResult {
        // Reset players scores and hands
        val resetPlayers = initialState.players.map { player ->
            player.copy(hand = emptyList(), score = 0)
        }

        // The Idle status is only temporary, because dealRound replaces it with InProgress for the
        // starter.
        var state = initialState.copy(
            targetScore = targetScore,
            players = resetPlayers,
            boneyard = emptyList(),
            board = BoardChain(),
            status = GameStatus.Idle,
            consecutivePasses = 0,
            roundNumber = 1,
            randomSeed = seed,
            moveHistory = emptyList()
        )

        return dealRound(state, seed)
    }

    /**
     * Keeps scores, targetScore and moveHistory, so the history grows across rounds, and the round
     * number goes up by one.
     */
    override fun startNextRound(
        state: GameState,
        seed: Long,
    ): ReduceResult {
        // Reset hands, boneyard, and board, keep scores
        val resetPlayers = state.players.map { player ->
            player.copy(hand = emptyList())
        }

        val newState = state.copy(
            players = resetPlayers,
            boneyard = emptyList(),
            board = BoardChain(),
            status = GameStatus.Idle,
            consecutivePasses = 0,
            roundNumber = state.roundNumber + 1,
            randomSeed = seed
        )

        return dealRound(newState, seed)
    }

    /**
     * Random(seed) is deterministic, so the same seed and the same player order give the same
     * hands and boneyard. Tiles are dealt in player-list order and taken from the end of the
     * shuffled list. For example, with 2 players and a handSize of 7, 14 tiles are removed and the
     * rest become the boneyard.
     */
    protected open fun dealRound(state: GameState, seed: Long): ReduceResult {
        // Shuffle and deal
        val rng = Random(seed)
        val allTiles = Tile.createDoubleSixSet().shuffled(rng).toMutableList()

        val updatedPlayers = state.players.map { player ->
            val hand = (1..handSize).mapNotNull {
                // Once the set runs out, mapNotNull drops the nulls, so the last hands can be
                // shorter than handSize.
                if (allTiles.isNotEmpty()) allTiles.removeAt(allTiles.size - 1) else null
            }
            player.copy(hand = hand)
        }

        // Determine starter (highest double, else highest single tile)
        val starterId = determineStarter(updatedPlayers)

        val newState = state.copy(
            players = updatedPlayers,
            boneyard = allTiles,
            board = BoardChain(),
            status = GameStatus.InProgress(starterId),
            consecutivePasses = 0
        )

        return ReduceResult(newState)
    }

    /**
     * Checks doubles from 6-6 down to 0-0 and returns the first player in list order who holds the
     * highest one found. If no one holds a double, the player whose best single tile has the
     * largest pip total starts, and a tie goes to the earlier player because the test is strict.
     * The players list must not be empty, since first() needs at least one player.
     */
    protected fun determineStarter(players: List<Player>): String {
        // Find double-six or decrementing highest doubles
        for (pips in 6 downTo 0) {
            val targetTile = Tile(pips, pips)
            for (player in players) {
                if (targetTile in player.hand) {
                    return player.id
                }
            }
        }

        // Fallback: Player with highest pip total in a single tile
        var highestPlayerId = players.first().id
        var highestPips = -1
        for (player in players) {
            // An empty hand counts as -1, so any player with a tile beats it.
            val maxTilePips = player.hand.maxOfOrNull { it.pipTotal } ?: -1
            if (maxTilePips > highestPips) {
                highestPips = maxTilePips
                highestPlayerId = player.id
            }
        }
        return highestPlayerId
    }

    /**
     * Lists one pair for each tile and each end it can join, so a tile that fits both ends shows
     * up twice. An unknown player id gives an empty list.
     */
    override fun getLegalMoves(state: GameState, playerId: String): List<Pair<Tile, ChainEnd>> {
        val player = state.players.firstOrNull { it.id == playerId } ?: return emptyList()
        val moves = mutableListOf<Pair<Tile, ChainEnd>>()

        player.hand.forEach { tile ->
            val ends = state.board.canConnect(tile)
            ends.forEach { end ->
                moves.add(tile to end)
            }
        }

        return moves
    }

    override fun applyPlay(
        state: GameState,
        playerId: String,
        tile: Tile,
        end: ChainEnd,
    ): ReduceResult {
        // The checks run in this order: round in progress, player's turn, tile in hand, tile fits
        // the chosen end. The first one that fails decides the rejection message.
        val status = state.status as? GameStatus.InProgress
            ?: return ReduceResult(state, listOf(DominoEvent.InvalidActionAttempted("Jogo não está em andamento")))

        if (status.activePlayerId != playerId) {
            return ReduceResult(state, listOf(DominoEvent.InvalidActionAttempted("Não é a vez do jogador $playerId")))
        }

        // The active-player check above means this id is expected to be in the players list.
        val player = state.players.first { it.id == playerId }
        if (!player.hand.contains(tile)) {
            return ReduceResult(state, listOf(DominoEvent.InvalidActionAttempted("Jogador não possui a pedra $tile")))
        }

        val ends = state.board.canConnect(tile)
        if (!ends.contains(end)) {
            return ReduceResult(state, listOf(DominoEvent.InvalidActionAttempted("Pedra $tile não conecta à ponta $end")))
        }

        // Valid play!
        val newBoard = state.board.play(tile, end)
        val newPlayer = player.withoutTile(tile)
        val updatedPlayers = state.players.map { if (it.id == playerId) newPlayer else it }

        val events = mutableListOf<DominoEvent>(
            DominoEvent.TilePlayed(playerId, tile, end)
        )

        val historyEntry = "$playerId: Play $tile at $end"

        // Check win condition (Domino - hand empty)
        if (newPlayer.hasDomino) {
            // The original state is passed along with the updated players and board, because the
            // domino handler builds its own history line from state.moveHistory.
            return handleDominoWin(state, updatedPlayers, newBoard, playerId, events, historyEntry)
        }

        // Move to next player
        val nextPlayer = state.nextPlayerAfter(playerId)
        val nextStatus = GameStatus.InProgress(nextPlayer.id)

        // A successful play clears consecutivePasses and hands the turn to the next player before
        // the block check runs.
        val newState = state.copy(
            players = updatedPlayers,
            board = newBoard,
            status = nextStatus,
            consecutivePasses = 0, // reset passes
            moveHistory = state.moveHistory + historyEntry
        )

        // Check if game is locked (blocked state)
        if (isGameBlocked(newState)) {
            // A play can leave the table locked, for example when the boneyard is empty and no
            // hand has a tile that fits.
            return handleBlockedGame(newState, events)
        }

        return ReduceResult(newState, events)
    }

    /**
     * The winner gets the sum of every opponent's pip total. For example, with opponents holding
     * 12 and 9, the winner gets +21. If the winner had 80 points and the target is 100, 101 ≥ 100
     * ends the match.
     */
    protected open fun handleDominoWin(
        state: GameState,
        players: List<Player>,
        board: BoardChain,
        winnerId: String,
        events: MutableList<DominoEvent>,
        historyEntry: String
    ): ReduceResult {
        // Winner is awarded the opponents' pip totals
        val opponentsPips = players.filter { it.id != winnerId }.sumOf { it.pipTotal }
        val winner = players.first { it.id == winnerId }
        val scoredWinner = winner.withScoreIncrement(opponentsPips)
        val updatedPlayers = players.map { if (it.id == winnerId) scoredWinner else it }

        events.add(DominoEvent.ScoreAwarded(winnerId, opponentsPips, "DOMINO"))
        events.add(DominoEvent.RoundEnded(winnerId, isBlocked = false, points = opponentsPips))

        // Check if match is over
        val matchWinner = scoredWinner.score >= state.targetScore
        val status = if (matchWinner) {
            events.add(DominoEvent.MatchWon(winnerId))
            GameStatus.MatchOver(
                winnerId = winnerId,
                finalScores = updatedPlayers.associate { it.id to it.score }
            )
        } else {
            GameStatus.RoundOver(
                winnerId = winnerId,
                pointsAwarded = opponentsPips,
                isBlocked = false,
                reason = "DOMINO"
            )
        }

        val newState = state.copy(
            players = updatedPlayers,
            board = board,
            status = status,
            moveHistory = state.moveHistory + historyEntry + " -> $winnerId DOMINO! (+$opponentsPips pts)"
        )

        return ReduceResult(newState, events)
    }

    /**
     * The checks run in this order: the variant allows draws, the round is in progress, it is the
     * player's turn, the boneyard is not empty, and the player has no legal move. A player may
     * draw only when no tile in hand fits.
     */
    override fun applyDraw(state: GameState, playerId: String): ReduceResult {
        if (!allowsBoneyardDraw) {
            return ReduceResult(state, listOf(DominoEvent.InvalidActionAttempted("Compra no dorme não permitida nesta variante")))
        }

        val status = state.status as? GameStatus.InProgress
            ?: return ReduceResult(state, listOf(DominoEvent.InvalidActionAttempted("Jogo não está em andamento")))

        if (status.activePlayerId != playerId) {
            return ReduceResult(state, listOf(DominoEvent.InvalidActionAttempted("Não é a vez de $playerId")))
        }

        if (state.boneyard.isEmpty()) {
            return ReduceResult(state, listOf(DominoEvent.InvalidActionAttempted("Dorme vazio")))
        }

        // Draw requires player to have no legal moves in the current board
        val legalMoves = getLegalMoves(state, playerId)
        if (legalMoves.isNotEmpty()) {
            return ReduceResult(state, listOf(DominoEvent.InvalidActionAttempted("Jogador possui jogada válida na mesa, não pode comprar")))
        }

        // Valid draw!
        val newBoneyard = state.boneyard.toMutableList()
        // Draws from the end of the list, the same end the deal used.
        val drawnTile = newBoneyard.removeAt(newBoneyard.size - 1)

        val player = state.players.first { it.id == playerId }
        val newPlayer = player.withTile(drawnTile)
        val updatedPlayers = state.players.map { if (it.id == playerId) newPlayer else it }

        // The event reports how many tiles are left after the draw.
        val events = listOf(DominoEvent.TileDrawn(playerId, newBoneyard.size))
        val historyEntry = "$playerId: Draw tile (restam ${newBoneyard.size})"

        // When a tile is drawn, the player remains active
        val newState = state.copy(
            players = updatedPlayers,
            boneyard = newBoneyard,
            moveHistory = state.moveHistory + historyEntry
        )

        return ReduceResult(newState, events)
    }

    /**
     * A pass is allowed only when the player has no legal move and cannot draw, either because the
     * boneyard is empty or because the variant disables draws.
     */
    override fun applyPass(state: GameState, playerId: String): ReduceResult {
        val status = state.status as? GameStatus.InProgress
            ?: return ReduceResult(state, listOf(DominoEvent.InvalidActionAttempted("Jogo não está em andamento")))

        if (status.activePlayerId != playerId) {
            return ReduceResult(state, listOf(DominoEvent.InvalidActionAttempted("Não é a vez de $playerId")))
        }

        // Passing requires no legal moves and empty boneyard (or draws disabled)
        val legalMoves = getLegalMoves(state, playerId)
        if (legalMoves.isNotEmpty()) {
            return ReduceResult(state, listOf(DominoEvent.InvalidActionAttempted("Jogador possui jogadas válidas, não pode passar")))
        }

        if (allowsBoneyardDraw && state.boneyard.isNotEmpty()) {
            return ReduceResult(state, listOf(DominoEvent.InvalidActionAttempted("Ainda há pedras no dorme, obrigatório comprar")))
        }

        val events = mutableListOf<DominoEvent>(DominoEvent.TurnPassed(playerId))
        // Each pass adds one to the counter, and any successful play resets it.
        val newConsecutivePasses = state.consecutivePasses + 1
        val nextPlayer = state.nextPlayerAfter(playerId)
        val nextStatus = GameStatus.InProgress(nextPlayer.id)
        val historyEntry = "$playerId: Pass turn"

        val newState = state.copy(
            status = nextStatus,
            consecutivePasses = newConsecutivePasses,
            moveHistory = state.moveHistory + historyEntry
        )

        if (isGameBlocked(newState)) {
            return handleBlockedGame(newState, events)
        }

        return ReduceResult(newState, events)
    }

    /**
     * Reports a block only when no draw is possible and not one player has a legal move, which
     * means getLegalMoves runs for every player.
     */
    protected open fun isGameBlocked(state: GameState): Boolean {
        // Blocked game condition: Everyone has no legal moves and boneyard is empty (or draws disabled)
        if (allowsBoneyardDraw && state.boneyard.isNotEmpty()) {
            return false // can still draw
        }

        // Check if any player has any legal moves
        val hasAnyLegalMove = state.players.any { getLegalMoves(state, it.id).isNotEmpty() }
        return !hasAnyLegalMove
    }

    /**
     * The single player with the lowest pip total wins the round. For example, with pips 5, 11 and
     * 8, the losers hold 19 and the winner gets 19 − 5 = 14. If the lowest total is tied, as with
     * 5, 5 and 9, there is no winner and 0 points are awarded.
     */
    protected open fun handleBlockedGame(state: GameState, events: MutableList<DominoEvent>): ReduceResult {
        // Blocked game condition: Player with lower pip total wins round
        val playersWithPips = state.players.sortedBy { it.pipTotal }
        val lowestPips = playersWithPips.first().pipTotal
        val potentialWinners = playersWithPips.filter { it.pipTotal == lowestPips }

        val winnerId = if (potentialWinners.size == 1) potentialWinners.first().id else null
        var pointsAwarded = 0

        val updatedPlayers = if (winnerId != null) {
            // Sum points of all losers
            pointsAwarded = state.players.filter { it.id != winnerId }.sumOf { it.pipTotal }
            // Winner gets the opponents' pips minus own pips (minimum 0)
            val netPoints = (pointsAwarded - lowestPips).coerceAtLeast(0)
            pointsAwarded = netPoints

            val scoredPlayers = state.players.map { if (it.id == winnerId) it.withScoreIncrement(netPoints) else it }
            events.add(DominoEvent.ScoreAwarded(winnerId, pointsAwarded, "Vitória por jogo trancado"))
            scoredPlayers
        } else {
            state.players // Draw!
        }

        events.add(DominoEvent.RoundEnded(winnerId, isBlocked = true, points = pointsAwarded))

        // The first player in list order who is at or above the target wins the match. In a tied
        // round no score changes, so the match ends only if a score already met the target.
        val matchWinner = updatedPlayers.firstOrNull { it.score >= state.targetScore }
        val status = if (matchWinner != null) {
            events.add(DominoEvent.MatchWon(matchWinner.id))
            GameStatus.MatchOver(
                winnerId = matchWinner.id,
                finalScores = updatedPlayers.associate { it.id to it.score }
            )
        } else {
            GameStatus.RoundOver(
                winnerId = winnerId,
                pointsAwarded = pointsAwarded,
                isBlocked = true,
                reason = if (winnerId != null) "Jogo fechado/trancado (menor contagem de pips)" else "Jogo trancado com empate de pips"
            )
        }

        // The history already includes the triggering play or pass, so only the summary of the
        // block is added, and the board is left as it was.
        val newState = state.copy(
            players = updatedPlayers,
            status = status,
            moveHistory = state.moveHistory + " -> Jogo Trancado! Vencedor: ${winnerId ?: "Empate"} (+$pointsAwarded pts)"
        )

        return ReduceResult(newState, events)
    }
}
