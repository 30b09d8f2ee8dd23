package com.ixrenix.dash.ui.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of an in-progress task's countdown (item_progress_new); its holder sets the text.
 */
public class CountDownTaskTextView extends AppCompatTextView {

    /**
     * Adds no behaviour; the three constructors let the view be built from code, or from layout
     * XML with or without a style.
     */
    public CountDownTaskTextView(Context context) {
        super(context);
    }

    public CountDownTaskTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTaskTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
