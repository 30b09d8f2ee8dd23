/*
 * Posts the agent check with agentId on the IO dispatcher and waits for the Boolean reply. It logs
 * the reply in every case.
 */
package app.agent.coroutine

import app.log.Logger
import app.util.MMKVUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.net2.DeferredRequest

suspend fun bindAgentIdTask(scope: CoroutineScope, agentId : Int?){
    val request = DeferredRequest(scope.async(Dispatchers.IO + SupervisorJob()) {
        checkAgentRequest("check/agent", null, BindAgentIdParams(agentId))
    })

    val result = request.await()
    // The stored deeplink agent id is reset to 0 only when the server answers true.
    if(result){
        MMKVUtils.deeplinkAgentId = 0
    }
    Logger.response("result : $result")
}
