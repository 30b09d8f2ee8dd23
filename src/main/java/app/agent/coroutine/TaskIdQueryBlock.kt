/*
 * Adds a single taskId query parameter to a UrlRequest, for use as a GET function's block.
 */
package app.agent.coroutine
import com.drake.net.request.UrlRequest

/**
 * 按任务ID的Queries参数重用类
 */
internal class TaskIdQueryBlock(private val taskId: Int) : Function1<UrlRequest, Unit> {
    override fun invoke(p1: UrlRequest) {
        p1.param("taskId", taskId)
    }
}
