package org.ralnevo.lib.applovin;

import android.util.Log;

import com.applovin.mediation.ads.MaxRewardedAd;

import org.json.JSONException;
import org.json.JSONObject;
import org.ralnevo.lib.core.ralnevo;

/**
 * One MaxRewardedAd per rewarded placement, under its one name.
 */
class ralnevo_Applovin_Rewarded_Wrapper {

    public MaxRewardedAd rewardedAd;
    public String adUnitId;
    public String name;
    public boolean loading = false;
    public boolean ready = false;
    public ralnevo_Applovin parent;
    public String adSource = "";

    public ralnevo_Applovin_Rewarded_Wrapper(String adUnitId, String name, ralnevo_Applovin plugin) {
        this.adUnitId = adUnitId;
        this.name = name;
        parent = plugin;

        rewardedAd = new MaxRewardedAd(this.adUnitId, ralnevo.getActivity());
        rewardedAd.setListener(new ralnevo_Applovin_Rewarded_Listener(this));
    }

    /**
     * Starts a load only for this placement's name when it is not the one last shown, and only
     * when nothing is loading or ready. Returns whether a load began.
     */
    public boolean cache(String name) {
        Log.d("ralnevo_Applovin", "cache rewarded: name = " + name);
        if (this.name.equals(name) && !parent.lastShownRewarded.equals(name) && !loading && !ready) {
            loading = true;
            rewardedAd.loadAd();
            return true;
        }
        return false;
    }

    public void sendEvent(String eventName) {
        JSONObject data = new JSONObject();
        try {
            data.put("ad", name);
            data.put("ad_source", adSource);
            ralnevo.raiseRalneVoEvent("max", eventName, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
