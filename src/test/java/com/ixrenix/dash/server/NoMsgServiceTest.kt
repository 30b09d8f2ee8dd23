/*
 * Starts the foreground service with a known balance and reads the coins figure back out of the
 * notification's RemoteViews. It then pushes a new balance through NotifyUtils and reads the
 * figure again.
 */
package com.ixrenix.dash.server

import android.app.NotificationManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import app.util.MMKVUtils
import app.util.NotifyUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.model.PointBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoMsgServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun coinsShown(): String {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The custom content view is inflated into a throwaway FrameLayout so its TextView can be
        // read; 4130 is the id the service puts in the foreground.
        val views = shadowOf(manager).getNotification(4130).contentView.apply(app, FrameLayout(app))
        return views.findViewById<TextView>(R.id.tvCoinsAll).text.toString()
    }

    /** The service keeps the coins notification in the foreground; new coins update it in place. */
    @Test
    fun coinsNotificationShownAndUpdated() {
        MMKVUtils.userAllCoinsInfo = PointBean(balance = 1200)
        val service = Robolectric.setupService(NoMsgService::class.java)
        service.onStartCommand(null, 0, 1)
        assertEquals(4130, shadowOf(service).lastForegroundNotificationId)
        // A balance of 1200 shows with a thousands separator as 1,200.
        assertEquals("1,200", coinsShown())

        NotifyUtils.updateNotification(app, PointBean(balance = 3400))
        assertEquals("3,400", coinsShown())
    }
}
