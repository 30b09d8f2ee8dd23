package com.ixrenix.dash.ui.game

import com.drake.net.request.BodyRequest
import app.net.RequestParamUtils

/**
 * Adds the game type to a POST request.
 */
object PostGameTypeBuilder : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // gameType is always 1 for requests using this builder.
        RequestParamUtils.addParams(post, "gameType" to 1)
    }
}
