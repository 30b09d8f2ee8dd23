/*
 * Adds the stored MMKVUtils.firebaseToken as the "token" parameter; UploadFirebaseToken passes
 * this object as the block to TokenUploadPost.post.
 */
package app.agent.coroutine

import app.util.MMKVUtils
import com.drake.net.request.BodyRequest
import app.net.RequestParamUtils

internal object TokenParams : (BodyRequest) -> Unit {
    override fun invoke(params: BodyRequest) {
        addTokenParam(params)
    }
    private fun addTokenParam(params: BodyRequest) {
        params.apply {
            RequestParamUtils.addParams(this, "token" to MMKVUtils.firebaseToken)
        }
    }
}
