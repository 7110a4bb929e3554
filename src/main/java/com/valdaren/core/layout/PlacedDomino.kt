package com.valdaren.core.layout

import com.valdaren.core.model.Tile

/**
 * 配置済みドミノ情報
 */
data class PlacedDomino(
    val tileId: String,
    val tile: Tile,
    val headSidePip: Int,      // 端部に接する目（接続している側の目）
    val tailSidePip: Int,      // 次に伸ばすべき目（接続される側の目）
    val openPip: Int = tailSidePip,
    val connectedPip: Int = headSidePip,
    val isDouble: Boolean = tile.isDouble,
    val arm: Arm = Arm.ROOT
)
