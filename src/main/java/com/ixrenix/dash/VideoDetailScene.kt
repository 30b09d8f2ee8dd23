/*
 * A request block that adds the scenes parameter with VIDEO_DETAIL, as a fixed SceneParamSetter.
 */
package com.ixrenix.dash

import app.net.RequestParamUtils
import com.drake.net.request.BodyRequest

object VideoDetailScene : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        RequestParamUtils.addParams(request, "scenes" to "VIDEO_DETAIL")
    }
}
