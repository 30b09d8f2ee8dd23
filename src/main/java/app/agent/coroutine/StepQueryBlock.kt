/*
 * Adds taskId and the step's stepId, under the key step, as query parameters; it fits the block
 * parameter of the GET functions.
 */
package app.agent.coroutine

import com.ixrenix.dash.model.StepBean
import com.drake.net.request.UrlRequest

/**
 * 步骤Queries参数重用类
 */
internal class StepQueryBlock(private val bean: StepBean) : Function1<UrlRequest, Unit> {
    override fun invoke(p1: UrlRequest) {
        p1.param("taskId", bean.taskId)
        p1.param("step", bean.stepId)
    }
}
