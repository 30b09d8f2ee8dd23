package com.ixrenix.dash.server

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.util.NotifyUtils

/**
 * Keeps the ongoing coins notification up: started by MainActivity once the points are loaded, it
 * shows NotifyUtils' notification in the foreground under the id NotifyUtils.updateNotification
 * refreshes when the coins change.
 */
class NoMsgService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 4130 is the id that NotifyUtils.updateNotification must reuse to replace this
        // notification in place.
        startForeground(4130, NotifyUtils.buildNotification(this))
        // START_STICKY has the system restart the service after it is killed, with a null intent.
        return START_STICKY
    }
}
