// Stand-in for the AppLovin SDK's settings: the values set are kept.
package com.applovin.sdk;

public class AppLovinSdkSettings {

    public boolean verboseLogging;
    public boolean muted;

    public void setVerboseLogging(boolean enabled) {
        verboseLogging = enabled;
    }

    public void setMuted(boolean isMuted) {
        muted = isMuted;
    }
}
