// Replacement for qfxl's MarqueeView adapter (not served by the registry): the rows a MarqueeView scrolls through
package com.qfxl.marqueeview;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseMarqueeAdapter {
    public abstract int getItemCount();

    /** A new row view, not yet attached to the parent. */
    public abstract View onCreateView(ViewGroup parent);

    public abstract void onBindView(View view, int position);
}
