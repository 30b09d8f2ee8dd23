package app.agent.coroutine

import app.util.MMKVUtils
import c8.b_2
import z5.RequestParamUtils

internal object TokenParams : (b_2) -> Unit {
    override fun invoke(params: b_2) {
        addTokenParam(params)
    }
    private fun addTokenParam(params: b_2) {
        params.apply {
            RequestParamUtils.addParams(this, "token" to MMKVUtils.firebaseToken)
        }
    }
}
