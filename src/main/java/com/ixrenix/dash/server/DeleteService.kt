/*
 * Records a notification-close analytics event with the notification's Id extra (null when
 * absent), then stops itself.
 */
package com.ixrenix.dash.server

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils

/**
 * Started when a notification that NotificationHelper posted is dismissed: tracks the close.
 */
class DeleteService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        EventUtils.trackEvent(
            AnalyticsEvent.PUSH_NOTIFICATION,
            TrackField.USER_ACTION to "close",
            TrackField.ID to intent?.getStringExtra("Id")
        )
        // stopSelf(startId) stops the service only if no later start has arrived, and
        // START_NOT_STICKY keeps the system from restarting it.
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
