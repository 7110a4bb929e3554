package com.valdaren.core.rules

class BlockRules : BaseDominoRules() {
    // Block (Trancado): Não compra dorme, começa com 7 peças na mão.
    override val handSize: Int = 7
    /**
     * Seven-tile hands with no boneyard draws; only these settings change the base rules.
     */
    override val allowsBoneyardDraw: Boolean = false
}
