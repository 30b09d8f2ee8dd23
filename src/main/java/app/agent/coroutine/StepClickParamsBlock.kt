/*
 * Passes stepId, taskId and clickId from one StepBean to RequestParamUtils.addParams; because it
 * is a Function1, it fits a BodyRequest block parameter.
 */
package app.agent.coroutine

import app.net.RequestParamUtils
import com.ixrenix.dash.model.StepBean
import com.drake.net.request.BodyRequest

/**
 * 步骤点击请求参数重用类
 */
internal class StepClickParamsBlock(private val bean: StepBean) : Function1<BodyRequest, Unit> {
    override fun invoke(p1: BodyRequest) {
        RequestParamUtils.addParams(p1, "stepId" to bean.stepId, "taskId" to bean.taskId, "clickId" to bean.clickId)
    }
}
