package app.agent.coroutine

import z5.json

/**
 * Each instance holds one task id and adds the same field on every invoke.
 */
internal class TaskIdConfigurer(private val taskId: Int) : (c8.b_2) -> Unit {
    override fun invoke(request: c8.b_2) {
        request.json("taskId" to taskId)
    }
}
