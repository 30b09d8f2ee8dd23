// Stand-in for the DataEye BI SDK (analytics service, not rebuilt): events are queued with the super properties and flushed to a local list, never sent
package cn.dataeye.android;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

public class DataEyeAnalyticsSDK {
    public enum AutoTrackEventType { APP_INSTALL, APP_START, APP_END, APP_CRASH }

    private static DataEyeAnalyticsSDK instance;
    private JSONObject superProperties = new JSONObject();
    private final List<JSONObject> pending = new ArrayList<>();
    private final List<JSONObject> flushed = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> firstChecks = new HashSet<>();
    private List<AutoTrackEventType> autoTrack = new ArrayList<>();

    public static void calibrateTimeWithNtp(String server) {}

    public static void enableTrackLog(boolean enable) {}

    public static synchronized DataEyeAnalyticsSDK sharedInstance(Context context, String appId, String serverUrl) {
        if (instance == null) instance = new DataEyeAnalyticsSDK();
        return instance;
    }

    public void setSuperProperties(JSONObject properties) {
        superProperties = properties == null ? new JSONObject() : properties;
    }

    public void enableAutoTrack(List<AutoTrackEventType> types) { autoTrack = new ArrayList<>(types); }

    public List<AutoTrackEventType> getAutoTrack() { return autoTrack; }

    public synchronized void track(String eventName, JSONObject properties) {
        try {
            JSONObject event = new JSONObject();
            event.put("event", eventName);
            JSONObject all = new JSONObject(superProperties.toString());
            if (properties != null) {
                for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    all.put(key, properties.get(key));
                }
            }
            event.put("properties", all);
            pending.add(event);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A first-time event is kept once per check id. */
    public synchronized void track(DataEyeFirstEvent event) {
        if (event.firstCheckId != null && !firstChecks.add(event.firstCheckId)) return;
        track(event.name, event.properties);
    }

    public synchronized void flush() {
        flushed.addAll(pending);
        pending.clear();
    }

    /** The events flushed so far. */
    public List<JSONObject> getFlushedEvents() { return new ArrayList<>(flushed); }
}
