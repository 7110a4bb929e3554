package app.billing

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import app.ui.compose.MultiArityLambda
import com.valdaren.core.model.ChainEnd
import com.valdaren.core.model.Tile

private suspend fun delayedTileJob(
    chainState: TileChainState,
    position: Offset,
    onPlay: MultiArityLambda,
    tile: Tile,
    side: ChainEnd,
) {
    // Starts the animation from targetPosition, whatever value swipeAnimation held.
    chainState.swipeAnimation.snapTo(chainState.targetPosition)
    // Anima a peça até a posição de destino; ao terminar, limpamos o estado de
    // arrasto e o highlight antes de rodar onPlay.
    chainState.swipeAnimation.animateTo(position, tween(100, easing = LinearEasing)) {
        // This block runs on every animation frame, not only at the end.
        chainState.isDragging = false
        chainState.pointerPosition = null
        chainState.preview = emptyList()
    }
    // Repeated after the 100 ms animation completes, so the drag state is cleared before onPlay
    // runs.
    chainState.isDragging = false
    chainState.pointerPosition = null
    chainState.preview = emptyList()
    // Runs only if the animation was not cancelled.
    onPlay(tile, side)
}
