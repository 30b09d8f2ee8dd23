package app.agent.coroutine

import app.util.MMKVUtils
import com.ixrenix.dash.model.UserBean
import hk.j_2
import hk.k1_2
import hk.o3_2
import hk.t0_2
import y7.a_2

internal class UploadAttributionInfo{
    suspend fun uploadAttributionInfo(scope: t0_2) {
        val deferredRequest = a_2<UserBean>(
            j_2.b(scope, k1_2.c().plus(o3_2.c()), null, AttributionUploadPost(
                "user/update",
                null,
                AttributionParams)
            )
        )
        deferredRequest.V()
        // The attribution info has been sent, so clear the stored copy
        MMKVUtils.appAttributionInfo = ""
    }

}
