// Stand-in for the settings of the ad SDK that app/sdk/SdkManager wraps (not named in the code, not served): nothing to set up, no log to switch
package core;

import android.content.Context;

public final class SdkSettings {
    private SdkSettings() {
    }

    public static void init(Context context) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
