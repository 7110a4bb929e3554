/*
 * Axis-aligned rectangle stored by its four edges, with size and center derived on each read, plus
 * an edge-inclusive containment test.
 */
package com.valdaren.core.layout

/**
 * 矩形領域
 */
data class Rect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    /**
     * Nothing enforces left <= right or top <= bottom, so swapped edges give a negative size.
     */
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val centerX: Float get() = (left + right) / 2f
    val centerY: Float get() = (top + bottom) / 2f
    
    /**
     * この矩形が矩形rを完全に含むか判定
     */
    fun contains(r: Rect): Boolean {
        // Comparisons are inclusive, so a rectangle contains itself and ones sharing its edges.
        return this.left <= r.left && this.right >= r.right &&
               this.top <= r.top && this.bottom >= r.bottom
    }
}
