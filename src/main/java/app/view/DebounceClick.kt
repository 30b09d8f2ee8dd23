package app.view

import android.os.SystemClock
import android.view.View

/**
 * A click listener that drops taps coming within [interval] ms of the last one it let through.
 */
fun View.debounceClick(interval: Long = 500, block: View.() -> Unit) {
    // Held per call, so each view keeps its own last-tap time; 0 means none passed yet.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            block(it)
        }
    }
}
