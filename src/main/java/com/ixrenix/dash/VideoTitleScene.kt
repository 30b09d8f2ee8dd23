package com.ixrenix.dash

import params.addParam

object VideoTitleScene : (c8.b_2) -> Unit {
    /**
     * Tags the request so the server counts rewards for the title scene.
     */
    override fun invoke(request: c8.b_2) {
        request.addParam("scenes" to "VIDEO_TITLE")
    }
}
