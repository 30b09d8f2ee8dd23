// Stand-in for AppLovin MAX's native-ad view binder (ad service, not rebuilt): the layout a native ad is drawn in
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {
    final int layoutId;

    public MaxNativeAdViewBinder(int layoutId) { this.layoutId = layoutId; }
}
