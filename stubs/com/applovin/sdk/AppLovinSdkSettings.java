// Stand-in for the AppLovin SDK's settings (ad service, not rebuilt)
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean verbose;

    public void setVerboseLogging(boolean verbose) { this.verbose = verbose; }

    public boolean isVerboseLoggingEnabled() { return verbose; }
}
