// Stand-in for AppLovin MAX's native-ad loader (ad service, not rebuilt): every load finds no fill
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StandInAd;

public class MaxNativeAdLoader {
    private final StandInAd ad;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        ad = new StandInAd(adUnitId, MaxAdFormat.NATIVE);
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) {}

    /**
     * Each load in this stub reports no fill, unlike AppLovin MAX, which fetches a native ad from
     * its networks.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeAdLoadFailed(ad.getAdUnitId(), ad);
        });
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) { return false; }

    public void destroy(MaxAd ad) {}
}
