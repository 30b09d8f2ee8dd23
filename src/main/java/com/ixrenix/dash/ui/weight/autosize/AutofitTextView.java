package com.ixrenix.dash.ui.weight.autosize;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text shrinks to fit its width; sizeToFit, minTextSize and precision come from
 * the AutofitTextView attributes.
 */
public class AutofitTextView extends AppCompatTextView {

    public final TextAutofitHelper helper;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created after super, because the helper takes the text size that the constructor set
        // from attrs as its maximum.
        helper = TextAutofitHelper.create(this, attrs, defStyleAttr);
    }
}
