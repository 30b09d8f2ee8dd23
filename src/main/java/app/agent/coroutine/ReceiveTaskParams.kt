/*
 * Request initializer that adds the bean's taskId as the only body parameter. Invoking it
 * delegates to addTaskId.
 */
package app.agent.coroutine

import app.net.RequestParamUtils
import com.ixrenix.dash.model.ReceiveTaskBean
import com.drake.net.request.BodyRequest

class ReceiveTaskParams(private val bean : ReceiveTaskBean) : Function1<BodyRequest, Unit> {
    override fun invoke(p1: BodyRequest) {
        addTaskId(p1)
    }

    fun addTaskId(post : BodyRequest){
        RequestParamUtils.addParams(post, *arrayOf("taskId" to bean.taskId))
    }
}
