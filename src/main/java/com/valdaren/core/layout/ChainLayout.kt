package com.valdaren.core.layout

/**
 * Chain as positioned tiles + where the bounding box goes.
 *
 * `fits` tells the caller whether the bbox fits.
 */
data class ChainLayout(
    val tiles: List<TileLayout>,
    val boundingBox: Rect,
    val fits: Boolean,
)
