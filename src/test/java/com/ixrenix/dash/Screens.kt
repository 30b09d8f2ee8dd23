package com.ixrenix.dash

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * WindowManagerGlobal is reached by reflection: the pair is its class and the process-wide
 * instance, looked up again on each use.
 */
private val windowManager get() = Class.forName("android.view.WindowManagerGlobal").let { it to it.getMethod("getInstance").invoke(null) }

/** Every window, bottom first: the activities' and the popups' (BasePopup adds its own). */
@Suppress("UNCHECKED_CAST")
fun windows(): List<View> = windowManager.let { (global, instance) ->
    (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
}

/** The windows on screen, bottom first. */
fun rootViews(): List<View> = windows().filter { it.isShown }

/** Closes every window (the test's screens and popups). */
fun closeWindows() = windowManager.let { (global, instance) ->
    val remove = global.getMethod("removeView", View::class.java, Boolean::class.javaPrimitiveType)
    // A window whose removal throws is skipped, and the rest are still closed.
    windows().forEach { runCatching { remove.invoke(instance, it, true) } }
}

/**
 * The texts shown in [root] (every window when null), in drawing order; [onScreen] leaves out
 * what lies beside the screen (the pages of the other tabs) or under its bottom.
 */
fun visibleTexts(root: View? = null, onScreen: Boolean = true): List<String> {
    val texts = ArrayList<String>()
    fun walk(v: View) {
        // A view that is hidden, or has no part on screen when onScreen is set, is left out along
        // with all its children.
        if (!v.isShown || onScreen && !v.getGlobalVisibleRect(Rect())) return
        // Blank texts are dropped and the rest trimmed, so callers can compare with plain strings.
        if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().trim()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    (root?.let { listOf(it) } ?: rootViews()).forEach(::walk)
    return texts
}

/** The view with [id] in [root], searched by hand: a popup's window does not find its content's ids. */
fun find(root: View, id: Int): View? =
    if (root.id == id) root else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }

/** The top shown window holding a shown view with [id], or null. */
fun window(id: Int): View? = rootViews().lastOrNull { find(it, id)?.isShown == true }

/** Starts the activity [intent] names, as the system would, and brings it to resumed. */
@Suppress("UNCHECKED_CAST")
fun launch(intent: android.content.Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/** The next activity the app started (from any activity or the application), or null. */
fun nextStarted(): android.content.Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Draws every window, the popups over the screen, into a PNG at [file]. */
fun screenshot(file: File) {
    val roots = rootViews()
    // The picture is as large as the largest window; maxOf throws when no window is shown.
    val width = roots.maxOf { it.width }
    val height = roots.maxOf { it.height }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.WHITE)
    val canvas = Canvas(bitmap)
    for (root in roots) {
        // Each window is drawn at its own screen position, so popups land where they show over the
        // screen.
        val at = IntArray(2).also { root.getLocationOnScreen(it) }
        canvas.save()
        canvas.translate(at[0].toFloat(), at[1].toFloat())
        root.draw(canvas)
        canvas.restore()
    }
    // Creates target/ on first use; a bare file name has no parent and needs none.
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
