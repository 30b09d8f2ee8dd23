package app.agent.coroutine

/**
 * 按任务ID的Queries参数重用类
 */
internal class TaskIdQueryBlock(private val taskId: Int) : Function1<c8.g_2, Unit> {
    /**
     * Adds taskId as a query parameter named "taskId".
     */
    override fun invoke(p1: c8.g_2) {
        p1.r("taskId", taskId)
    }
}
