/*
 * Orders players by ascending pip total, so the player holding the fewest pips sorts first.
 */
package com.valdaren.core.rules

import com.valdaren.core.model.Player

class BaseDominoRulesPipTotalOrderClosure : Comparator<Player> {
    override fun compare(a: Player, b: Player): Int {
        return compareValues(a.pipTotal, b.pipTotal)
    }
}
