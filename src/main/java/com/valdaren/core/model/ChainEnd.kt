/*
 * The two ends of the tile chain where a tile can be played.
 */
package com.valdaren.core.model

enum class ChainEnd {
    HEAD,
    TAIL
}
