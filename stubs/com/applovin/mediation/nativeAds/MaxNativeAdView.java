// Stand-in for AppLovin MAX's native-ad view (ad service, not rebuilt): the binder's layout, empty
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Activity activity) {
        super(activity);
        if (binder != null && binder.layoutId != 0) LayoutInflater.from(activity).inflate(binder.layoutId, this, true);
    }
}
