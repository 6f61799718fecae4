/*
 * Holds one MaxInterstitialAd, its state and the names it answers to, and loads the ad on request
 * through cache. cache starts a load only when the name is registered, is not the parent's last
 * shown interstitial, and no load is running and no ad is ready; the listener then updates ready,
 * loading and ad. sendEvent raises events carrying the unit id, the network and the log name.
 */
package org.ralnevo.lib.applovin;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.ralnevo.lib.core.ralnevo;

class ralnevo_Applovin_Interstitial_Wrapper {

    public MaxInterstitialAd interstitialAd;
    public String adUnitId;
    /**
     * Lists the names that may trigger a load of this unit; the constructor registers the first
     * one.
     */
    public ArrayList<String> cachedNames;
    public MaxAd ad;
    public boolean loading = false;
    public boolean ready = false;
    public ralnevo_Applovin parent;
    public String adSource = "";
    public String logName = "";

    public ralnevo_Applovin_Interstitial_Wrapper(String adUnitId, String name, ralnevo_Applovin plugin) {
        this.adUnitId = adUnitId;
        parent = plugin;
        ad = null;
        loading = false;
        cachedNames = new ArrayList<>();
        cachedNames.add(name);

        ralnevo_Applovin_Interstitial_Listener listener = new ralnevo_Applovin_Interstitial_Listener(this);

        interstitialAd = new MaxInterstitialAd(this.adUnitId, ralnevo.getActivity());
        interstitialAd.setListener(listener);
    }

    /**
     * Returns true only when it started a load. For example, any call made while an earlier load
     * is still running returns false.
     */
    public boolean cache(String name) {
        Log.d("ralnevo_Applovin", "cache: name = " + name);
        if (containsName(name) && !parent.lastShownInterstitial.equals(name) && !loading && !ready) {
            ready = false;
            loading = true;
            interstitialAd.loadAd();
            return true;
        }
        return false;
    }

    /**
     * name must not be null, since equals is called on it.
     */
    public boolean containsName(String name) {
        for (String cachedName : cachedNames) {
            if (name.equals(cachedName)) {
                return true;
            }
        }
        return false;
    }

    public void sendEvent(String eventName) {
        JSONObject data = new JSONObject();
        try {
            data.put("ad", adUnitId);
            data.put("ad_source", adSource);
            data.put("log_name", logName);
            ralnevo.raiseRalneVoEvent("max", eventName, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
