/*
 * Immutable player whose hand and score change only through copies returned by the with methods.
 */
package com.valdaren.core.model

data class Player(
    val id: String,
    val name: String,
    val hand: List<Tile> = emptyList(),
    val isHuman: Boolean = false,
    val score: Int = 0
) {
    val hasDomino: Boolean get() = hand.isEmpty()

    val pipTotal: Int get() = hand.sumOf { it.pipTotal }

    fun withTile(tile: Tile): Player = copy(hand = hand + tile)

    fun withoutTile(tile: Tile): Player {
        // Only the first equal tile is removed, so a duplicate in the hand keeps its other copy.
        val index = hand.indexOf(tile)
        require(index != -1) { "Player $id does not hold tile $tile" }
        val newHand = hand.toMutableList().apply { removeAt(index) }
        return copy(hand = newHand)
    }

    fun withScoreIncrement(amount: Int): Player = copy(score = score + amount)

    val tileCount: Int get() = hand.size
}
