package com.ixrenix.dash.ui.game

import c8.b_2
import params.RequestParamUtils

/**
 * Adds the game type to a POST request.
 */
object PostDefaultGameTypeBuilder : (b_2) -> Unit {
    override fun invoke(post: b_2) {
        // Sends the same single parameter as PostGameTypeBuilder: gameType 1.
        RequestParamUtils.addParams(post, "gameType" to 1)
    }
}
