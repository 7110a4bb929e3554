/*
 * Domino tile with pips 0..6, stored so that high >= low and equal pip pairs compare equal. Use
 * of() to normalise either order, and createDoubleSixSet() to build the full set.
 */
package com.valdaren.core.model

data class Tile(val high: Int, val low: Int) {
    init {
        require(high in 0..6) { "High pip must be in 0..6: $high" }
        require(low in 0..6) { "Low pip must be in 0..6: $low" }
        require(high >= low) { "Tile must be canonicalized with high ($high) >= low ($low)" }
    }

    val pipTotal: Int get() = high + low

    val isDouble: Boolean get() = high == low

    fun matches(pip: Int): Boolean = high == pip || low == pip

    fun oppositeEnd(pip: Int): Int {
        require(matches(pip)) { "Tile $this does not connect to pip $pip" }
        // For [6|4], pip 4 gives 6. For a double, either pip gives the same value.
        return if (high == pip) low else high
    }

    override fun toString(): String = "[$high|$low]"

    companion object {
        fun createDoubleSixSet(): List<Tile> {
            val tiles = ArrayList<Tile>(28)
            for (high in 0..6) {
                // Limiting low to 0..high gives each unordered pair once: 7+6+...+1 = 28 tiles.
                for (low in 0..high) {
                    tiles.add(Tile(high, low))
                }
            }
            return tiles
        }

        fun of(a: Int, b: Int): Tile = if (a >= b) Tile(a, b) else Tile(b, a)
    }
}
