// Stand-in for the DataEye BI SDK (analytics service, not rebuilt): a first-time event
package cn.dataeye.android;

import org.json.JSONObject;

public class DataEyeFirstEvent {
    final String name;
    final JSONObject properties;
    String firstCheckId;

    public DataEyeFirstEvent(String name, JSONObject properties) {
        this.name = name;
        this.properties = properties;
    }

    public void setFirstCheckId(String id) { firstCheckId = id; }
}
