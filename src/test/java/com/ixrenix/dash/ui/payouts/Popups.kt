package com.ixrenix.dash.ui.payouts

import android.view.View
import android.view.ViewGroup

/** The view [id] in a popup on screen, newest window first (BasePopup shows each popup in a window of its own). */
fun shownInPopup(id: Int): View? {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val roots = (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    return roots.asReversed().firstNotNullOfOrNull { find(it, id) }
}

private fun find(view: View, id: Int): View? {
    if (view.id == id && view.isShown) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), id)?.let { return it }
    return null
}
