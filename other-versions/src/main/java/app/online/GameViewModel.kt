package app.online

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bot.Difficulty
import app.domino.rules.AllFivesRule
import app.domino.rules.BaseScoringRule
import app.domino.state.GameEvent
import app.domino.state.GameState
import app.domino.state.Idle
import app.domino.state.InProgress
import app.domino.state.MatchOver
import app.domino.state.PlayTile
import app.domino.state.RoundOver
import app.domino.state.ScoreAwarded
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Player
import com.valdaren.core.model.RuleVariant
import com.valdaren.core.model.Tile
import app.audio.SoundEffects
import app.engine.GameReducer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Estado e regras da partida local (vs bot). Encapsula o GameState, as regras de pontuação,
 * o preview/destaque de peças, o feedback de lances e o placar.
 */
class GameViewModel : ViewModel() {
    private val variantState = MutableStateFlow(RuleVariant.DRAW)
    val variant: StateFlow<RuleVariant> = variantState.asStateFlow()
    private val difficultyState = MutableStateFlow(Difficulty.MEDIUM)
    val difficulty: StateFlow<Difficulty> = difficultyState.asStateFlow()
    private val gameState = MutableStateFlow(
        GameState(
            gameId = "init",
            players = listOf(
                Player("human", ""),
                Player("bot", "")
            )
        )
    )
    val game: StateFlow<GameState> = gameState.asStateFlow()
    val statusText = MutableStateFlow("Inicie uma partida")
    /**
     * startGame replaces this for each variant; begin, legalMoves and reduce all read it, so it
     * must be set before them.
     */
    private var _rules: BaseScoringRule = AllFivesRule(target = 2)

    private val previewState = MutableStateFlow<Tile?>(null)
    val preview: StateFlow<Tile?> = previewState.asStateFlow()
    private val chainState = MutableStateFlow<List<Tile>>(emptyList())
    val chain: StateFlow<List<Tile>> = chainState.asStateFlow()
    internal val lastTileState = MutableStateFlow<Tile?>(null)
    val lastTile: StateFlow<Tile?> = lastTileState.asStateFlow()
    internal val pointsState = MutableStateFlow<Int?>(null)
    val points: StateFlow<Int?> = pointsState.asStateFlow()
    private val busyState = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = busyState.asStateFlow()


    /**
     * Construction already starts a match (DRAW, MEDIUM, target 100), so the "init" state above is
     * replaced before any caller can read it.
     */
    init {
        startGame(RuleVariant.DRAW, Difficulty.MEDIUM, 100)
    }

    /** Reinicia a partida com a variante e a dificuldade atuais. */
    fun restartGame() {
        startGame(variantState.value, difficultyState.value, 100)
    }

    /**
     * Inicia uma partida local: cria os dois jogadores, monta a partida via regras e atualiza
     * o status. Se a vez for do bot, agenda a jogada dele.
     */
    fun startGame(variant: RuleVariant, diff: Difficulty, targetScore: Int) {
        variantState.value = variant
        difficultyState.value = diff
        // Variant maps to the rule's target: DRAW 2, BLOCK 1, FORCED 0. It is set before begin and
        // updateStatus below, which both use it.
        _rules = when (variant) {
            RuleVariant.DRAW -> AllFivesRule(target = 2)
            RuleVariant.BLOCK -> AllFivesRule(target = 1)
            RuleVariant.FORCED -> AllFivesRule(target = 0)
        }
        // The millisecond clock makes each start's gameId differ, unless two starts fall in the
        // same millisecond.
        val initial = GameState(
            gameId = "game_${System.currentTimeMillis()}",
            targetScore = targetScore,
            players = listOf(Player("human", ""), Player("bot", ""))
        )
        val ns = _rules.begin(initial, System.currentTimeMillis())
        gameState.value = ns.state
        updateStatus(ns.state)
        SoundEffects.play(SoundEffects.GAME_START, volume = 0.85f)
        // Called unconditionally; it returns by itself unless the bot holds the turn.
        scheduleBotMove()
    }

    /**
     * Se for a vez do bot, roda o turno do bot em background. Não faz nada se a partida não estiver
     * em andamento ou se for a vez do humano.
     */
    private fun scheduleBotMove() {
        val st = gameState.value.status
        if (st !is InProgress || st.activePlayerId != "bot") return
        viewModelScope.launch {
        }
    }

    /**
     * Only the first ScoreAwarded counts; with none, or a non-positive amount, no sound plays and
     * points stay unchanged. A shown amount clears 2 s later.
     */
    private fun handleScoring(events: List<GameEvent>) {
        val score = events.filterIsInstance<ScoreAwarded>().firstOrNull()?.points ?: 0
        if (score > 0) {
            SoundEffects.play(SoundEffects.SCORE)
            pointsState.value = score
            viewModelScope.launch {
                kotlinx.coroutines.delay(2_000)
                pointsState.value = null
            }
        }
    }

    /**
     * Aplica a jogada escolhida pelo humano: som, limpeza do preview, atualização do estado e do status.
     */
    fun playTile(tile: Tile, end: ChainEnd) {
        lastTileState.value = tile
        previewState.value = null
        chainState.value = emptyList()
        SoundEffects.playDouble(tile.isDouble)
        // Reduces against the latest gameState.value, so the human's move is applied before the
        // bot is considered.
        val ns = GameReducer.reduce(gameState.value, PlayTile("human", tile, end), _rules)
        gameState.value = ns.state
        handleScoring(ns.events)
        updateStatus(ns.state)
        viewModelScope.launch {
            kotlinx.coroutines.delay(1_500)
            // Clears only if no newer tile replaced this one during the 1.5 s.
            if (lastTileState.value == tile) lastTileState.value = null
        }
        // Schedules the bot only when the reduced state hands it the turn.
        scheduleBotMove()
    }

    private fun updateStatus(gs: GameState) {
        when (val st = gs.status) {
            is InProgress -> if (st.activePlayerId == "human") {
                val moves = _rules.legalMoves(gs, "human")
                // With no legal moves, the draw hint shows only outside BLOCK and while the
                // boneyard has tiles; otherwise the pass hint shows.
                statusText.value = when {
                    moves.isNotEmpty() -> "Sua vez"
                    variantState.value != RuleVariant.BLOCK && !gs.boneyard.isEmpty() -> "Sem jogadas: compre uma pedra"
                    else -> "Sem jogadas: passe a vez"
                }
            } else statusText.value = "Vez do advers\u00e1rio"
            is RoundOver -> statusText.value = if (st.blocked) "Rodada encerrada por trancamento" else "Rodada finalizada"
            is MatchOver -> statusText.value = if (st.winnerId == "human") "Vit\u00f3ria na partida" else "Partida finalizada"
            Idle -> statusText.value = "Pronto para iniciar"
        }
    }

}
