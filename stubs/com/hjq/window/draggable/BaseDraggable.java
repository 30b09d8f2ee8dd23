// Replacement for EasyWindow's draggable (not served by the registry): moves the window with the finger
package com.hjq.window.draggable;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import com.hjq.window.EasyWindow;

public abstract class BaseDraggable implements View.OnTouchListener {
    protected EasyWindow<?> window;
    private float downX, downY;
    private int startX, startY;
    private boolean moved;

    @SuppressLint("ClickableViewAccessibility")
    public void start(EasyWindow<?> window) {
        this.window = window;
        window.getDecorView().setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        WindowManager.LayoutParams p = window.getWindowParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = p.x;
                startY = p.y;
                moved = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                if (Math.abs(dx) > 8 || Math.abs(dy) > 8) moved = true;
                // Gravity from the right or bottom counts offsets the other way.
                p.gravity = Gravity.TOP | Gravity.START;
                p.x = startX + (int) dx;
                p.y = startY + (int) dy;
                window.update();
                return moved;
            case MotionEvent.ACTION_UP:
                if (moved) onDragEnd();
                return moved;
            default:
                return false;
        }
    }

    /** After a drag has ended. */
    protected void onDragEnd() {}
}
