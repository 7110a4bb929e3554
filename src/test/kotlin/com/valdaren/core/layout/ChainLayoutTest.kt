/*
 * Checks the chain layout on two boards built with the shared board helper. The first test checks
 * the order and pip orientation of the placed dominoes. The second lays out a long chain at the
 * length computeBestTileLen picks, and checks that it fits the bounds with no overlaps while a
 * larger length does not.
 */
package com.valdaren.core.layout

import com.valdaren.core.board
import com.valdaren.core.model.ChainEnd.HEAD
import com.valdaren.core.model.ChainEnd.TAIL
import com.valdaren.core.t
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChainLayoutTest {

    @Test
    fun `placed dominoes run head arm, root, tail arm, each tile's pips meeting its neighbours'`() {
        // The root [6|4] gets [4|2] then [2|2] on its tail, and [6|1] then [1|1] on its head; the
        // expected list puts the outermost head tile [1|1] first, so the head arm is read from its
        // far end inward.
        val b = board(t(6, 4), t(4, 2) to TAIL, t(2, 2) to TAIL, t(6, 1) to HEAD, t(1, 1) to HEAD)
        val placed = b.toPlacedDominoList()
        assertEquals(listOf(Arm.HEAD, Arm.HEAD, Arm.ROOT, Arm.TAIL, Arm.TAIL), placed.map { it.arm })
        // Each pair's tailSidePip equals the next pair's headSidePip (1, 6, 4, 2), and [6|1] is
        // flipped to 1 to 6 so that its 6 faces the root.
        assertEquals(listOf(1 to 1, 1 to 6, 6 to 4, 4 to 2, 2 to 2), placed.map { it.headSidePip to it.tailSidePip })
    }

    @Test
    fun `at the best tile length a long chain snakes inside the bounds with no two tiles overlapping`() {
        val b = board(
            t(6, 6),
            t(6, 5) to TAIL, t(5, 5) to TAIL, t(5, 4) to TAIL, t(4, 4) to TAIL, t(4, 3) to TAIL, t(3, 3) to TAIL,
            t(3, 2) to TAIL, t(2, 2) to TAIL, t(2, 1) to TAIL, t(1, 1) to TAIL, t(1, 0) to TAIL,
            t(6, 4) to HEAD, t(4, 2) to HEAD, t(2, 0) to HEAD, t(0, 0) to HEAD, t(3, 0) to HEAD, t(6, 3) to HEAD,
        )
        val bounds = Size(310f, 350f)
        val layout = layoutChain(b, computeBestTileLen(b, bounds), bounds)
        assertTrue(layout.fits)
        assertEquals(b.size, layout.tiles.size)
        assertTrue(layout.tiles.any { it.isCorner })
        // The test requires a 12-unit margin on every side: for 310 x 350, each rect must lie
        // within x 12..298 and y 12..338.
        val inner = Rect(12f, 12f, bounds.width - 12f, bounds.height - 12f)
        val rects = layout.tiles.map { it.rect }
        assertTrue(rects.all { inner.contains(it) })
        // The comparisons are strict, so two rects that only share an edge do not count as
        // overlapping.
        for (i in rects.indices) for (j in i + 1 until rects.size) {
            val (a, c) = rects[i] to rects[j]
            val overlap = a.left < c.right && c.left < a.right && a.top < c.bottom && c.top < a.bottom
            assertFalse("${layout.tiles[i].tile} overlaps ${layout.tiles[j].tile}", overlap)
        }
        // 0.18 of the 310 width is a tile length of 55.8.
        assertFalse(layoutChain(b, bounds.width * 0.18f, bounds).fits) // it had to shrink from the largest length
    }
}
