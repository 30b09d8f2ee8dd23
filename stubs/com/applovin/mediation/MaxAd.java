// Stand-in for AppLovin MAX (ad service, not rebuilt): a shown ad's details
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
    String getNetworkName();
    String getNetworkPlacement();
    double getRevenue();
    MaxAdFormat getFormat();
}
