/*
 * Request configurer that passes its taskId to request.json under the key taskId.
 */
package app.agent.coroutine

import com.drake.net.request.BodyRequest

internal class TaskIdConfigurer(private val taskId: Int) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json("taskId" to taskId)
    }
}
