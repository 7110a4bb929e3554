/*
 * Four unit steps along the axes, each holding its x and y offset.
 */
package com.valdaren.core.layout

enum class Direction(val dx: Float, val dy: Float) {
    RIGHT(1f, 0f),
    DOWN(0f, 1f),
    LEFT(-1f, 0f),
    /**
     * UP takes a negative dy, so y grows downward.
     */
    UP(0f, -1f)
}
