/*
 * Memoizes rendered domino tile images in a process-wide map keyed by pip values, pixel size and
 * visual flags. On a miss it draws the tile once into an offscreen ImageBitmap through renderTile
 * and stores the result. Nothing in this object removes entries, so each distinct key keeps its
 * bitmap for the life of the process.
 */
package com.valdaren.app.ui.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.valdaren.core.model.Tile

object DominoTileBitmapCache {
    private val cache = HashMap<TileCacheKey, ImageBitmap>(128)

    fun getOrCreate(
        tile: Tile?,
        firstPip: Int = tile?.high ?: -1,
        secondPip: Int = tile?.low ?: -1,
        widthPx: Int,
        heightPx: Int,
        state: DominoTileVisualState,
        isCrosswise: Boolean,
        isGhost: Boolean = false,
        isMagnetic: Boolean = false,
        density: Density
    ): ImageBitmap {
        // Density and the Tile instance are not part of the key. A later call that differs only in
        // those gets the bitmap drawn first.
        val key = TileCacheKey(
            firstPip, 
            secondPip, 
            widthPx, 
            heightPx, 
            state, 
            isCrosswise, 
            isGhost, 
            isMagnetic
        )

        return cache.getOrPut(key) {
            // The bitmap is allocated at least 1x1 (a 0x40 request gives 1x40), while the draw
            // size below keeps the raw values.
            val bitmap = ImageBitmap(widthPx.coerceAtLeast(1), heightPx.coerceAtLeast(1))
            val composeCanvas = Canvas(bitmap)
            val drawScope = CanvasDrawScope()

            // Layout direction is fixed to Ltr, so tile drawing never mirrors.
            drawScope.draw(
                density = density,
                layoutDirection = LayoutDirection.Ltr,
                canvas = composeCanvas,
                size = Size(widthPx.toFloat(), heightPx.toFloat())
            ) {
                renderTile(
                    tile = tile,
                    firstPip = firstPip,
                    secondPip = secondPip,
                    state = state,
                    isCrosswise = isCrosswise,
                    isGhost = isGhost,
                    isMagneticTarget = isMagnetic
                )
            }
            bitmap
        }
    }
}
