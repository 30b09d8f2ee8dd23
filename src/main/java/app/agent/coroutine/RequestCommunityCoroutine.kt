/*
 * Fetches community settings via PostCommunityCoroutine on Dispatchers.IO and stores the trimmed
 * tg_group_first and tg_group_second in AppConfig.
 */
package app.agent.coroutine

import app.analytics.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.net2.DeferredRequest

suspend fun CoroutineScope.RequestCommunityCoroutine() {
    // The request runs in its own child coroutine and is awaited here
    val communityBean = DeferredRequest(async(Dispatchers.IO + SupervisorJob(null)) {
        // The fresh SupervisorJob becomes the parent of this async, so its failure reaches the
        // caller through await.
        PostCommunityCoroutine("private/url", null, null)
    }).await()
    AppConfig.tg_group_first = communityBean.tg_group_first.trim()
    AppConfig.tg_group_second = communityBean.tg_group_second.trim()
}
