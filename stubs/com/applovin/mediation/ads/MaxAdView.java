// Stand-in for AppLovin MAX's banner view (ad service, not rebuilt): an empty view whose load finds no fill
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.StandInAd;

public class MaxAdView extends FrameLayout {
    private final StandInAd ad;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, MaxAdFormat format, Activity activity) {
        super(activity);
        ad = new StandInAd(adUnitId, format);
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) {}

    /**
     * Each load in this stub reports no fill, unlike AppLovin MAX, which fetches a banner from its
     * networks.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(ad.getAdUnitId(), ad);
        });
    }

    public void startAutoRefresh() {}

    public void stopAutoRefresh() {}

    public void destroy() { listener = null; }
}
