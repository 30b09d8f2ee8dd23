// Stand-in for the test-mode switch of the ad SDK that app/sdk/SdkManager wraps (not named in the code, not served): no test mode to switch
package core;

public final class DebugSwitch {
    private DebugSwitch() {
    }

    public static void setEnabled(boolean enabled) {
    }
}
