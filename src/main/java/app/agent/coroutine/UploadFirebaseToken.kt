/*
 * Posts TokenParams to "upload/token" on Dispatchers.IO and suspends until it completes. The
 * Boolean result is awaited but not otherwise used.
 */
package app.agent.coroutine

import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import app.net2.DeferredRequest

internal class UploadFirebaseToken{
    suspend fun uploadFirebaseToken(scope: CoroutineScope) {
        val deferredRequest = DeferredRequest<Boolean>(
            scope.async(Dispatchers.IO.plus(SupervisorJob()), block = {
                TokenUploadPost.post(this, "upload/token", null, TokenParams)
            })
        )
        deferredRequest.await()
    }

}
