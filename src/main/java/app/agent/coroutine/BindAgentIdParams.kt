package app.agent.coroutine

import app.net.RequestParamUtils
import app.util.MMKVUtils

/**
 * Used as the request init block, adding agentId and userId after the URL, method and body are
 * set.
 */
class BindAgentIdParams(private val agentId: Int?) : Function1<c8.b_2, Unit> {

    override fun invoke(p1: c8.b_2) {
        addAgentBinding(p1)
    }

    fun addAgentBinding(post: c8.b_2) {
        RequestParamUtils.add(
            post,
            *arrayOf(
                "agentId" to agentId,
                "userId" to MMKVUtils.userId.toInt()
            )
        )
    }
}
