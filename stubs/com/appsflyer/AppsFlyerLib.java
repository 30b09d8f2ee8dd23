// Stand-in for the AppsFlyer SDK (attribution service, not rebuilt): keeps the logged events in memory and reports an organic install
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());
    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() { return INSTANCE; }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        return this;
    }

    public void setMinTimeBetweenSessions(int seconds) {}

    public void setDebugLog(boolean debug) {}

    /** Starts the session: the install is reported as organic. */
    public void start(Context context) {
        AppsFlyerConversionListener l = listener;
        if (l == null) return;
        Map<String, Object> data = new HashMap<>();
        data.put("af_status", "Organic");
        new Handler(Looper.getMainLooper()).post(() -> l.onConversionDataSuccess(data));
    }

    /**
     * Only the name is kept; AppsFlyer also sends the values and answers the listener.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> values, Object listener) {
        loggedEvents.add(eventName);
    }

    /** The event names logged so far. */
    public List<String> getLoggedEvents() { return new ArrayList<>(loggedEvents); }
}
