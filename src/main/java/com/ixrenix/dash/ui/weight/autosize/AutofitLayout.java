/*
 * A FrameLayout that attaches a TextAutofitHelper to each child as it is added, set up from this
 * layout's enabled flag and min and max text sizes. The constructors read those settings first, so
 * they are in place before children arrive, and helpers live in a weak map keyed by child view,
 * which the getters query.
 */
package com.ixrenix.dash.ui.weight.autosize;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixrenix.dash.R;

import java.util.WeakHashMap;

public class AutofitLayout extends FrameLayout {

    public WeakHashMap<View, TextAutofitHelper> autofitHelpers = new WeakHashMap<>();
    public boolean autofitEnabled;
    public float minTextSize;
    public float maxTextSize;

    public AutofitLayout(Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public AutofitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public AutofitLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Returns null when the index has no child or that child has no helper.
     */
    public TextAutofitHelper getHelperAt(int index) {
        return autofitHelpers.get(getChildAt(index));
    }

    public TextAutofitHelper getHelper(TextView view) {
        return autofitHelpers.get(view);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Every child must be a TextView, since it is cast here; the helper takes this layout's
        // current enabled flag.
        TextAutofitHelper helper = TextAutofitHelper.create((TextView) child).setEnabled(autofitEnabled);
        // A size of -1 means unset and skips the setter; the minimum is passed in pixels because
        // readAttributes reads it with getDimensionPixelSize.
        if (maxTextSize > 0) {
            helper.setMaxTextSize(maxTextSize);
        }
        if (minTextSize > 0) {
            helper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
        }
        autofitHelpers.put(child, helper);
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Without attributes, as in the one-argument constructor, autofit stays on and both sizes
        // stay -1.
        boolean enabled = true;
        int minSize = -1;
        float maxSize = -1f;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutofitTextView, defStyleAttr, 0);
            enabled = typedArray.getBoolean(2, true);
            minSize = typedArray.getDimensionPixelSize(0, -1);
            maxSize = typedArray.getFloat(1, -1f);
            typedArray.recycle();
        }
        this.autofitEnabled = enabled;
        this.minTextSize = minSize;
        this.maxTextSize = maxSize;
    }
}
