package com.ixrenix.dash.ui.game

import c8.b_2
import params.RequestParamUtils

/**
 * Adds the game type to a POST request.
 */
object PostGameTypeBuilder : (b_2) -> Unit {
    override fun invoke(post: b_2) {
        // gameType is always 1 for requests using this builder.
        RequestParamUtils.addParams(post, "gameType" to 1)
    }
}
