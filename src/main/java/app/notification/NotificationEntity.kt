package app.notification

import android.app.NotificationManager
import android.net.Uri

/**
 * One notification for NotificationHelper: its channel, texts and sound, and what a tap opens
 * (id, action, actionLink, taskCategory are handed on to ClickService). Posts under the same
 * notifyId replace each other.
 */
data class NotificationEntity(
    val title: String,
    val content: String,
    val channelId: String = "Setting",
    val importance: Int = NotificationManager.IMPORTANCE_HIGH,
    val sound: Uri? = null,
    val id: String = "",
    val action: String = "",
    val actionLink: String = "",
    val taskCategory: String? = null,
    val notifyId: Int = 0,
    val visibility: Int = 0,
)
