package app.lifecycle

import android.app.Activity
import androidx.fragment.app.Fragment
import app.log.Logger

/**
 * Receives the pauses that PauseObserver forwards; each is written to the log.
 */
object PauseHandler {
    /**
     * Logged at debug level under "Lifecycle"; nothing is written while Logger.enabled is false.
     */
    fun onActivityPaused(activity: Activity) {
        Logger.d("pause ${activity.javaClass.simpleName}", "Lifecycle")
    }

    fun onFragmentPaused(fragment: Fragment) {
        Logger.d("pause ${fragment.javaClass.simpleName}", "Lifecycle")
    }
}
