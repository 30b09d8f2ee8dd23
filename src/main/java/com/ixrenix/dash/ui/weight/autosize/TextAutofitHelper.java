/*
 * Adjusts a TextView's pixel text size between minTextSize and maxTextSize. maxTextSize starts as
 * the size the view had when the helper was created. A text watcher calls refit on every text
 * change, and a layout listener calls it on width changes. refit tries maxTextSize first; if that
 * does not fit, it binary-searches for the largest fitting size, using fits on a copied paint.
 * setSize applies the result while the fitting flag is set. create reads the XML attributes and
 * then calls setEnabled, which either fits now or restores maxTextSize.
 */
package com.ixrenix.dash.ui.weight.autosize;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ixrenix.dash.R;

/**
 * Shrinks a TextView's text size, between a minimum and the size it was given, until its text fits
 * the view's width in its maximum number of lines. It refits on every text or layout change.
 */
public class TextAutofitHelper {

    /**
     * Converted to pixels in the constructor and used as the search floor.
     */
    public static final int DEFAULT_MIN_TEXT_SIZE_SP = 8;
    /**
     * Search stops once the fitting and non-fitting sizes are this many pixels apart.
     */
    public static final float DEFAULT_PRECISION = 0.5f;

    public final TextView textView;
    public final TextPaint paint;
    public boolean enabled;
    public float minTextSize;
    public float maxTextSize;
    public float precision = DEFAULT_PRECISION;
    // Set while this helper changes the size itself, so its own change does not refit again.
    public boolean fitting;

    public TextAutofitHelper(TextView view) {
        textView = view;
        paint = new TextPaint();
        maxTextSize = view.getTextSize();
        // With default display metrics, 8sp becomes 8 × scaledDensity pixels.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_MIN_TEXT_SIZE_SP,
                view.getResources().getDisplayMetrics());
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refit();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only width changes trigger a refit; height-only changes do not.
                if (right - left != oldRight - oldLeft) {
                    refit();
                }
            }
        });
    }

    public static TextAutofitHelper create(TextView view) {
        return create(view, null, 0);
    }

    /** Reads sizeToFit, minTextSize and precision of the AutofitTextView styleable. */
    public static TextAutofitHelper create(TextView view, AttributeSet attrs, int defStyle) {
        TextAutofitHelper helper = new TextAutofitHelper(view);
        // With no attributes, fitting is on by default.
        boolean sizeToFit = true;
        if (attrs != null) {
            Context context = view.getContext();
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutofitTextView, defStyle, 0);
            sizeToFit = ta.getBoolean(R.styleable.AutofitTextView_sizeToFit, true);
            int min = ta.getDimensionPixelSize(R.styleable.AutofitTextView_minTextSize, -1);
            // The -1 default, or any non-positive value, keeps the 8sp floor.
            if (min > 0) {
                helper.minTextSize = min;
            }
            helper.precision = ta.getFloat(R.styleable.AutofitTextView_precision, DEFAULT_PRECISION);
            ta.recycle();
        }
        return helper.setEnabled(sizeToFit);
    }

    public TextAutofitHelper setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            refit();
        } else {
            // Turning fitting off puts back the original size.
            setSize(maxTextSize);
        }
        return this;
    }

    public TextAutofitHelper setMinTextSize(int unit, float size) {
        minTextSize = TypedValue.applyDimension(unit, size, textView.getResources().getDisplayMetrics());
        refit();
        return this;
    }

    public TextAutofitHelper setMaxTextSize(float size) {
        maxTextSize = size;
        refit();
        return this;
    }

    public void refit() {
        if (!enabled || fitting) {
            return;
        }
        // The available width excludes compound padding and drawables, because text is laid out
        // only in that space.
        int width = textView.getWidth() - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        CharSequence text = textView.getText();
        // Before the first layout the width is 0, so fitting waits for the layout listener to
        // report a width.
        if (width <= 0 || text == null || text.length() == 0) {
            return;
        }
        // Copies typeface, style and other settings so measurements match the view; only the size
        // is changed later.
        paint.set(textView.getPaint());
        float size = maxTextSize;
        if (!fits(text, size, width)) {
            // Halves the range between a size that fits and one that does not, to within precision.
            float low = minTextSize;
            float high = maxTextSize;
            // With low 20, high 40 and precision 0.5, the gap goes 20, 10, 5, 2.5, 1.25, 0.625,
            // 0.3125, so the loop runs 6 times.
            while (high - low > precision) {
                float mid = (low + high) / 2;
                if (fits(text, mid, width)) {
                    low = mid;
                } else {
                    high = mid;
                }
            }
            // low only ever takes sizes that fit. If none fit, the result stays at minTextSize
            // even though the text may still overflow.
            size = low;
        }
        setSize(size);
    }

    public boolean fits(CharSequence text, float size, int width) {
        paint.setTextSize(size);
        int maxLines = textView.getMaxLines();
        if (maxLines == 1) {
            // For a single line, the whole text's unwrapped width is compared with the available
            // width.
            return paint.measureText(text, 0, text.length()) <= width;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        // A negative maxLines means no line limit here. A very large maxLines lets any wrapped
        // text fit at full size.
        return (maxLines < 0 || layout.getLineCount() <= maxLines);
    }

    public void setSize(float size) {
        // Skipped when the size is unchanged, to avoid needless relayout.
        if (textView.getTextSize() == size) {
            return;
        }
        fitting = true;
        // PX is used because all sizes here are already in pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        fitting = false;
    }
}
