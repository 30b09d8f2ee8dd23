/*
 * Reacts to one broadcast action: if the extras hold an ads-type entry, it logs that entry and, on
 * Android 12 or later, cancels all of this app's notifications. Any other action, or the same
 * action without that extra, only logs the incoming intent. Every exception is caught and logged,
 * so a failure never escapes onReceive.
 */
package com.ixrenix.dash.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

class AliveBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            Log.e("Nora", "NotificationBroadcastReceiver called with " + intent)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (intent.action == null) return
            when (intent.action) {
                "com.alive.out.intent.send" -> {
                    val adsType =
                        intent.extras?.get("ALIVE_EXTRA_CLICK_ADSTYPE")
                    if (adsType != null) {
                        Log.e("Nora", "notification intent adsType = " + adsType)
                        // Notifications are cancelled only on API 31 and later and only when the
                        // manager was obtained; on older versions the receiver just logs the
                        // extra.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && notificationManager != null) {
                            notificationManager.cancelAll()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("Nora", "Failed to handle notification action " + e.localizedMessage)
        }
    }
}
