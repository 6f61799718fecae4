// Stand-in for an AppLovin MAX ad (an ad service, not served here): what the stand-in ads load.
package com.applovin.mediation;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAd {

    public static final String NETWORK_NAME = "stand-in";

    private final String adUnitId;
    private final AppLovinSdkUtils.Size size;

    public MaxAd(String adUnitId, AppLovinSdkUtils.Size size) {
        this.adUnitId = adUnitId;
        this.size = size;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AppLovinSdkUtils.Size getSize() {
        return size;
    }

    public String getNetworkName() {
        return NETWORK_NAME;
    }

    public String getPlacement() {
        return null;
    }

    public String getDspName() {
        return null;
    }

    public double getRevenue() {
        return 0;
    }

    public String getRevenuePrecision() {
        return "undefined";
    }
}
