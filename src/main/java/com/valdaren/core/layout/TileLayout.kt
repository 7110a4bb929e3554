package com.valdaren.core.layout

import com.valdaren.core.model.Tile

/**
 * タイルの配置・向き・当たり判定
 */
data class TileLayout(
    val tileId: String,
    
    /**
     * タイルの中心座標
     */
    val center: Offset,
    
    /**
     * 回転角（度）
     */
    val rotationDeg: Float,
    
    /**
     * フリップ状態
     */
    val flipped: Boolean,

    /**
     * ダブルかどうか
     */
    val isDouble: Boolean,

    /**
     * 角要素か
     */
    val isCorner: Boolean,
    
    /**
     * 当たり判定用の矩形
     */
    val rect: Rect,
    
    /**
     * 1マス目のピップ数
     */
    val firstPip: Int = 0,
    
    /**
     * 2マス目のピップ数
     */
    val secondPip: Int = 0,
    
    /**
     * 新しく伸ばすべき側のピップ数（外向き端）
     */
    val openPip: Int = 0,
    
    /**
     * 既に接続されている側のピップ数（内向き端）
     */
    val connectedPip: Int = 0,
    
    /**
     * タイル情報
     */
    val tile: Tile? = null,
    
    /**
     * タイルの腕（方向）
     */
    val arm: Arm = Arm.ROOT
)
