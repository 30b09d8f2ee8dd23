package com.ixrenix.dash.ui.payouts

import android.view.View
import android.view.ViewGroup
import com.ixrenix.dash.rootViews

/** The view [id] shown in a window on screen, newest window first (BasePopup shows each popup in a window of its own). */
fun shownInPopup(id: Int): View? = rootViews().asReversed().firstNotNullOfOrNull { find(it, id) }

/**
 * Depth-first, returning the first matching view that is shown. Hidden views with the same id are
 * passed over.
 */
private fun find(view: View, id: Int): View? {
    if (view.id == id && view.isShown) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), id)?.let { return it }
    return null
}
