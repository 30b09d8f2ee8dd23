/*
 * Sends a "user/update" request on Dispatchers.IO through PostUserCoroutine with
 * AttributionInfoConfigurer, waits for it, then clears the stored attribution info.
 */
package app.agent.coroutine

import app.util.MMKVUtils
import com.ixrenix.dash.model.UserBean
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import app.net2.DeferredRequest

internal class UploadAttributionInfo{
    suspend fun uploadAttributionInfo(scope: CoroutineScope) {
        val deferredRequest = DeferredRequest<UserBean>(
            scope.async(Dispatchers.IO.plus(SupervisorJob()), block = { PostUserCoroutine(
                "user/update",
                null,
                AttributionInfoConfigurer) }
            )
        )
        // If await throws, the clearing line below is never reached and the stored attribution
        // info stays in place.
        deferredRequest.await()
        // The attribution info has been sent, so clear the stored copy
        MMKVUtils.appAttributionInfo = ""
    }

}
