/*
 * Supplies taskId and stepTemplateType to a BodyRequest; because it is a Function1, it fits
 * postReceiveTaskCoroutine's block parameter.
 */
package app.agent.coroutine

import app.net.RequestParamUtils
import com.ixrenix.dash.model.TaskBean
import com.drake.net.request.BodyRequest

/**
 * 领取任务参数重用类
 */
internal class ReceiveTaskParamsBlock(private val task: TaskBean, private val vm: TaskDetailViewModel) :
    Function1<BodyRequest, Unit> {
    override fun invoke(p1: BodyRequest) {
        // taskId comes from the given task, while stepTemplateType comes from vm.getTask(), which
        // must be non-null here.
        RequestParamUtils.addParams(p1, "taskId" to task.id, "stepTemplateType" to vm.getTask()!!.stepTemplateType)
    }
}
