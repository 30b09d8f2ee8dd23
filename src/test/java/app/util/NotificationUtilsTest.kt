/*
 * Registers a launcher activity, posts a push notification through NotificationUtils, and reads it
 * back from the shadow NotificationManager. It then fires the notification's delete intent and
 * checks that a close event reaches the BI tracker. The tap and the dismissal are checked in that
 * order, on the same notification object.
 */
package app.util

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import cn.dataeye.android.DataEyeAnalyticsSDK
import com.ixrenix.dash.bi.DataController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationUtilsTest {
    /** A push notification opens the app when tapped; dismissing it reaches DeleteReceiver, which tracks the close. */
    @Test
    fun pushNotificationOpensTheAppAndTracksItsDismissal() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher the notification opens (the splash screen's place).
        val launcher = ComponentName(app, "com.ixrenix.dash.Launcher")
        // The package manager resolves the app's launch activity from this MAIN/LAUNCHER filter,
        // so the notification's tap intent needs it in place before the notification is shown.
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        NotificationUtils.showNotification(app, "Coins arrived", "You got 100 coins")

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is looked up by the fixed id that showNotification posts it under.
        val notification = shadowOf(manager).getNotification(10086)
        assertEquals("Coins arrived", shadowOf(notification).contentTitle)
        // The saved intent is the one the pending intent wraps, and tapping opens the launcher.
        assertEquals(launcher, shadowOf(notification.contentIntent).savedIntent.component)

        notification.deleteIntent.send()
        // The broadcast is only queued by send(), so the main looper has to run before the
        // receiver records the close.
        shadowOf(Looper.getMainLooper()).idle()
        val bi: DataEyeAnalyticsSDK = DataController.getBiInstance()
        val close = bi.flushedEvents.last { it.getString("event") == "push_notification" }
        // The close comes in as a "push_notification" event whose user_action property is "close".
        assertTrue(close.getJSONObject("properties").getString("user_action") == "close")
    }
}
