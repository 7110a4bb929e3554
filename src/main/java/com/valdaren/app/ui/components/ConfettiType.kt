/*
 * Selects which shape and effects ConfettiParticle.draw uses for a particle.
 */
package com.valdaren.app.ui.components

internal enum class ConfettiType { RIBBON, STAR_SPARKLE, GOLD_COIN }
