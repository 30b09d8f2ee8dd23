// Stand-in for Google Play services' advertising-id service (a device service, not rebuilt; the served client
// needs Play services on the device): each install gets its own random id, kept in its own preferences
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public final class AdvertisingIdClient {
    /**
     * No main-thread check here; Play services throws when called on the main thread.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).commit();
        }
        return new Info(id);
    }

    public static final class Info {
        private final String id;

        Info(String id) { this.id = id; }

        public String getId() { return id; }
    }
}
