/*
 * Renders a seconds value as minutes and zero-padded seconds, dropping any fraction.
 */
package app.format

import android.annotation.SuppressLint

object TimeFormatter {
    @JvmStatic
    @SuppressLint("DefaultLocale")
    fun formatSeconds(timeInSeconds: Float): String {
        val minutes = (timeInSeconds / 60).toInt()
        val seconds = (timeInSeconds % 60).toInt()
        // For example, 125.9 gives minutes 2 and seconds 5, so the result is 2:05.
        return String.format("%d:%02d", minutes, seconds)
    }
}
