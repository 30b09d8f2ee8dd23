/*
 * Keeps per-task foreground-time counters. A background coroutine wakes every two seconds and,
 * while usage-stats permission is granted, adds two seconds to the stored counter of each
 * in-progress step whose package is the last foreground one. Any exception ends the loop silently,
 * and each call starts a separate loop.
 */
package app.util

import app.log.Logger
import com.ixrenix.dash.APP
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.hjq.permissions.XXPermissions
import app.steps.StepInfoStore

/**
 * 任务监控,前台app时间
 */
object TaskUtils {


    /** 前台应用监控 */
    fun startMonitorAppRunningTask() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                var i = 0
                do {
                    delay(2000L)
                    if (XXPermissions.isGranted(APP.context, android.Manifest.permission.PACKAGE_USAGE_STATS)) {
                        val packageName = GroupJumper.getLastForegroundPackage(APP.context)
                        val appHistoryList = StepInfoStore.getAllSteps()
                        if (appHistoryList.isNotEmpty()) {
                            for (bean in appHistoryList) {
                                if (bean.packageName == packageName && bean.isProcessingTask) {
                                    // The key comes from StepInfoStore.buildKey, so anything
                                    // reading this count must build its key the same way. Adding
                                    // the delay length makes the value approximate seconds in the
                                    // foreground.
                                    var seconds = MMKVUtils.getOfferTaskCount(StepInfoStore.buildKey(bean))
                                    seconds += 2
                                    MMKVUtils.setOfferTaskCount(StepInfoStore.buildKey(bean), seconds)
                                    Logger.debug("前台应用${seconds}时间加2s")
                                }
                            }

                        }
                    }
                    i++
                } while (i < Int.MAX_VALUE)
            } catch (e: Exception) {
            }
        }
    }

}
