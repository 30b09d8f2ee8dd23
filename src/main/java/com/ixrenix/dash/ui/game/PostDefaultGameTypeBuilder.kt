package com.ixrenix.dash.ui.game

import com.drake.net.request.BodyRequest
import app.net.RequestParamUtils

/**
 * Adds the game type to a POST request.
 */
object PostDefaultGameTypeBuilder : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // Sends the same single parameter as PostGameTypeBuilder: gameType 1.
        RequestParamUtils.addParams(post, "gameType" to 1)
    }
}
