package com.ixrenix.dash.server

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils

/**
 * Started by a tap on a notification that NotificationHelper posted: tracks the tap, then opens
 * the intent the poster handed on ("clickIntent"), or the app when there is none.
 */
class ClickService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * The untyped getParcelableExtra is deprecated on newer platform versions.
     */
    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        EventUtils.trackEvent(
            AnalyticsEvent.NOTICE_CLICK_MESSAGE,
            TrackField.USER_ACTION to "click",
            TrackField.ID to intent?.getStringExtra("Id"),
            TrackField.ACTION to intent?.getStringExtra("action"),
            TrackField.URL to intent?.getStringExtra("action_link"),
            TrackField.TYPE to intent?.getStringExtra("task_category")
        )
        // Falls back to the app's launch intent; if that is also null, nothing is opened.
        val target = intent?.getParcelableExtra<Intent>("clickIntent")
            ?: packageManager.getLaunchIntentForPackage(packageName)
        // The copy carries NEW_TASK, which starting an activity from a service requires.
        target?.let { startActivity(Intent(it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        // Stops only if no later start has arrived since this one.
        stopSelf(startId)
        // Not restarted if the process is killed.
        return START_NOT_STICKY
    }
}
