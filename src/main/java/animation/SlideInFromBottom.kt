/*
 * Slides a view up from one measured height below its place to rest in 300 ms; an unmeasured view
 * has height zero and stays put.
 */
package animation

import android.animation.ObjectAnimator
import android.view.View

class SlideInFromBottom : ViewAnimation {
    override fun animate(view: View) {
        ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.measuredHeight.toFloat(),
            0f
        ).setDuration(300).start()
    }
}
