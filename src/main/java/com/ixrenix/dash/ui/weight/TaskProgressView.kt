/*
 * Rounded progress bar with a light track and a green fill. setCountAnimation computes a target
 * fraction and animates progress to it from its current value over 300 ms. Each animation frame
 * redraws, and onDraw reads progress to size the filled part.
 */
package com.ixrenix.dash.ui.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A rounded progress bar for a step's experience time: setCountAnimation moves the filled part
 * from where it stands to current/total.
 */
class TaskProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E9EEF9") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#00AF66") }
    private val rect = RectF()
    private var animator: ValueAnimator? = null

    /** The filled share, 0 to 1. */
    var progress = 0f
        private set

    fun setCountAnimation(current: Int, total: Int) {
        // A total of 0 has nothing to fill.
        val target = if (total <= 0) 0f else (current.toFloat() / total).coerceIn(0f, 1f)
        // Cancelling first lets a new call start from wherever the previous animation stopped.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progress, target).apply {
            duration = 300
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A radius of half the height gives the bar round ends.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // The same rect is reused, with only its right edge moved to the filled share.
        rect.right = width * progress
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }
}
