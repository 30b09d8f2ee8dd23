package com.ixrenix.dash

import params.addParam

class SceneParamSetter(private val type: String) : (c8.b_2) -> Unit {
    /**
     * Passes the scene type through unchanged, so it must match the server's scene names.
     */
    override fun invoke(request: c8.b_2) {
        request.addParam("scenes" to type)
    }
}
