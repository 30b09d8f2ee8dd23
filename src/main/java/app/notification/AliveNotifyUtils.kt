/*
 * Builds a single ongoing, high-priority notification that has no title or text and is hidden on
 * the lock screen. Before building it, the code cancels every notification the app has already
 * posted. On Android O and later it then registers the "Setting" channel, which the builder also
 * targets. That channel makes no sound and uses no lights, vibration or badge, and it is allowed
 * to bypass Do Not Disturb.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.ixrenix.dash.R

object AliveNotifyUtils {

    /**
     * These are four notification ids counting down from 999, and nothing inside this object uses
     * them.
     */
    const val ID_ALIVE_PRIMARY            = 999
    const val ID_ALIVE_SECONDARY          = 998
    const val ID_ALIVE_TERTIARY           = 997
    const val ID_ALIVE_QUATERNARY         = 996

    const val ALIVE_OUT_INTENT_ACTION     = "com.alive.out.intent.send"

    const val CHANNEL_ID               = "Setting"

    const val EXTRA_CLICK_ADS_TYPE        = "ALIVE_EXTRA_CLICK_ADSTYPE"
    fun buildAliveNotification(context: Context): Notification {

        // cancelAll removes every notification this app has posted, so calling this method
        // dismisses any that are still showing.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        manager?.cancelAll()

        // Channels only exist from API 26. On older versions NotificationCompat ignores the
        // channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null)
            createNotificationChannel(context, manager)

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(false)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .setOngoing(true)

        return builder.build()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(context: Context, manager: NotificationManager) {
        // If a channel with this id already exists, registering it again changes only its name and
        // description. Edits to the other settings here will not reach devices that already
        // created the channel.
        val channel = NotificationChannel(CHANNEL_ID, "OverseaNotificationChannel", NotificationManager.IMPORTANCE_HIGH)
        channel.description = "Oversea msg notifier "
        // The constructor already set this importance, so this assignment repeats the same value.
        channel.importance = NotificationManager.IMPORTANCE_HIGH
        channel.enableLights(false)
        channel.enableVibration(false)
        channel.setShowBadge(false)
        channel.setSound(null, null)
        channel.setBypassDnd(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
        manager.createNotificationChannel(channel)
    }
}
