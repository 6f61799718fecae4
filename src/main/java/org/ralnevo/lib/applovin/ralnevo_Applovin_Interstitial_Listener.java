/*
 * Handles MaxInterstitialAd callbacks for one interstitial wrapper, keeping its ad, ready and
 * loading fields in step and raising interstitial events through the wrapper's sendEvent. When a
 * shown ad closes or fails to display, it takes the parent's last shown name, clears it and asks
 * the wrapper to cache that name again. Load failures are retried after a doubling delay counted
 * in retryCount, which a successful load resets to zero.
 */
package org.ralnevo.lib.applovin;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.ralnevo.lib.core.ralnevo;

class ralnevo_Applovin_Interstitial_Listener implements MaxAdListener {

    public ralnevo_Applovin_Interstitial_Wrapper wrapper;

    public ralnevo_Applovin_Interstitial_Listener(ralnevo_Applovin_Interstitial_Wrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        Log.d("ralnevo_Applovin", "onAdLoaded: inter");
        retryCount = 0;

        wrapper.ad = maxAd;
        wrapper.adSource = maxAd.getNetworkName();
        // Interstitial ad is ready to be shown.
        wrapper.ready = true;
        wrapper.loading = false;

        wrapper.sendEvent("interstitialDidReceiveAd");
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        wrapper.ad = null;
        wrapper.loading = false;
        wrapper.ready = false;
        wrapper.sendEvent("interstitialDidFailToPresentScreen");

        // The name is cleared before cache is called because cache rejects a name equal to the
        // parent's lastShownInterstitial.
        String adName = wrapper.parent.lastShownInterstitial;
        wrapper.parent.lastShownInterstitial = "";
        wrapper.cache(adName);
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        wrapper.sendEvent("interstitialWillPresentScreen");
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        wrapper.ad = null;
        wrapper.loading = false;
        wrapper.ready = false;

        // Firing interstitialDidDismissScreen message when interstitial ad gets hidden.
        wrapper.sendEvent("interstitialDidDismissScreen");
        String adName = wrapper.parent.lastShownInterstitial;
        wrapper.parent.lastShownInterstitial = "";
        wrapper.cache(adName);
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        Log.d("ralnevo_Applovin", "onAdLoadFailed: Interstitial = " + error.getMessage());
        // Interstitial ad failed to load.
        // Retry with exponentially higher delays, up to a maximum delay of 64 seconds.

        retryCount++;
        // The delay is 2^min(6, retryCount) seconds: the first failure waits 2 s, the third waits
        // 8 s, and the sixth and later failures wait 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        // The no-argument Handler posts to the Looper of the thread running this callback. The
        // failure event is raised only when the delay ends, just before the reload, and loadAd is
        // called directly rather than through cache.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                wrapper.ad = null;
                wrapper.loading = false;
                wrapper.ready = false;
                JSONObject data = new JSONObject();
                try {
                    data.put("ad", wrapper.adUnitId);
                    data.put("log_name", wrapper.logName);
                    data.put("error", error.getCode());
                    ralnevo.raiseRalneVoEvent("max", "interstitialDidFailToReceiveAdWithError", data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                wrapper.interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    public int retryCount;
}
