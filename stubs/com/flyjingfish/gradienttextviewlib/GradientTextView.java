// Replacement for FlyJingFish's GradientTextView (not served by the registry): a plain TextView, drawn in its text colour without the gradient
package com.flyjingfish.gradienttextviewlib;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {
    public GradientTextView(Context context) { super(context); }

    public GradientTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
