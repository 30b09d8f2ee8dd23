// Replacement for EasyWindow's SpringDraggable (not served by the registry): after a drag the window springs to the nearer side
package com.hjq.window.draggable;

import android.view.WindowManager;

public class SpringDraggable extends BaseDraggable {
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;
    private final int orientation;

    public SpringDraggable() { this(ORIENTATION_HORIZONTAL); }

    public SpringDraggable(int orientation) { this.orientation = orientation; }

    @Override protected void onDragEnd() {
        WindowManager.LayoutParams p = window.getWindowParams();
        android.util.DisplayMetrics dm = window.getContext().getResources().getDisplayMetrics();
        int width = window.getDecorView().getWidth(), height = window.getDecorView().getHeight();
        // Snaps to the edge in one update, unlike EasyWindow's SpringDraggable, which animates the
        // window there.
        if (orientation == ORIENTATION_HORIZONTAL) p.x = p.x + width / 2 < dm.widthPixels / 2 ? 0 : dm.widthPixels - width;
        else p.y = p.y + height / 2 < dm.heightPixels / 2 ? 0 : dm.heightPixels - height;
        window.update();
    }
}
