/*
 * Slides a view in from one root-view width to the left, ending at its place after 300 ms.
 */
package animation

import android.animation.ObjectAnimator
import android.view.View

class SlideInFromLeft : ViewAnimation {
    override fun animate(view: View) {
        ObjectAnimator
            .ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
            .setDuration(300)
            .start()
    }
}
