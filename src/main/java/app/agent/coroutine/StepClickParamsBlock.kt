package app.agent.coroutine

import app.net.RequestParamUtils
import com.ixrenix.dash.model.StepBean

/**
 * 步骤点击请求参数重用类
 */
internal class StepClickParamsBlock(private val bean: StepBean) : Function1<c8.b_2, Unit> {
    /**
     * Adds stepId, taskId and clickId from the bean as request parameters.
     */
    override fun invoke(p1: c8.b_2) {
        RequestParamUtils.addParams(p1, "stepId" to bean.stepId, "taskId" to bean.taskId, "clickId" to bean.clickId)
    }
}
