// Stand-in for Firebase Analytics (analytics service, not rebuilt): logged events stay in memory
package com.google.firebase.analytics

import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics internal constructor() {
    /** The events logged so far, name and parameters. */
    val loggedEvents: MutableList<Pair<String, Bundle>> = Collections.synchronizedList(mutableListOf())

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to (params ?: Bundle()))
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
