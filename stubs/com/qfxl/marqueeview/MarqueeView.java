// Replacement for qfxl's MarqueeView (not served by the registry): a ViewFlipper that scrolls up through its adapter's rows
package com.qfxl.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL_MILLIS = 3000;
    private static final int SLIDE_MILLIS = 500;
    private BaseMarqueeAdapter adapter;

    public MarqueeView(Context context) { this(context, null); }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MILLIS);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(SLIDE_MILLIS);
        return a;
    }

    /** Replaces the rows with the adapter's. */
    public void setAdapter(BaseMarqueeAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View row = adapter.onCreateView(this);
            adapter.onBindView(row, i);
            addView(row);
        }
    }

    public BaseMarqueeAdapter getAdapter() { return adapter; }

    /** Scrolls on to the next row every few seconds; one row alone stays still. */
    public void startScroll() {
        if (getChildCount() > 1) startFlipping();
    }

    public void stopScroll() { stopFlipping(); }
}
