package com.ixrenix.dash.ui.game

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The view with [id] in a window (a popup's) over [activity], or null. */
@Suppress("UNCHECKED_CAST")
fun <V : View> Activity.popupView(id: Int): V? {
    // Depth-first search: the view itself is tested first, then each child in order, so the first
    // match in layout order wins.
    fun find(v: View): View? = if (v.id == id) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    // The window list is searched from its end, so a popup added later is found before the screen
    // it covers.
    return (shadowOf(windowManager) as ShadowWindowManagerImpl).views.reversed().firstNotNullOfOrNull { find(it) } as V?
}
