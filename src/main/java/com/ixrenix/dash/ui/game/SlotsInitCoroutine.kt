/*
 * Runs one slot-machine draw. It clears the guide UI, shows loading and fetches a LotteryBean on
 * the IO dispatcher. It then updates the draw counter and starts the spin, whose end opens the
 * coin reward popup.
 */
package com.ixrenix.dash.ui.game

import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import com.ixrenix.dash.ui.pop.SlotsRewardCoinsAdPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.util.EventUtils
import app.net2.DeferredRequest

/** 初始化老虎机协程。 */
internal class SlotsInitCoroutine(
    private val activity: SlotsActivity
) {
    /** 执行初始化流程。 */
    suspend fun run(scope: CoroutineScope) {
        try {
            activity.hasShowGuide = true
            activity.pagView?.stop()
            activity.binding.rlFinger.removeAllViews()
            activity.showLoading()
            val lotteryRequest = DeferredRequest(
                scope.async(Dispatchers.IO + SupervisorJob()) {
                    LotteryRequest(
                        url = "lottery",
                        body = null,
                        block = SlotsGameTypeSetter::addGameTypeParam
                    ).execute()
                }
            )
            val lotteryBean = lotteryRequest.await()
            activity.lotteryInfo = lotteryBean
            activity.lotteryConfig?.let {
                it.currentDrawNum += 1
                // Clamps the counter: with 5 of 5 draws used, 6 is cut back to 5 and the label
                // reads 5/5.
                if (it.currentDrawNum > it.drawsMaxNum) it.currentDrawNum = it.drawsMaxNum
                activity.binding.tvTimes.text =
                    "${activity.lotteryConfig!!.currentDrawNum}/${activity.lotteryConfig!!.drawsMaxNum}"
            }
            EventUtils.trackEvent(
                AnalyticsEvent.SLOT_PAGE_ACTION,
                TrackField.TIMES to activity.lotteryConfig?.currentDrawNum
            )
            activity.hideLoading()

            activity.binding.slotMachineView.startSpin(
                activity.lotteryInfo!!.rewardConfig
            ) { showRewardCoinsAd(activity) }
        } catch (e: Exception) {
            // Any failure only hides loading, and changes made earlier, such as the cleared finger
            // views, stay in place.
            activity.hideLoading()
        }
    }

    companion object {
        /** 展示奖励金币广告。 */
        internal fun showRewardCoinsAd(activity: SlotsActivity) {
            // No popup is shown when no lottery result is stored.
            activity.lotteryInfo?.let {
                SlotsRewardCoinsAdPop(
                    activity,
                    it.coin,
                    OpenRewardPopupAction(activity)
                ).showPopupWindow()
            }
        }
    }
}
