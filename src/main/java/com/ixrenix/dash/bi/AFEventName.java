/*
 * Holds the same four ad event names as com.ixrenix.dash.ad.bi.AFEventName, as mutable statics.
 */
package com.ixrenix.dash.bi;

import androidx.annotation.Keep;

@Keep
public class AFEventName {
    public static String AD_IMP = "displayed";
    public static String AD_REVENUE_SIX_THOUSANDTHS = "revenue0.006";//6
    public static String AD_REVENUE_SIX_AND_FIVE_THOUSANDTHS = "revenue0.0065";//6.5
    public static String AD_REVENUE_FIVE_THOUSANDTHS = "revenue0.005";   //5
}
