package app.agent.coroutine

import app.analytics.AppConfig
import hk.k1_2
import hk.o3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.RequestCommunityCoroutine() {
    // The request runs in its own child coroutine and is awaited here
    val communityBean = y7.a_2(async(k1_2.c() + o3_2.c(null)) {
        PostCommunityCoroutine("private/url", null, null)
    }).await()
    // await() rethrows any failure of the child request before either value is stored; whitespace
    // is trimmed first.
    AppConfig.tg_group_first = communityBean.tg_group_first.trim()
    AppConfig.tg_group_second = communityBean.tg_group_second.trim()
}
