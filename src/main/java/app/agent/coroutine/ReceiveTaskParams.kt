package app.agent.coroutine

import app.net.RequestParamUtils
import com.ixrenix.dash.model.ReceiveTaskBean

/**
 * Init block that adds only taskId, read from the bean when the request is built.
 */
class ReceiveTaskParams(private val bean : ReceiveTaskBean) : Function1<c8.b_2, Unit> {
    override fun invoke(p1: c8.b_2) {
        addTaskId(p1)
    }

    fun addTaskId(post : c8.b_2){
        RequestParamUtils.add(post, *arrayOf("taskId" to bean.taskId))
    }
}
