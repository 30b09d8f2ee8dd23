/*
 * Posts DeviceInfoParams to "upload/device" on Dispatchers.IO and suspends until it finishes. The
 * new SupervisorJob becomes the async job's parent in place of the scope's Job.
 */
package app.agent.coroutine

import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import app.net2.DeferredRequest

internal class UploadDeviceInfo{
    suspend fun uploadDeviceInfo(scope: CoroutineScope) {
        val deferredRequest = DeferredRequest<Boolean>(
            scope.async(Dispatchers.IO.plus(SupervisorJob()), block = {
                DeviceUploadPost.post(this, "upload/device", null, DeviceInfoParams)
            })
        )
        deferredRequest.await()
    }

}
