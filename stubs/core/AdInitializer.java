// Stand-in for the ad SDK that app/sdk/SdkManager wraps (its core package; the SDK is not named in the code and not served): starting it does nothing
package core;

import android.content.Context;

public final class AdInitializer {
    private AdInitializer() {
    }

    public static void init(Context context) {
    }
}
