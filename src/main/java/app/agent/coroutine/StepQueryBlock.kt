package app.agent.coroutine

import com.ixrenix.dash.model.StepBean

/**
 * 步骤Queries参数重用类
 */
internal class StepQueryBlock(private val bean: StepBean) : Function1<c8.g_2, Unit> {
    override fun invoke(p1: c8.g_2) {
        // The query name for stepId is "step", not "stepId".
        p1.r("taskId", bean.taskId)
        p1.r("step", bean.stepId)
    }
}
