package com.valdaren.core

import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Player
import com.valdaren.core.model.Tile
import com.valdaren.core.state.GameState
import com.valdaren.core.state.GameStatus

fun t(a: Int, b: Int): Tile = Tile.of(a, b)

/** A board built by real plays: the opening tile, then (tile, end) pairs in order. */
fun board(first: Tile, vararg plays: Pair<Tile, ChainEnd>): BoardChain =
    plays.fold(BoardChain().play(first, ChainEnd.HEAD)) { b, (tile, end) -> b.play(tile, end) }

/** The two players the view model makes ("human", "bot"), mid-round, "human" to play. */
fun state(
    human: List<Tile>,
    bot: List<Tile>,
    board: BoardChain,
    boneyard: List<Tile> = emptyList(),
    humanScore: Int = 0,
    target: Int = 100,
) = GameState(
    gameId = "test",
    targetScore = target,
    players = listOf(Player("human", "", human, isHuman = true, score = humanScore), Player("bot", "", bot)),
    boneyard = boneyard,
    board = board,
    status = GameStatus.InProgress("human"),
)
