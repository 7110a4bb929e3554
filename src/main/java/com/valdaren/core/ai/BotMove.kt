package com.valdaren.core.ai

import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile

/** Sealed move result of a bot. [Pass] = cannot play and boneyard is empty. */
sealed interface BotMove {
    /** Play [tile] on [end]. */
    data class Play(val tile: Tile, val end: ChainEnd) : BotMove
    /** Cannot play; go to the boneyard. */
    object Draw : BotMove
    /** Cannot play and the boneyard is empty; pass the turn. */
    object Pass : BotMove
}
