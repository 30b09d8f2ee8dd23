/*
 * Shows an ongoing notification with a custom layout listing the user's total and today's money
 * and coin counts, and refreshes it with new point data. buildNotification records an analytics
 * event and stores the NotificationManager in the shared notificationManager field. It also
 * creates the "Setting" channel on O and newer, fills the layout from the totals cached in
 * MMKVUtils, and returns the notification for the caller to post. updateNotification works only
 * after that field is set, so it does nothing until buildNotification has run once. It then
 * rebuilds the same layout from a PointBean and posts it under id 4130. Tapping either version
 * opens MainActivity with a page extra.
 */
package app.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import com.ixrenix.dash.APP
import com.ixrenix.dash.MainActivity
import com.ixrenix.dash.R
import com.ixrenix.dash.model.PointBean

object NotifyUtils {
//消息通知

    var notificationManager: NotificationManager? = null
    /**
     * A separate channel from NotificationUtils.CHANNEL_ID, so the app registers two channels.
     */
    const val CHANNEL_ID = "Setting"

    fun buildNotification(context: Context): Notification {
        //App显示金币数量和当前倍率金币通知
        EventUtils.instance.trackEvent(AnalyticsEvent.NOTICE_SHOW_MESSAGE, TrackField.SHOW to "notice")
        // Saved in the object so updateNotification can post later. cancelAll also clears any
        // reward notification posted by NotificationUtils.
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancelAll()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager?.let { createChannel(it) }
        }

        // Labels come from string resources and the four amounts from the cached coin info. Money
        // is the currency prefix plus passThrough(money), and coin counts are the number as text
        // passed through formatNumber.
        val notificationLayout = RemoteViews(context.packageName, R.layout.msg_notification)
        notificationLayout.setTextViewText(R.id.tvYourCoins, APP.Companion.getContext().getString(R.string.your_gold_coins))
        notificationLayout.setTextViewText(R.id.tvGetItToday, APP.Companion.getContext().getString(R.string.get_it_today))

        // Cached values are read here, so the notification shows whatever MMKVUtils last stored,
        // not fresh server data.
        val userTasks = MMKVUtils.userAllCoinsInfo
        notificationLayout.setTextViewText(R.id.tvMoneyAll, userTasks.currency + MoneyFormat.passThrough(userTasks.money))
        notificationLayout.setTextViewText(R.id.tvCoinsAll, MoneyFormat.formatNumber(userTasks.balance.toString()))

        notificationLayout.setTextViewText(R.id.tvMoneyToday, userTasks.currency + MoneyFormat.passThrough(userTasks.todayMoney))
        notificationLayout.setTextViewText(R.id.tvCoinsToday, MoneyFormat.formatNumber(userTasks.earnedToday.toString()))

        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            // Uses the app's own icon resource as the status-bar icon.
            setSmallIcon(context.applicationInfo.icon)
            priority = NotificationCompat.PRIORITY_HIGH
            setAutoCancel(false)
            setSilent(true)
            setCustomContentView(notificationLayout)
            // The same layout serves both the collapsed and the expanded view.
            setCustomBigContentView(notificationLayout)
            // Request code 888 applies only on API 31 and newer; see getMainActivityIntent.
            setContentIntent(getMainActivityIntent(context, 888))
            setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
            setVisibility(NotificationCompat.VISIBILITY_SECRET)
            setOngoing(true)
        }

        return notificationBuilder.build()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(notificationManager: NotificationManager) {
        val name = "OverseaNotificationChannel"
        val importance = NotificationManager.IMPORTANCE_HIGH

        val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
            this.importance = NotificationManager.IMPORTANCE_HIGH
            enableLights(false)
            enableVibration(false)
            setShowBadge(false)
            setSound(null,null)
            setBypassDnd(true)
            lockscreenVisibility = Notification.VISIBILITY_SECRET
        }

        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Below API 31 the request code is the current time truncated to Int, so each call usually
     * creates a separate PendingIntent and ignores actionCode. From API 31 actionCode is used with
     * FLAG_MUTABLE, so repeated calls with 888 return the same PendingIntent. Extras are not part
     * of PendingIntent matching, and this one is the same every time.
     */
    fun getMainActivityIntent(context: Context, actionCode: Int): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        // MainActivity receives "change_main_page" with the value 2 when opened from the
        // notification.
        intent.putExtra("change_main_page", 2)
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(
                context,
                actionCode,
                intent,
                PendingIntent.FLAG_MUTABLE)
        }
    }

    /**
     * Does nothing while notificationManager is null, meaning buildNotification has not run yet.
     */
    fun updateNotification(context: Context, point: PointBean) {

        // 更新通知
        notificationManager?.let {
            // Builds a fresh builder every time instead of keeping the one from buildNotification,
            // so every property is set again below.
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            builder.apply {
                setSmallIcon(context.applicationInfo.icon)
                priority = NotificationCompat.PRIORITY_HIGH
            }
            val notificationLayout = RemoteViews(context.packageName, R.layout.msg_notification)
            notificationLayout.setTextViewText(R.id.tvYourCoins, APP.Companion.getContext().getString(R.string.your_gold_coins))
            notificationLayout.setTextViewText(R.id.tvGetItToday, APP.Companion.getContext().getString(R.string.get_it_today))

            // Same text layout as buildNotification, but the values come from the PointBean passed
            // in rather than from MMKVUtils.
            notificationLayout.setTextViewText(R.id.tvMoneyAll, point.currency + MoneyFormat.passThrough(point.money))
            notificationLayout.setTextViewText(R.id.tvCoinsAll, MoneyFormat.formatNumber(point.balance.toString()))

            notificationLayout.setTextViewText(R.id.tvMoneyToday, point.currency + MoneyFormat.passThrough(point.todayMoney))
            notificationLayout.setTextViewText(R.id.tvCoinsToday, MoneyFormat.formatNumber(point.earnedToday.toString()))

            builder.apply {
                setAutoCancel(false)
                setSilent(true)
                setCustomContentView(notificationLayout)
                setCustomBigContentView(notificationLayout)
                setContentIntent(getMainActivityIntent(context, 888))
                setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                setVisibility(NotificationCompat.VISIBILITY_SECRET)
                setOngoing(true)
                build()
            }
            // Posting again with id 4130 replaces the previous update in place.
            it.notify(4130, builder.build())
        }
    }
}
