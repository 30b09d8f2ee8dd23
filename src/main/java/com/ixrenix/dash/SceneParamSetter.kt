/*
 * Request block that adds the given type as the scenes parameter through RequestParamUtils.
 */
package com.ixrenix.dash

import app.net.RequestParamUtils
import com.drake.net.request.BodyRequest

class SceneParamSetter(private val type: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        RequestParamUtils.addParams(request, "scenes" to type)
    }
}
