/*
 * Logs a push-notification analytics event marked as a "close" user action for each broadcast
 * received.
 */
package com.ixrenix.dash.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils

class DeleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The intent is never read, so any broadcast delivered here counts as a close.
        EventUtils.instance.trackEvent(
            AnalyticsEvent.PUSH_NOTIFICATION,
            TrackField.USER_ACTION to "close"
        )
    }

}
