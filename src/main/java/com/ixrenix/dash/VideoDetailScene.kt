package com.ixrenix.dash

import params.addParam

object VideoDetailScene : (c8.b_2) -> Unit {
    /**
     * Tags the request so the server counts remaining rewards for the detail scene only.
     */
    override fun invoke(request: c8.b_2) {
        request.addParam("scenes" to "VIDEO_DETAIL")
    }
}
