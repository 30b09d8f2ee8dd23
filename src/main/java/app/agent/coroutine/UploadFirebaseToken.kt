package app.agent.coroutine

import hk.j_2
import hk.k1_2
import hk.o3_2
import hk.t0_2
import y7.a_2

internal class UploadFirebaseToken{
    suspend fun uploadFirebaseToken(scope: t0_2) {
        val deferredRequest = a_2<Boolean>(
            j_2.b(scope, k1_2.c().plus(o3_2.c()), null, block = {
                TokenUploadPost.post(this, "upload/token", null, TokenParams)
            })
        )
        deferredRequest.V()
    }

}
