/*
 * Runs the status request on the IO dispatcher, waits for it, and stores the returned status in
 * MMKVUtils.
 */
package app.agent.coroutine

import app.util.MMKVUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.net2.DeferredRequest

suspend fun agentApplyStatusTask(scope: CoroutineScope) {
    // Passing a SupervisorJob makes it the parent, so a failure does not cancel the job of scope.
    val request = DeferredRequest(scope.async(Dispatchers.IO + SupervisorJob()) {
        agentApplyStatusRequest()
    })

    val data = request.await()
    MMKVUtils.isAgentApplyStatus = data.status
}
