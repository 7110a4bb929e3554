/*
 * Sets up a tile's pointer handling: it builds five callback objects from chainState, the tile,
 * targets, the highlight map and the two handlers. It then passes them, with this
 * PointerInputScope, to TileActionRunner.run.
 */
package app.billing

import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.compose.DelayLimit
import app.ui.compose.OwnerCallback
import app.ui.compose.ScoreUpdate
import app.game.GameActionLambda
import app.game.TileClickHandler
import com.valdaren.core.model.Tile

suspend fun PointerInputScope.playTileJob(
    chainState: TileChainState,
    enabled: Boolean,
    tile: Tile,
    targets: List<Tile>,
    canPlayHighlights: Map<Tile, Int>,
    onPlay: TileClickHandler,
    side: TileClickHandler,
) {
    // A disabled tile returns before any callback is built, so TileActionRunner.run is never
    // reached.
    if (!enabled) return
    val onDrop = GameActionLambda(onPlay, tile, targets)
    val canPlay = ScoreUpdate(canPlayHighlights, tile, chainState, targets)
    val onAccept = DurationCallback(chainState)
    val onReject = OwnerCallback(chainState, side)
    val onPlayBack = DelayLimit(chainState)
    TileActionRunner.run(this, onPlayBack, canPlay, onAccept, onReject, onDrop)
}
