/*
 * Holds event-name strings for tracking, kept by @Keep. The fields are public static but not
 * final, so any code can reassign them at runtime.
 */
package com.ixrenix.dash.ad.bi;

import androidx.annotation.Keep;

@Keep
public class AFEventName {
    public static String FIRST_OPEN = "first_open";
    public static String AD_IMP = "displayed";
    public static String AD_IMP3 = "ad_imp3";
    public static String AD_IMP9 = "ad_imp9";
    public static String GET_MORE = "get_more";
    public static String IN_REWARD = "in_reward";
    public static String AD_REVENUE_SIX_THOUSANDTHS = "revenue0.006";//6
    public static String AD_REVENUE_SIX_AND_FIVE_THOUSANDTHS = "revenue0.0065";//6.5
    public static String AD_REVENUE_FIVE_THOUSANDTHS = "revenue0.005";   //5
}
