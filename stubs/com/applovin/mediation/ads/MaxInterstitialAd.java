// Stand-in for AppLovin MAX's interstitial ad (an ad service, not served here). Every answer comes
// on the main thread: loadAd answers onAdLoaded with an ad of the ad unit, or onAdLoadFailed when
// the ad unit id is empty; the ad is ready from that load to its show; showAd answers
// onAdDisplayed and then onAdHidden, each in a post of its own.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {

    public static final int ERROR_INVALID_AD_UNIT_ID = -1;

    protected final Handler main = new Handler(Looper.getMainLooper());
    protected final String adUnitId;
    protected MaxAdListener listener;
    private MaxAd loadedAd;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            if (adUnitId.isEmpty()) {
                loadedAd = null;
                listener.onAdLoadFailed(adUnitId, new MaxError(ERROR_INVALID_AD_UNIT_ID, "The ad unit id is empty"));
            } else {
                loadedAd = new MaxAd(adUnitId, null);
                listener.onAdLoaded(loadedAd);
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        final MaxAd ad = loadedAd;
        loadedAd = null;
        main.post(() -> listener.onAdDisplayed(ad));
        onShowing(ad);
        main.post(() -> listener.onAdHidden(ad));
    }

    /**
     * Posts what a format answers between onAdDisplayed and onAdHidden.
     */
    protected void onShowing(MaxAd ad) {
    }
}
