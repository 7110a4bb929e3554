/*
 * Draws the opponent's hand as centered rows of domino tiles. Tiles are face down unless the hand
 * is revealed and a non-empty tile list is supplied, in which case each tile shows its face. The
 * tile count sets the layout: one row up to ten tiles, two rows from eleven. Tile size comes from
 * the available width, the gap and the widest row, then is clamped. A thinking indicator fades in
 * below the tiles while it is the opponent's turn and the hand is hidden.
 */
package com.valdaren.app.ui.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.valdaren.app.ui.theme.DominoDimens
import com.valdaren.app.ui.theme.Space

@Composable
fun OpponentHandView(
    tileCount: Int,
    isOpponentTurn: Boolean,
    modifier: Modifier = Modifier,
    tiles: List<com.valdaren.core.model.Tile> = emptyList(),
    isRevealed: Boolean = false
) {
    // If revealed, we use the actual list size. Otherwise fallback to tileCount.
    val displayCount = if (isRevealed && tiles.isNotEmpty()) tiles.size else tileCount
    // A count of zero or less draws nothing at all, including the thinking dots, because this
    // return skips the whole layout.
    if (displayCount <= 0) return

    // Dim slightly if it's not their turn AND they aren't revealed
    val handAlpha = if (isOpponentTurn || isRevealed) 1f else 0.7f

    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Removes 16dp from the measured width as a margin before the width is shared among the
        // tiles.
        val availableWidth = maxWidth - 16.dp
        
        val useTwoRows = displayCount >= 11
        // With an odd count the extra tile goes to the first row, so 11 tiles give 6 on row 1 and
        // 5 on row 2. Row 1 is therefore never narrower than row 2, which is why its count sizes
        // every tile.
        val row1Count = if (useTwoRows) (displayCount + 1) / 2 else displayCount
        val row2Count = if (useTwoRows) displayCount - row1Count else 0
        val maxInRow = row1Count
        
        // Rows of more than six tiles use a tighter 2dp gap. Each tile later gets half the gap as
        // padding on each side.
        val gap = if (maxInRow <= 6) 4.dp else 2.dp
        val totalGapWidth = if (maxInRow > 1) (maxInRow - 1) * gap else 0.dp
        
        // For example, a 360dp width with 7 tiles leaves 344dp. The six 2dp gaps take 12dp, so
        // each tile gets 332 / 7, about 47.4dp, before the clamp below.
        val rawTileWidth = if (maxInRow > 0) (availableWidth - totalGapWidth) / maxInRow else DominoDimens.opponentTileWidth
        val maxWidthLimit = if (useTwoRows) 24.dp else DominoDimens.opponentTileWidth
        
        // Tiles are never narrower than 16dp. In two-row mode they are never wider than 24dp, so
        // both rows fit. Height is always twice the width.
        val finalTileWidth = rawTileWidth.coerceIn(16.dp, maxWidthLimit)
        val finalTileHeight = finalTileWidth * 2f
        
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        ) {
            // Row 1
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = if (useTwoRows) 1.dp else Space.xs)
                    .alpha(handAlpha),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                for (i in 0 until row1Count) {
                    // When the hand is revealed but the list is empty, the count falls back to
                    // tileCount. getOrNull then returns null, and those slots stay face down.
                    val tile = if (isRevealed) tiles.getOrNull(i) else null
                    val visualState = if (isRevealed && tile != null) DominoTileVisualState.NORMAL else DominoTileVisualState.FACE_DOWN
                    Box(modifier = Modifier.padding(horizontal = gap / 2)) {
                        DominoTileComposable(
                            tile = tile,
                            width = finalTileWidth,
                            height = finalTileHeight,
                            visualState = visualState
                        )
                    }
                }
            }
            
            // Row 2 (if needed)
            if (row2Count > 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 2.dp)
                        .alpha(handAlpha),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    for (i in 0 until row2Count) {
                        // Indexing continues from row1Count, so the second row carries on in list
                        // order after the first.
                        val tile = if (isRevealed) tiles.getOrNull(row1Count + i) else null
                        val visualState = if (isRevealed && tile != null) DominoTileVisualState.NORMAL else DominoTileVisualState.FACE_DOWN
                        Box(modifier = Modifier.padding(horizontal = gap / 2)) {
                            DominoTileComposable(
                                tile = tile,
                                width = finalTileWidth,
                                height = finalTileHeight,
                                visualState = visualState
                            )
                        }
                    }
                }
            }
            
            // Thinking dots
            androidx.compose.animation.AnimatedVisibility(
                visible = isOpponentTurn && !isRevealed,
                enter = androidx.compose.animation.fadeIn(tween(150)),
                exit = androidx.compose.animation.fadeOut(tween(150))
            ) {
                ThinkingDotsView(
                    modifier = Modifier.padding(top = Space.xs)
                )
            }
        }
    }
}
