/*
 * Common contract for the fade, scale and slide classes, which each start animating at once.
 */
package animation

import android.view.View

interface ViewAnimation {
    fun animate(view: View)
}
