/*
 * Shows a small countdown overlay above other apps and supports dragging it. Binding the service
 * inflates the layout and adds it through WindowManager at the right edge of the display, 210px
 * down. Destroying the service removes the same view. DragTouchListener moves the window by
 * updating the shared layoutParams and calling updateViewLayout on each move. It returns whether
 * the gesture travelled, so a drag can be told apart from a tap. The touch fields persist between
 * the DOWN, MOVE and UP calls of one gesture.
 */
package com.ixrenix.dash.server

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrenix.dash.R
import kotlin.math.abs

class FloatWindowServices : Service() {
    private var windowManager: WindowManager? = null
    private var layoutParams: LayoutParams? = null
    private var layoutInflater: LayoutInflater? = null
    private var floatView: View? = null
    private var container: LinearLayout? = null
    private var timeText: TextView? = null
    /**
     * downRawX/downRawY hold the previous pointer position and advance after every move, so each
     * MOVE applies only its own delta.
     */
    private var downRawX = 0
    private var downRawY = 0
    private var rawX = 0
    private var rawY = 0
    /**
     * downX/downY keep the gesture's starting point and are compared with upX/upY on release.
     */
    private var downX = 0
    private var downY = 0
    private var upX = 0
    private var upY = 0
    private var moved = false

    inner class DragTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Reset at each DOWN so a drag in an earlier gesture does not carry over into
                    // a new tap.
                    moved = false
                    downRawX = event.rawX.toInt()
                    downRawY = event.rawY.toInt()
                    downX = event.rawX.toInt()
                    downY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    rawX = event.rawX.toInt()
                    rawY = event.rawY.toInt()
                    // Example: if the pointer goes from rawX 300 to 312, the window's x grows by
                    // 12 and the pointer is re-based to 312.
                    layoutParams!!.x += rawX - downRawX
                    layoutParams!!.y += rawY - downRawY
                    windowManager!!.updateViewLayout(floatView, layoutParams)
                    downRawX = rawX
                    downRawY = rawY
                }
                MotionEvent.ACTION_UP -> {
                    upX = (event.rawX.toInt())
                    upY = (event.rawY.toInt())
                    // Compares raw screen DOWN and UP points, so even a 1px shift counts as a
                    // drag.
                    if (abs(downX - upX) >= 1 || abs(downY - upY) >= 1) {
                        moved = true
                    }
                }
            }
            // Returns false for DOWN and for an unmoved release, so the view's own handling such
            // as a click can still run. It returns true after a drag, which consumes the UP.
            return moved
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * The overlay is created on bind, not in onCreate. A second bind would add another view.
     */
    override fun onBind(intent: Intent): IBinder? {
        addFloatView()
        initExtra()
        return LocalBinder()
    }

    inner class LocalBinder : Binder() {
        fun getService(): FloatWindowServices {
            return this@FloatWindowServices
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This requires that onBind has already run. Otherwise windowManager is null and the
        // non-null assertion throws.
        windowManager!!.removeView(floatView)
    }

    fun initExtra() {
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    fun createLayoutParams(): LayoutParams {
        layoutParams = LayoutParams()
        // Android O and later accept only TYPE_APPLICATION_OVERLAY for app overlays. Earlier
        // versions use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams!!.type = LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams!!.type = LayoutParams.TYPE_SYSTEM_ALERT
        }
        // Not focusable and not touch-modal, so keys go to the app underneath and touches outside
        // the small window reach other windows.
        layoutParams!!.flags =
            LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or LayoutParams.FLAG_LAYOUT_IN_SCREEN or LayoutParams.FLAG_LAYOUT_INSET_DECOR
        layoutParams!!.width = LayoutParams.WRAP_CONTENT
        layoutParams!!.height = LayoutParams.WRAP_CONTENT
        return layoutParams as LayoutParams
    }

    fun addFloatView() {
        windowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = createLayoutParams()
        layoutParams!!.gravity = Gravity.TOP or Gravity.LEFT
        // With LEFT gravity, an x equal to the display width starts the window at the right edge.
        layoutParams!!.x = windowManager!!.defaultDisplay.width
        layoutParams!!.y = 210
        layoutInflater = LayoutInflater.from(applicationContext)
        // The view is inflated with a null root because its size and position come from the
        // window's LayoutParams.
        floatView = layoutInflater!!.inflate(R.layout.float_count_down, null)
        timeText = floatView!!.findViewById(R.id.tvTimeAndState)
        windowManager!!.addView(floatView, layoutParams)
    }
}
