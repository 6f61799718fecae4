// Stand-in for AppLovin MAX's banner view (an ad service, not served here). loadAd answers on the
// main thread with onAdLoaded and an ad of the ad unit, sized by the adaptive size when the
// "adaptive_banner" parameter is "true" and 320x50 otherwise, or with onAdLoadFailed when the ad
// unit id is empty. Auto refresh and destroy are kept as flags.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {

    public final Map<String, String> extraParameters = new HashMap<>();
    public boolean autoRefresh = true;
    public boolean destroyed = false;

    private final Activity activity;
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError(MaxInterstitialAd.ERROR_INVALID_AD_UNIT_ID, "The ad unit id is empty"));
                return;
            }
            AppLovinSdkUtils.Size size = "true".equals(extraParameters.get("adaptive_banner"))
                    ? MaxAdFormat.BANNER.getAdaptiveSize(activity) : new AppLovinSdkUtils.Size(320, 50);
            listener.onAdLoaded(new MaxAd(adUnitId, size));
        });
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
