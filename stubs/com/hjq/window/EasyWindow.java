// Replacement for EasyWindow (not served by the registry): a floating view added to the WindowManager, over the app or, from a non-activity context, over other apps
package com.hjq.window;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.hjq.window.draggable.BaseDraggable;

@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {
    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final FrameLayout decorView;
    private boolean showing;

    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> window, V view);
    }

    /**
     * This stub has one constructor for any Context; EasyWindow has separate Activity and
     * Application constructors and static with factories.
     */
    public EasyWindow(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        decorView = new FrameLayout(context);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        if (context instanceof Activity) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else {
            params.type = Build.VERSION.SDK_INT >= 26
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        }
    }

    public Context getContext() { return context; }

    public View getDecorView() { return decorView; }

    public WindowManager.LayoutParams getWindowParams() { return params; }

    public X setContentView(int layoutId) {
        decorView.removeAllViews();
        LayoutInflater.from(context).inflate(layoutId, decorView, true);
        return (X) this;
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        update();
        return (X) this;
    }

    public X setDraggable(BaseDraggable draggable) {
        draggable.start(this);
        return (X) this;
    }

    public <V extends View> X setOnClickListener(int id, OnClickListener<V> listener) {
        V view = decorView.findViewById(id);
        if (view != null) view.setOnClickListener(v -> listener.onClick(this, (V) v));
        return (X) this;
    }

    public X setText(int id, CharSequence text) {
        ((TextView) decorView.findViewById(id)).setText(text);
        return (X) this;
    }

    public X setImageDrawable(int id, int drawableId) {
        ((ImageView) decorView.findViewById(id)).setImageResource(drawableId);
        return (X) this;
    }

    public X setVisibility(int id, int visibility) {
        decorView.findViewById(id).setVisibility(visibility);
        return (X) this;
    }

    public void startActivity(Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public boolean isShowing() { return showing; }

    public void show() {
        if (showing) {
            update();
            return;
        }
        windowManager.addView(decorView, params);
        showing = true;
    }

    public void update() {
        if (showing) windowManager.updateViewLayout(decorView, params);
    }

    public void cancel() {
        if (!showing) return;
        windowManager.removeViewImmediate(decorView);
        showing = false;
    }

    /**
     * Only cancels here; EasyWindow's recycle also lets go of its context, views and window
     * manager, so that window cannot be shown again.
     */
    public void recycle() { cancel(); }
}
