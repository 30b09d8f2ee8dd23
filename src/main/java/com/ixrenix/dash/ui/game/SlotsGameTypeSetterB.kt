package com.ixrenix.dash.ui.game

import com.drake.net.request.BodyRequest
import app.net.RequestParamUtils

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
    fun addGameTypeParam(builder: BodyRequest) {
        // Gives the same gameType 1 as SlotsGameTypeSetter.
        RequestParamUtils.addParams(builder, "gameType" to 1)
    }
}
