// Stand-in for AppLovin MAX (ad service, not rebuilt): revenue callback
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
