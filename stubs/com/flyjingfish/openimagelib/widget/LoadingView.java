// Stand-in for OpenImage's LoadingView (the library is not served): an indeterminate ProgressBar
package com.flyjingfish.openimagelib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
