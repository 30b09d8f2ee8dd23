/*
 * Request initializer that adds agentId, which may be null, and the stored userId converted to Int
 * as body parameters. Invoking it delegates to addAgentBinding.
 */
package app.agent.coroutine

import app.net.RequestParamUtils
import app.util.MMKVUtils
import com.drake.net.request.BodyRequest

class BindAgentIdParams(private val agentId: Int?) : Function1<BodyRequest, Unit> {

    override fun invoke(p1: BodyRequest) {
        addAgentBinding(p1)
    }

    fun addAgentBinding(post: BodyRequest) {
        RequestParamUtils.addParams(
            post,
            *arrayOf(
                "agentId" to agentId,
                "userId" to MMKVUtils.userId.toInt()
            )
        )
    }
}
