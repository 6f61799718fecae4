/*
 * Receives MaxAdView callbacks for one banner wrapper and keeps the loaded and loading flags that
 * the wrapper's loadBanner and isLoaded read. Load, expand and collapse callbacks become events
 * raised through the wrapper's sendEvent. When an adaptive banner loads, it overwrites the
 * wrapper's size with the pixel size of the served ad, so the wrapper's getWidth and getHeight
 * report that size. A load failure clears both flags and raises a failure event with the placement
 * and error message, and no retry is scheduled here.
 */
package org.ralnevo.lib.applovin;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.ralnevo.lib.core.ralnevo;

class ralnevo_Applovin_Banner_Listener implements MaxAdViewAdListener {

    /**
     * Taken from the loaded ad and reused by the expand and collapse events, whose callbacks do
     * not pass it on. It stays empty until the first successful load.
     */
    public String networkName = "";
    public boolean loaded = false;
    public boolean loading = false;

    public ralnevo_Applovin_Banner_Wrapper wrapper;

    public ralnevo_Applovin_Banner_Listener(ralnevo_Applovin_Banner_Wrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        loaded = true;
        loading = false;
        // Only adaptive banners replace the stored size. The SDK reports the ad size in dp, so on
        // a screen density of 2.0 a 320x50 dp ad is stored as 640x100 px.
        if (wrapper.adaptive) {
            AppLovinSdkUtils.Size adSize = maxAd.getSize();
            int widthDp = adSize.getWidth();
            int heightDp = adSize.getHeight();
            int widthPx = AppLovinSdkUtils.dpToPx(ralnevo.getActivity(), widthDp);
            int heightPx = AppLovinSdkUtils.dpToPx(ralnevo.getActivity(), heightDp);
            Log.d("ralnevo_Applovin", "banner onAdLoaded: widthDp: " + widthDp + ", heightDp: " + heightDp
                    + ", widthPx: " + widthPx + ", heightPx: " + heightPx);
            wrapper.size.width = widthPx;
            wrapper.size.height = heightPx;
        }
        // The network name is stored before the event is sent, so the received event and later
        // expand and collapse events all carry it.
        networkName = maxAd.getNetworkName();
        wrapper.sendEvent("adViewDidReceiveAd", networkName);
        Log.d("ralnevo_Applovin", "onAdLoaded: banner");
    }

    @Override
    public void onAdCollapsed(final MaxAd maxAd) {
        Log.d("ralnevo_Applovin", "banner: onAdCollapsed");
        wrapper.sendEvent("interstitialDidDismissScreen", networkName);
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        Log.d("ralnevo_Applovin", "banner: onAdDisplayed");
    }

    @Override
    public void onAdExpanded(final MaxAd maxAd) {
        Log.d("ralnevo_Applovin", "banner: onAdExpanded");
        wrapper.sendEvent("interstitialWillPresentScreen", networkName);
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        Log.d("ralnevo_Applovin", "banner: onAdHidden");
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        Log.d("ralnevo_Applovin", "onAdLoadFailed: Banner = " + error.getMessage());
        // Clearing loading lets the guard in the wrapper's loadBanner pass again, so its next call
        // can start a fresh request.
        loaded = false;
        loading = false;
        // Send load failure event
        JSONObject errorData = new JSONObject();
        try {
            errorData.put("ad", wrapper.placement);
            errorData.put("error", error.getMessage());
            ralnevo.raiseRalneVoEvent("max", "interstitialDidFailToReceiveAdWithError", errorData);
            Log.d("ralnevo_Applovin", "onAdFailedToLoad: " + "placement = " + wrapper.placement
                    + ", error = " + error.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
