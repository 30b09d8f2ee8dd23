/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens. Each message is logged and
 * tracked, rejected with an error event when its notification title or body is null or empty, then
 * routed by the "type" entry of its data map. Popups are posted to the main looper on the current
 * activity when it is a BaseActivity, and EventBus events ask other screens to refresh points or
 * tasks or to close a withdraw popup. After the type handling a system notification is shown with
 * the same title and body. A new token is stored in MMKVUtils and then announced with a
 * RefreshTokenEvent.
 */
package com.ixrenix.dash.server

import android.os.Handler
import android.os.Looper
import com.ixrenix.dash.APP
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.event.CloseWithdrawShowingPopEvent
import com.ixrenix.dash.model.event.CompleteTaskPBEvent
import com.ixrenix.dash.model.event.RefreshPointEvent
import com.ixrenix.dash.model.event.RefreshTokenEvent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.log.Logger
import app.util.EventUtils
import app.util.MMKVUtils
import app.util.NotificationUtils
import org.greenrobot.eventbus.EventBus

class GpFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.log("onMessageReceived=" + remoteMessage.notification?.title)
        val title = remoteMessage.notification?.title
        val body = remoteMessage.notification?.body
        // Tracked before validation, so messages that are rejected below are still counted as
        // received.
        EventUtils.trackEvent(
            AnalyticsEvent.PUSH_GET_MESSAGE,
            TrackField.RESPONSE_INFO to title
        )
        // An empty title or body ends handling here, so no popup, EventBus event or notification
        // follows.
        if (title.isNullOrEmpty()) {
            EventUtils.trackEvent(
                AnalyticsEvent.PUSH_ERROR,
                TrackField.TIME to "push_show",
                TrackField.RESPONSE_INFO to "title is null",
                TrackField.ERR_MSG to "title is null"
            )
            return
        } else if (body.isNullOrEmpty()) {
            EventUtils.trackEvent(
                AnalyticsEvent.PUSH_ERROR,
                TrackField.TIME to "push_show",
                TrackField.RESPONSE_INFO to title,
                TrackField.ERR_MSG to "body is null"
            )
            return
        }
        try {
            // An absent "type" key gives null, which matches no branch below, so only the
            // notification is shown.
            val type = remoteMessage.data["type"]
            Logger.log("firebase_type=$type")
            // FirebaseMessagingService calls onMessageReceived off the main thread, so UI work is
            // posted to the main looper; the current activity is looked up again when the posted
            // block runs.
            if ("coins_reward" == type && APP.Companion.currentActivity() != null && APP.Companion.currentActivity() is BaseActivity<*>) {
                val point = remoteMessage.data["point"]
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    // Without a point the popup is skipped, but the refresh event below is still
                    // posted.
                    if (point != null) {
                        (APP.Companion.currentActivity() as BaseActivity<*>).showRewardCoinsPop(point)
                    }
                    EventBus.getDefault().post(RefreshPointEvent())
                }
            }
            if ("task_complate" == type && APP.Companion.currentActivity() != null && APP.Companion.currentActivity() is BaseActivity<*>) {
                val point = remoteMessage.data["point"]
                val taskName = remoteMessage.data["taskName"]
                val taskId = remoteMessage.data["taskId"]
                val isFirst = remoteMessage.data["isFirst"]
                Logger.log("isFirst=$isFirst")
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    // isFirst.toBoolean() is true only for "true" in any letter case; null or "1"
                    // gives false.
                    if (point != null && taskId != null && taskName != null) {
                        (APP.Companion.currentActivity() as BaseActivity<*>).showOfferPop(
                            point,
                            taskId,
                            taskName,
                            isFirst.toBoolean()
                        )
                    }
                    EventBus.getDefault().post(CompleteTaskPBEvent())
                    EventBus.getDefault().post(RefreshPointEvent())
                }
            }
            if ("withdraw_success" == type) {
                val msg = remoteMessage.data["msg"]
                // Unlike the branches above, a missing msg means nothing is posted at all.
                if (APP.Companion.currentActivity() != null && APP.Companion.currentActivity() is BaseActivity<*> && msg != null) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        (APP.Companion.currentActivity() as BaseActivity<*>).showWithdrawSuccessPop(msg)
                    }
                }
            }
            if ("invite_success" == type) {
                val invitedUserId = remoteMessage.data["invitedUserId"]
                val invitedRewardCoins = remoteMessage.data["invitedRewardCoins"]
                val invitedUserCount = remoteMessage.data["invitedUserCount"]
                // The popup is shown only when the user id, coin and count entries are all present.
                if (APP.Companion.currentActivity() != null && APP.Companion.currentActivity() is BaseActivity<*> && invitedUserId != null && invitedRewardCoins != null && invitedUserCount != null) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        (APP.Companion.currentActivity() as BaseActivity<*>).showInviteSuccessPop(
                            invitedUserId,
                            invitedRewardCoins,
                            invitedUserCount
                        )
                    }
                }
            }
            if ("invite_num_limit" == type || "same_withdraw_no_limit" == type) {
                // Both limit types close any withdraw popup first, whether or not an activity is
                // showing.
                EventBus.getDefault().post(CloseWithdrawShowingPopEvent())
                if ("invite_num_limit" == type) {
                    // The invite-limit pop is only shown up to a stored maximum number of times
                    val shownCount = MMKVUtils.hasShuaZiInvitePopShowCount
                    // Example: with a stored maximum of 3, messages that find a count of 0, 1 and
                    // 2 go on and increment it; the fourth finds 3 and returns, which also skips
                    // the notification at the end.
                    if (shownCount >= MMKVUtils.shuaZiInvitePopShowCount) {
                        return
                    }
                    // The count goes up before the activity check, so a push that arrives with no
                    // BaseActivity still uses up one showing.
                    MMKVUtils.hasShuaZiInvitePopShowCount = shownCount + 1
                }
                if (APP.Companion.currentActivity() != null && APP.Companion.currentActivity() is BaseActivity<*>) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        (APP.Companion.currentActivity() as BaseActivity<*>).showAgentPrivilegesPop(
                            "payout_tab",
                            type
                        )
                    }
                }
            }
            // Reached for every type, known or not, except the invite-limit early return above.
            NotificationUtils.showNotification(this, title, body)
        } catch (e: Exception) {
        }
    }

    override fun onNewToken(token: String) {
        // The token is saved before the event is posted, so subscribers can read the new value
        // from MMKVUtils.
        MMKVUtils.firebaseToken = token
        EventBus.getDefault().post(RefreshTokenEvent())
    }
}
