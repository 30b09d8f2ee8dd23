/*
 * A request block that adds the scenes parameter with VIDEO_TITLE, as a fixed SceneParamSetter.
 */
package com.ixrenix.dash

import app.net.RequestParamUtils
import com.drake.net.request.BodyRequest

object VideoTitleScene : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        RequestParamUtils.addParams(request, "scenes" to "VIDEO_TITLE")
    }
}
