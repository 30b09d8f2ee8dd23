// Stand-in for Firebase Cloud Messaging's message (push service, not rebuilt): read from the push's extras bundle
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String TITLE = "gcm.notification.title";
    private static final String BODY = "gcm.notification.body";
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object v = bundle.get(key);
            // Only gcm. keys are dropped here; Firebase's getData also drops google. keys and
            // from, message_type and collapse_key.
            if (v != null && !key.startsWith("gcm.")) data.put(key, v.toString());
        }
        notification = bundle.containsKey(TITLE) || bundle.containsKey(BODY)
                ? new Notification(bundle.getString(TITLE), bundle.getString(BODY)) : null;
    }

    public Map<String, String> getData() { return data; }

    public Notification getNotification() { return notification; }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() { return title; }

        public String getBody() { return body; }
    }
}
