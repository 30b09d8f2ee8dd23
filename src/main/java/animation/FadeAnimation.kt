/*
 * Fades a view's alpha from the start value, default zero, to fully opaque over 300 ms.
 */
package animation

import android.animation.ObjectAnimator
import android.view.View

class FadeAnimation(
    private val from: Float = 0f
) : ViewAnimation {
    override fun animate(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "alpha", from, 1f)
        animator.duration = 300
        animator.start()
    }
}
