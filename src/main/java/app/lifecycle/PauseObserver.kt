/*
 * Routes ON_PAUSE lifecycle events to PauseHandler, picking the activity or fragment callback by
 * the emitting owner's type; the shared observer passes every event through onLifecycleEvent.
 */
package app.lifecycle

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

object PauseObserver {
    var enabled: Boolean = false

    /**
     * A single shared instance, so the same reference can be given to both addObserver and
     * removeObserver.
     */
    val observer = LifecycleEventObserver { source, event ->
        onLifecycleEvent(source, event)
    }

    // Only pause events of activities and fragments are forwarded.
    @JvmStatic
    fun onLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (source is Activity) {
                PauseHandler.onActivityPaused(source)
            } else if (source is Fragment) {
                PauseHandler.onFragmentPaused(source)
            }
        }
    }
}
