// Stand-in for NewbieGuide's Controller (the library is not served): lays the guide over the activity's content (a dimmed layer,
// a frame around each highlighted view, its guide layout beside it), pages on a tap, and keeps each label's guide from showing twice
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

public class Controller {
    private final Builder builder;
    private final SharedPreferences shown;
    private FrameLayout layer;
    private int page;

    Controller(Builder builder) {
        this.builder = builder;
        shown = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    void show() {
        if (builder.label != null && shown.getBoolean(builder.label, false)) return;
        if (builder.pages.isEmpty()) return;
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        content.post(() -> {
            if (builder.activity.isFinishing() || layer != null) return;
            layer = new FrameLayout(builder.activity);
            layer.setBackgroundColor(0xB3000000);
            layer.setOnClickListener(v -> next());
            content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (builder.label != null) shown.edit().putBoolean(builder.label, true).apply();
            if (builder.listener != null) builder.listener.onShowed(this);
            showPage();
        });
    }

    private void showPage() {
        layer.removeAllViews();
        int[] origin = new int[2];
        layer.getLocationInWindow(origin);
        GuidePage guidePage = builder.pages.get(page);
        for (GuidePage.Target target : guidePage.targets) {
            int[] at = new int[2];
            target.view.getLocationInWindow(at);
            int left = at[0] - origin[0] - target.padding;
            int top = at[1] - origin[1] - target.padding;
            int width = target.view.getWidth() + 2 * target.padding;
            int height = target.view.getHeight() + 2 * target.padding;

            View frame = new View(builder.activity);
            GradientDrawable outline = new GradientDrawable();
            outline.setStroke(2, Color.WHITE);
            // Each highlight here is only a white outline over the dimmed layer, unlike
            // NewbieGuide, which cuts the highlighted area out of the dim background.
            if (target.shape == HighLight.Shape.ROUND_RECTANGLE) outline.setCornerRadius(target.round);
            frame.setBackground(outline);
            frame.setOnClickListener(v -> {
                if (target.options != null && target.options.onClickListener != null) target.options.onClickListener.onClick(v);
                next();
            });
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(width, height);
            frameParams.leftMargin = left;
            frameParams.topMargin = top;
            layer.addView(frame, frameParams);

            RelativeGuide guide = target.options != null ? target.options.relativeGuide : null;
            if (guide == null) continue;
            View guideView = LayoutInflater.from(builder.activity).inflate(guide.layout, layer, false);
            guideView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            FrameLayout.LayoutParams guideParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            guideParams.gravity = Gravity.TOP | Gravity.START;
            guideParams.leftMargin = left + guide.offset;
            // Only Gravity.TOP puts the guide above the highlight in this stub; any other gravity
            // puts it below, unlike NewbieGuide, which can also place it left or right.
            guideParams.topMargin = guide.gravity == Gravity.TOP
                    ? Math.max(0, top - guide.padding - guideView.getMeasuredHeight())
                    : top + height + guide.padding;
            layer.addView(guideView, guideParams);
        }
    }

    private void next() {
        if (++page < builder.pages.size()) showPage();
        else remove();
    }

    public void remove() {
        if (layer == null) return;
        ((ViewGroup) layer.getParent()).removeView(layer);
        layer = null;
        if (builder.listener != null) builder.listener.onRemoved(this);
    }
}
