// Stand-in for AppLovin MAX's rewarded ad: an interstitial stand-in whose show also answers
// onRewardedVideoStarted, onRewardedVideoCompleted and onUserRewarded before onAdHidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends MaxInterstitialAd {

    public MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    @Override
    protected void onShowing(MaxAd ad) {
        final MaxRewardedAdListener rewardedListener = (MaxRewardedAdListener) listener;
        main.post(() -> rewardedListener.onRewardedVideoStarted(ad));
        main.post(() -> rewardedListener.onRewardedVideoCompleted(ad));
        main.post(() -> rewardedListener.onUserRewarded(ad, new MaxReward()));
    }
}
