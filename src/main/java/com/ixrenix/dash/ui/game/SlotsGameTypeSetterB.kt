package com.ixrenix.dash.ui.game

import c8.b_2
import net.addParam

/**
 * 老虎机请求参数设置器
 * 设置游戏类型参数
 */
internal object SlotsGameTypeSetterB {
    /**
     * 为请求 builder 添加游戏类型参数
     *
     * @param builder 请求构建器
     */
    fun addGameTypeParam(builder: b_2) {
        // Gives the same gameType 1 as SlotsGameTypeSetter.
        builder.addParam("gameType" to 1)
    }
}
