// Stand-in for Firebase Crashlytics (crash service, not rebuilt): remembers the user id, reports nothing
package com.google.firebase.crashlytics

class FirebaseCrashlytics internal constructor() {
    var userId: String? = null
        private set

    fun setUserId(id: String) {
        userId = id
    }

    fun recordException(throwable: Throwable) {}

    companion object {
        internal val instance = FirebaseCrashlytics()
    }
}
