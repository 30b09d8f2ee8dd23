/*
 * Builds and posts the app's reward notifications on the "Reward Msg" channel. Both builders first
 * clear every notification this app has posted, register the channel on Android O and newer, and
 * then configure a NotificationCompat builder. Tapping the notification opens the app's launcher
 * activity, and dismissing it sends a broadcast to DeleteReceiver, with both pending intents made
 * using REQUEST_CODE. buildNotification returns an ongoing, lock-screen-secret notification for
 * the caller to post. showNotification posts its own notification under a fixed id and logs the
 * title to analytics.
 */
package app.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import com.ixrenix.dash.R
import com.ixrenix.dash.utils.DeleteReceiver

object NotificationUtils {

    /**
     * Used both as the channel id in createChannel and as the builder's channel; on O and newer a
     * notification shows only if these match.
     */
    const val CHANNEL_ID = "Reward Msg"
    /**
     * Shared by the launch and delete pending intents; one is an activity intent and the other a
     * broadcast, so they do not match each other.
     */
    const val REQUEST_CODE = 999
    const val REWARD_SEND_ACTION = "com.reward.intent.send"

    fun buildNotification(context: Context, title: String, des: String): Notification {

        // cancelAll removes every notification this app has posted, including the NotifyUtils
        // balance notification, before the new one is built.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        manager?.cancelAll()

        // Notification channels exist only from API 26, and createChannel is marked to require it,
        // so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager?.let {
                createChannel(context,it)
            }
        }
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setContentTitle(title)
            setContentText(des)
            setSmallIcon(R.mipmap.ic_launcher)
            priority = NotificationCompat.PRIORITY_HIGH
            setAutoCancel(true)
            setSilent(true)
            setContentIntent(getLaunchIntent(context, REQUEST_CODE))
            // Fires DeleteReceiver when the user or system dismisses the notification.
            setDeleteIntent(getDeleteBroadcast(context, REQUEST_CODE))
            setContentIntent(getLaunchIntent(context, REQUEST_CODE))

            setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
            setVisibility(NotificationCompat.VISIBILITY_SECRET)
            // Marked ongoing, so the user cannot swipe it away; the caller decides where to post
            // it.
            setOngoing(true)

        }

        // Only builds the notification; nothing is posted here.
        return notificationBuilder.build()
    }
    /**
     * Registering a channel id that already exists does not change its importance or sound, so
     * these settings take effect only the first time the channel is created.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(context: Context,notificationManager: NotificationManager) {
        val name = "Reward Message"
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
     * Explicit broadcast to DeleteReceiver; actionCode becomes the PendingIntent request code.
     */
    fun getDeleteBroadcast(context: Context, actionCode: Int): PendingIntent {
        val broadcast: PendingIntent
        val intent = Intent(context, DeleteReceiver::class.java)
        // From API 31 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is used there;
        // older versions use FLAG_UPDATE_CURRENT instead.
        broadcast = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context,
                actionCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                actionCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        return broadcast
    }

    /**
     * 获取启动应用的PendingIntent
     * @param context Context
     * @param actionCode Int
     */
    fun getLaunchIntent(context: Context, actionCode: Int): PendingIntent {
        val pendingIntent: PendingIntent
        // Copies the package's own launch intent so the target is the app's launcher activity.
        val resultIntent =
            Intent(context.packageManager.getLaunchIntentForPackage(context.packageName))

        // MAIN and LAUNCHER together with RESET_TASK_IF_NEEDED make a tap bring an existing app
        // task to the front, the same as a launcher icon tap. NEW_TASK is needed because the
        // activity starts from outside any activity.
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        resultIntent.action = Intent.ACTION_MAIN
        resultIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        // Same version split as getDeleteBroadcast: immutable on API 31 and newer, update-current
        // below.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                actionCode,
                resultIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context,
                actionCode,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        return pendingIntent
    }

    /**
     * Unlike buildNotification, this posts the notification itself and records an analytics event.
     */
    fun showNotification(context: Context, title: String, des: String){
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        manager?.cancelAll()

        // Resource URI that points at the raw "remind" sound by its resource id inside this
        // package.
        val soundUri = Uri.parse("android.resource://${context.packageName}/${R.raw.remind}")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager?.let {
                createChannel(context,it)
            }
        }
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setContentTitle(title)
            setContentText(des)
            setSmallIcon(R.mipmap.ic_launcher)
            priority = NotificationCompat.PRIORITY_HIGH
            setAutoCancel(true)
            setSilent(true)
            setContentIntent(getLaunchIntent(context, REQUEST_CODE))
            setDeleteIntent(getDeleteBroadcast(context, REQUEST_CODE))
            setSound(soundUri)
        }
        // Fixed id 10086, so each call replaces the previous reward notification instead of adding
        // another.
        manager?.notify(10086, notificationBuilder.build())
        // The notification title is sent as the response info of the push-show event.
        EventUtils.instance.trackEvent(AnalyticsEvent.PUSH_SHOW_MESSAGE, TrackField.RESPONSE_INFO to title)
    }
}
