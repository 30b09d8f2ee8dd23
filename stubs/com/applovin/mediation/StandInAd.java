// Stand-in for AppLovin MAX (ad service, not rebuilt): the ad and error values the stand-ins hand out
package com.applovin.mediation;

/** An ad from no network: no revenue. */
public final class StandInAd implements MaxAd, MaxError, MaxReward {
    public static final int NO_FILL = 204;
    private final String adUnitId;
    private final MaxAdFormat format;

    public StandInAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override public String getAdUnitId() { return adUnitId; }
    @Override public String getNetworkName() { return "stand-in"; }
    @Override public String getNetworkPlacement() { return adUnitId; }
    @Override public double getRevenue() { return 0; }
    @Override public MaxAdFormat getFormat() { return format; }
    @Override public int getCode() { return NO_FILL; }
    @Override public String getMessage() { return "No fill"; }
    @Override public String getLabel() { return "reward"; }
    @Override public int getAmount() { return 1; }
    @Override public String toString() { return "MaxError(code=" + NO_FILL + ", message=No fill)"; }
}
