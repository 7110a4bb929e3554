/*
 * Lists the three bot skill tiers, each with a player-facing label.
 */
package com.valdaren.core.ai

enum class BotDifficulty(val displayName: String) {
    EASY("Iniciante (Aleatório)"),
    MEDIUM("Intermediário (Guloso)"),
    HARD("Mestre (Estratégico / Bloqueador)")
}
