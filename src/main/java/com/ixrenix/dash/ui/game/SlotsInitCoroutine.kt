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
            // Marks the guide as shown and clears the finger guide before the spin starts.
            SlotsActivity.setHasShowGuide(activity, true)
            SlotsActivity.getPagView(activity)?.stop()
            activity.binding.rlFinger.removeAllViews()
            SlotsActivity.triggerShowLoading(activity)
            val lotteryRequest = DeferredRequest(
                scope.async(Dispatchers.IO + SupervisorJob()) {
                    LotteryRequest(
                        url = "lottery",
                        body = null,
                        block = SlotsGameTypeSetter::addGameTypeParam
                    ).execute()
                }
            )
            // Any request or conversion failure is thrown here and handled by the catch below.
            val lotteryBean = lotteryRequest.await()
            SlotsActivity.setLotteryInfo(activity, lotteryBean)
            SlotsActivity.getLotteryConfig(activity)?.let {
                it.currentDrawNum += 1
                // Clamps the draw count, so with drawsMaxNum 10 a count of 11 is shown as 10/10.
                if (it.currentDrawNum > it.drawsMaxNum) it.currentDrawNum = it.drawsMaxNum
                activity.binding.tvTimes.text =
                    "${SlotsActivity.getLotteryConfig(activity)!!.currentDrawNum}/${SlotsActivity.getLotteryConfig(activity)!!.drawsMaxNum}"
            }
            EventUtils.trackEvent(
                AnalyticsEvent.SLOT_PAGE_ACTION,
                TrackField.TIMES to SlotsActivity.getLotteryConfig(activity)?.currentDrawNum
            )
            // Loading is dismissed before the spin starts, and the catch dismisses it on failure
            // too.
            SlotsActivity.dismissLoading(activity)

            // Throws if no lottery info is set; the catch below then only dismisses loading.
            activity.binding.slotMachineView.startSpin(
                SlotsActivity.getLotteryInfo(activity)!!.rewardConfig
            ) { showRewardCoinsAd(activity) }
        } catch (e: Exception) {
            SlotsActivity.dismissLoading(activity)
        }
    }

    companion object {
        /** 展示奖励金币广告。 */
        internal fun showRewardCoinsAd(activity: SlotsActivity) {
            // Shows no popup if no lottery info has been set.
            SlotsActivity.getLotteryInfo(activity)?.let {
                SlotsRewardCoinsAdPop(
                    activity,
                    it.coin,
                    OpenRewardPopupAction(activity)
                ).showPopupWindow()
            }
        }
    }
}
