/*
 * Lists the three rule variants a game can be played with.
 */
package com.valdaren.core.model

enum class RuleVariant {
    DRAW,
    BLOCK,
    ALL_FIVES
}
