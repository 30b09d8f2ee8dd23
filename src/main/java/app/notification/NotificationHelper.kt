/*
 * Posts notifications described by a NotificationEntity and keeps a rolling notification id that
 * is also written to MMKVUtils. It can also promote a service to the foreground with a
 * low-importance notification. postNotification builds through buildNotification. It then attaches
 * click and dismiss PendingIntents aimed at ClickService and DeleteService, both keyed by the
 * entity's notifyId. A single instance is shared through sharedInstance and created lazily under
 * double-checked locking, so badgeCount lives in that one object.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.server.ClickService
import com.ixrenix.dash.server.DeleteService
import java.util.concurrent.Executors

class NotificationHelper private constructor() {

    /**
     * This is an in-memory counter. Because it starts at 0, the first incrementBadgeCount call
     * seeds it.
     */
    private var badgeCount = 0
    /**
     * This is the same string as AliveNotifyUtils.CHANNEL_ID, so both classes register and post to
     * one channel.
     */
    val channelId = "Setting"

    init {
        Executors.newSingleThreadExecutor()
    }

    /**
     * Returns false when the user has blocked all of this app's notifications.
     */
    fun areNotificationsEnabled2(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun buildNotification(context: Context, notificationEntity: NotificationEntity): Notification {
        // The entity picks the channel. The only channel this method creates below is "Setting".
        val builder = NotificationCompat.Builder(context, notificationEntity.channelId)

        val sdk = Build.VERSION.SDK_INT

        builder.setSmallIcon(R.drawable.ic_launcher_alpha)

        builder.setContentTitle(notificationEntity.title)

        builder.setContentText(notificationEntity.content)

        builder.setShowWhen(true)

        // Before API 26, priority comes from the entity's importance: 1 maps to MIN, 2 to LOW and
        // 3 to DEFAULT. Any other value, for example 0 or 4, maps to HIGH. From API 26 onward the
        // channel's importance applies instead.
        if (sdk < Build.VERSION_CODES.O) {
            val level = notificationEntity.importance
            builder.setPriority(when (level) {
                1 -> NotificationCompat.PRIORITY_MIN
                2 -> NotificationCompat.PRIORITY_LOW
                3 -> NotificationCompat.PRIORITY_DEFAULT
                else -> NotificationCompat.PRIORITY_HIGH
            })
        }

        // A null sound leaves the builder's default untouched.
        if (notificationEntity.sound != null) {
            builder.setSound(notificationEntity.sound)
        }

        // On API 26 and later, every build clears all notifications this app has posted, including
        // an ongoing one from AliveNotifyUtils. As a result, each post removes the earlier ones.
        if (sdk >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            manager?.cancelAll()
            // The version test is already true at this point. The null check skips channel setup
            // when no manager is available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null)
                createNotificationChannel2(context, manager)
        }

        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // 可见性设置为公开
        builder.setAutoCancel(true)

        // DEFAULT_ALL asks for the default sound, vibration and lights. On API 26 and later, the
        // channel's silent, vibration-free and light-free settings take precedence over it.
        builder.setDefaults(Notification.DEFAULT_ALL) // 设置震动、闪烁、声音等

        return builder.build()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel2(context: Context, manager: NotificationManager) {
        // These are the same settings AliveNotifyUtils gives this channel id. Calling this again
        // on an existing channel only refreshes its name and description.
        val channel = NotificationChannel(channelId, "OverseaNotificationChannel", NotificationManager.IMPORTANCE_HIGH)
        channel.description = "Oversea msg notifier "
        channel.importance = NotificationManager.IMPORTANCE_HIGH
        channel.enableLights(false)
        channel.enableVibration(false)
        channel.setShowBadge(false)
        channel.setSound(null, null)
        channel.setBypassDnd(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
        manager.createNotificationChannel(channel)
    }

    /**
     * Returns the next id and stores it in MMKVUtils.notificationId. On the first call the counter
     * goes 0 to 1 and is then incremented to 2, so ids start at 2. A counter at Int.MAX_VALUE is
     * reset to 2 before the increment, so the id after MAX_VALUE is 3 and ++ never wraps to a
     * negative value. The context parameter is not read.
     */
    fun incrementBadgeCount(context: Context?): Int {
        if(badgeCount==0){
            MMKVUtils.notificationId
            badgeCount=1
        }

        if(badgeCount==Int.MAX_VALUE)
            badgeCount=2

        MMKVUtils.notificationId = ++badgeCount
        return badgeCount
    }

    // 单例模式，使用双重检查锁定
    companion object {

        // 使用 Volatile 保证可见性
        @Volatile
        private var instance: NotificationHelper? = null

        @JvmStatic
        val sharedInstance: NotificationHelper?
            get() {
                if (instance == null) {
                    // 同步代码块
                    synchronized(NotificationHelper::class.java) {
                        if (instance == null) {
                            instance = NotificationHelper()
                        }
                    }
                }
                return instance
            }
    }

    /**
     * Creates the channel "cashbox-bg-work" at LOW importance and starts the service in the
     * foreground with a notification that opens the app's system settings page when tapped.
     * requestCode is used both as the PendingIntent request code and as the foreground
     * notification id. It is 1 on API 26 and later or on oppo and vivo brands, and 0 otherwise.
     */
    fun startForegroundNotification(service: Service) {
        val sdk = Build.VERSION.SDK_INT
        val requestCode: Int
        requestCode = if (sdk >= 26 || isOppoOrVivo()) {
            1
        } else {
            0
        }
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", service.packageName, null)
        val pendingIntent =
            PendingIntent.getActivity(service, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // This formats to "cashbox-bg-work", the same id the channel below is created with.
        val builder = NotificationCompat.Builder(
            service,
            String.format("%s-bg-work", "cashbox")
        )
        builder.setSmallIcon(R.drawable.ic_launcher_alpha)
        builder.setContentTitle(String.format("%s Background Work", "JadiDuit"))
        builder.setContentIntent(pendingIntent)
        // The channel has to exist before startForeground posts the notification. Creating it
        // here, before build(), meets that requirement.
        if (sdk >= 26) {
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(
                    String.format("%s-bg-work", "cashbox"),
                    "Bg Work",
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        val notification = builder.build()
        // Assigning flags replaces every flag build() set, leaving only FLAG_FOREGROUND_SERVICE.
        notification.flags = Notification.FLAG_FOREGROUND_SERVICE
        service.startForeground(requestCode, notification)
    }

    /**
     * Compares Build.BRAND, not the manufacturer field, without regard to case.
     */
    fun isOppoOrVivo(): Boolean {
        val manufacturer = android.os.Build.BRAND
        return manufacturer.equals("oppo", ignoreCase = true) || manufacturer.equals("vivo", ignoreCase = true)
    }

    /**
     * The caller's intent is carried inside clickIntent under the extra "clickIntent", together
     * with the entity's id, action and link. The click and delete PendingIntents share notifyId as
     * their request code. They do not replace each other because they target different services. A
     * later post with the same notifyId replaces the notification and, through
     * FLAG_UPDATE_CURRENT, the extras of both intents.
     */
    fun postNotification(context: Context, entity: NotificationEntity, intent: Intent?) {
        // 构建通知并显示
        val notification = buildNotification(context, entity)
        val clickIntent = Intent(context, ClickService::class.java)
        clickIntent.putExtra("clickIntent", intent)
        clickIntent.putExtra("Id", entity.id)
        clickIntent.putExtra("action", entity.action)
        clickIntent.putExtra("action_link", entity.actionLink)
        // The key is added only when the category is non-null and non-empty. Otherwise
        // ClickService receives no task_category extra at all.
        if (!TextUtils.isEmpty(entity.taskCategory))
            clickIntent.putExtra("task_category", entity.taskCategory)
        notification.contentIntent = PendingIntent.getService(
            context,
            entity.notifyId,
            clickIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val deleteIntent = Intent(context, DeleteService::class.java)
        deleteIntent.putExtra("Id", entity.id)
        deleteIntent.putExtra("visibility", entity.visibility)
        notification.deleteIntent = PendingIntent.getService(
            context,
            entity.notifyId,
            deleteIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // When the manager is null, nothing is posted and no error is raised.
        val notificationManager = ContextCompat.getSystemService(
            context,
            NotificationManager::class.java
        )
        notificationManager?.notify(entity.notifyId, notification)
    }
}
