// Stand-in for OpenImage's TouchCloseLayout (the library is not served): a plain FrameLayout, the root of the viewer's layout
package com.flyjingfish.openimagelib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TouchCloseLayout extends FrameLayout {
    public TouchCloseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
