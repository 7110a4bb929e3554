/*
 * An immutable Float width and height pair for layout calculations.
 */
package com.valdaren.core.layout

data class Size(
    val width: Float,
    val height: Float
)
