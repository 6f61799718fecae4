/*
 * Handles MaxRewardedAd callbacks for one rewarded wrapper, updating its loading and ready flags
 * and network name. Rewarded video events are raised through the wrapper's sendEvent or directly
 * through the core. After a close or a display failure, it clears the parent's last shown rewarded
 * name and passes that name to the wrapper's cache. Load failures raise the failure event at once
 * and then schedule a reload after a doubling delay; the loaded ad is kept in this listener's ad
 * field, and retryCount is reset on each successful load.
 */
package org.ralnevo.lib.applovin;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.ralnevo.lib.core.ralnevo;

class ralnevo_Applovin_Rewarded_Listener implements MaxRewardedAdListener {

    public ralnevo_Applovin_Rewarded_Listener(ralnevo_Applovin_Rewarded_Wrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        // Resetting the counter means the next failure starts again from a 2 s delay.
        retryCount = 0;
        ad = maxAd;
        wrapper.adSource = maxAd.getNetworkName();

        Log.d("ralnevo_Applovin", "onAdLoaded: RV");

        // Rewarded ad is ready to be shown.
        wrapper.loading = false;
        wrapper.ready = true;

        wrapper.sendEvent("onRewardedVideoAdLoaded");
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        Log.d("ralnevo_Applovin", "onAdDisplayFailed: "
                + "error code: " + error.getCode() + ", error message: " + error.getMessage());

        ad = null;
        wrapper.loading = false;
        wrapper.ready = false;
        wrapper.sendEvent("onRewardedVideoAdShowFailed");

        // The name is read before it is cleared, so cache receives the name of the ad that was
        // just shown.
        String adName = wrapper.parent.lastShownRewarded;
        wrapper.parent.lastShownRewarded = "";
        wrapper.cache(adName);
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        wrapper.sendEvent("onRewardedVideoAdOpened");
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        ad = null;
        wrapper.loading = false;
        wrapper.ready = false;
        wrapper.sendEvent("onRewardedVideoAdClosed");

        String adName = wrapper.parent.lastShownRewarded;
        wrapper.parent.lastShownRewarded = "";
        wrapper.cache(adName);
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        Log.d("ralnevo_Applovin", "onAdLoadFailed: Rewarded = " + error.getMessage());
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays, up to a maximum delay of 64 seconds.
        ad = null;
        // A load failure clears loading and the stored ad but leaves ready unchanged.
        wrapper.loading = false;
        JSONObject data = new JSONObject();
        // Send Event
        try {
            // The error code is sent as a string, so a code of -1 becomes "-1".
            data.put("error", error.getCode() + "");
        } catch (JSONException e) {
            Log.e("cocos2d-x", "[ralnevo_applovin] Failed parsing JSON in onRewardedVideoAdLoadFailed.  Error: " + e.getMessage());
            e.printStackTrace();
        }
        // The load-failed event is raised even if building the data failed.
        ralnevo.raiseRalneVoEvent("max", "onRewardedVideoAdLoadFailed", data);
        retryCount++;
        // This uses the same schedule as the interstitial retry: 2^min(6, retryCount) seconds, so
        // 2 s after the first failure and 64 s from the sixth on. The reload calls loadAd directly
        // without setting the wrapper's flags.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                wrapper.rewardedAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onUserRewarded(final MaxAd maxAd, final MaxReward reward) {
        // Rewarded ad user earned a reward.
        JSONObject data = new JSONObject();
        // Send Event
        try {
            // The logs only echo the ad's own fields. The event data itself comes from the
            // wrapper's name, unit id and network plus the reward's label and amount.
            Log.d("ralnevo_Applovin", "maxPlacement: " + maxAd.getPlacement() + ", maxDspName: "
                    + maxAd.getDspName() + ", maxUnitID: " + maxAd.getAdUnitId() + ", maxNetworkName: "
                    + maxAd.getNetworkName() + ", maxRevenue: " + maxAd.getRevenue()
                    + ", maxRevenuePrecision: " + maxAd.getRevenuePrecision());
            Log.d("ralnevo_Applovin", "wrapperPlacement: " + wrapper.name + ", wrapperAdSource: " + wrapper.adSource);
            data.put("ad", wrapper.name);
            data.put("unit_id", wrapper.adUnitId);
            data.put("ad_source", wrapper.adSource);
            data.put("reward_name", reward.getLabel());
            data.put("reward_amount", reward.getAmount());
        } catch (JSONException e) {
            Log.e("ralnevo_Applovin", "[ralnevo_applovin] Failed parsing JSON in onRewardedVideoAdRewarded.  Error: " + e.getMessage());
            e.printStackTrace();
        }

        // The event is raised outside the try block, so a JSON failure still sends whatever fields
        // were put before it.
        ralnevo.raiseRalneVoEvent("max", "onRewardedVideoAdRewarded", data);
    }

    @Override
    public void onRewardedVideoStarted(final MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(final MaxAd maxAd) {
        // Completion has an event of its own; onAdHidden sends the closed event.
        wrapper.sendEvent("onRewardedVideoAdCompleted");
    }

    public int retryCount;
    /**
     * Set once by the constructor, and every callback dereferences it.
     */
    public ralnevo_Applovin_Rewarded_Wrapper wrapper;
    public MaxAd ad;
}
