package window

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Status bar and system bar styling of an activity's window.
 */
object WindowUtils {

    /**
     * Lets the content draw behind a transparent status bar.
     */
    fun immersive(activity: Activity, darkFont: Boolean? = null) {
        // false lets content draw under the system bars; views must then handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        setStatusBarColor(activity, Color.TRANSPARENT)
        // A null darkFont leaves the icon colour unchanged.
        darkFont?.let { setDarkFont(activity, it) }
    }

    /**
     * Undoes [immersive]; with [navigationBar] the navigation bar is shown again as well.
     */
    fun exitImmersive(activity: Activity, navigationBar: Boolean = false) {
        // The status bar colour is not restored here; it stays whatever was last set.
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        if (navigationBar) {
            // Only the navigation bars are shown; status bar visibility is left alone.
            WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                ?.show(WindowInsetsCompat.Type.navigationBars())
        }
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /**
     * Colours the status bar and sets its icons dark (true) or light (false).
     */
    fun setStatusBar(activity: Activity, color: Int, darkFont: Boolean) {
        setStatusBarColor(activity, color)
        setDarkFont(activity, darkFont)
    }

    /**
     * Dark status bar icons and text, for a light status bar.
     */
    fun setDarkFont(activity: Activity, dark: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            ?.isAppearanceLightStatusBars = dark
    }
}
