/*
 * Grows a view on both axes from the start scale, default 0.5, to full size over 300 ms.
 */
package animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class ScaleAnimation(
    private val from: Float = 0.5f
) : ViewAnimation {
    override fun animate(view: View) {
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", from, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", from, 1f)
        val animatorSet = AnimatorSet()
        // Playing both axes in one set keeps them in step under one duration.
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet.duration = 300
        animatorSet.start()
    }
}
