/*
 * Labels for the three layout arms: HEAD, ROOT and TAIL.
 */
package com.valdaren.core.layout

enum class Arm {
    HEAD,
    ROOT,
    TAIL
}
