/*
 * An immutable two-dimensional position for layout, with Float x and y.
 */
package com.valdaren.core.layout

data class Offset(
    val x: Float,
    val y: Float
)
