package com.valdaren.core.rules

class DrawRules : BaseDominoRules() {
    // Comprar: Permite comprar do dorme, começa com 7 peças.
    override val handSize: Int = 7
    /**
     * Same seven-tile hands as Block, but drawing from the boneyard is allowed.
     */
    override val allowsBoneyardDraw: Boolean = true
}
