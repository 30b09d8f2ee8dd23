/*
 * Lazily created shared entry point that initializes the ad and settings subsystems with a Context
 * when it is built. It then offers chainable calls for logging, test mode and result delivery.
 */
package app.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import core.AdInitializer;
import core.DebugSwitch;
import core.SdkSettings;

public class SdkManager {

    public static SdkManager instance;
    public Context context;

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public SdkManager(Context context) {
        this.context = context;
        AdInitializer.init(context);
        SdkSettings.init(context);
    }

    /**
     * The instance is created only on the first call, so later calls return it and ignore their
     * Context argument.
     */
    public static SdkManager getInstance(Context context) {
        if (instance == null) {
            instance = new SdkManager(context);
        }
        return instance;
    }

    /**
     * Calls the listener's onResult at once on the calling thread, then returns this for chaining.
     */
    public SdkManager runCallback(ResultListener listener) {
        listener.onResult("");
        return this;
    }

    public SdkManager setLogEnabled(boolean isLogEnabled) {
        SdkSettings.setLogEnabled(isLogEnabled);
        return this;
    }

    public SdkManager setTestMode(boolean isTestMode) {
        DebugSwitch.setEnabled(isTestMode);
        return this;
    }


}
