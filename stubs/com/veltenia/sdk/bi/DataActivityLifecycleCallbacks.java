// Stand-in for the BI SDK's activity callbacks (analytics service, not rebuilt): each shown screen is tracked as a page view
package com.veltenia.sdk.bi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import cn.dataeye.android.DataEyeAnalyticsSDK;
import org.json.JSONException;
import org.json.JSONObject;

public class DataActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final DataEyeAnalyticsSDK sdk;
    private final String packageName;

    public DataActivityLifecycleCallbacks(DataEyeAnalyticsSDK sdk, String packageName) {
        this.sdk = sdk;
        this.packageName = packageName;
    }

    @Override public void onActivityResumed(Activity activity) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("screen_name", activity.getClass().getName().replace(packageName + ".", ""));
            sdk.track("page_view", properties);
        } catch (JSONException ignored) {
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
