/*
 * Connects a command-based plugin interface to the AppLovin MAX SDK. callCommand dispatches on a
 * function name, reads parameters from a JSON payload and writes any results into a response JSON.
 * The "init" command starts the SDK on the UI thread and, once the SDK reports it is initialized,
 * builds wrappers from the configured placements and preloads each one. Later commands find a
 * placement by name by checking banners first, then interstitials, then rewarded ads. Lifecycle
 * callbacks are forwarded to the adapters list, reloads are started when the connection comes
 * back, and onStop raises events for the ads last shown.
 */
package org.ralnevo.lib.applovin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;
import org.ralnevo.lib.core.CallWithResult;
import org.ralnevo.lib.core.UIWithResultDeadlock;
import org.ralnevo.lib.core.ralnevo;
import org.ralnevo.lib.core.ralnevo_plugin;

public class ralnevo_Applovin implements ralnevo_plugin{

    /**
     * Collects init progress and configuration errors as plain text. This class only appends to it
     * and never reads it.
     */
    public String log = "";

	public static final String SDK_TAG = "ralnevo_Applovin";
	/**
	 * Set from the optional "adaptive_banner_size" config flag during init. It is passed to every
	 * banner wrapper created afterwards and decides how bannerSize computes the height.
	 */
	public boolean adaptiveBannerSize = false;

    /**
     * Serves both as the plugin name returned by getName and as the source key on every event
     * raised from onStop.
     */
    public static final String SDK_KEY = "max";

    /**
     * Placement names recorded by showAd after a successful show. An empty string means nothing
     * has been shown, so onStop raises no event for that kind.
     */
    public String lastShownRewarded = "";
    public String lastShownInterstitial = "";

    /**
     * Keyed by placement name. Every command looks a name up here first, so a banner name never
     * reaches the interstitial or rewarded searches.
     */
    public ConcurrentHashMap<String, ralnevo_Applovin_Banner_Wrapper> bannerWrappers = new ConcurrentHashMap<>();
    /**
     * Holds one wrapper per rewarded placement, matched by the wrapper's name field.
     */
    public ConcurrentLinkedQueue<ralnevo_Applovin_Rewarded_Wrapper> rewardedWrappers = new ConcurrentLinkedQueue<>();
    /**
     * Holds one wrapper per distinct ad unit id. Placements that share a unit id are added to that
     * wrapper's cachedNames instead of getting a wrapper of their own.
     */
    public final ConcurrentLinkedQueue<ralnevo_Applovin_Interstitial_Wrapper> interstitialWrappers = new ConcurrentLinkedQueue<>();
    /**
     * Receives the lifecycle, back-press and tracking calls. Nothing in this class adds entries,
     * so these loops do nothing unless the list is filled elsewhere.
     */
    public List<IApplovinAdapter> adapters = new ArrayList<>();

    @Override
    public String getName() {
        return SDK_KEY;
    }

    @Override
    public void init(Activity activity){
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public boolean callCommand(String function_name, JSONObject payload, JSONObject response) {
        try {
            if (function_name.equals("init")) {
                // "config" is read on the calling thread, so a missing config makes callCommand
                // return false. Errors inside the config only show up later, in the log.
                final JSONObject config = payload.getJSONObject("config");

                ralnevo.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        log += "init started\n";
                        Log.d(SDK_TAG, "started init. d");

                        try {
                            final JSONObject placements = config.getJSONObject("placements");

                            final boolean[] found_interstitial = {false};
                            // The key iterator is created here but consumed inside the SDK init
                            // listener. It can be walked only once, so each placement is processed
                            // at most once per init.
                            final Iterator<String> placementKeys = placements.keys();
                            if (config.has("adaptive_banner_size")) {
                                adaptiveBannerSize = config.getBoolean("adaptive_banner_size");
                            }

                            log += "Applovin init.";
                            Log.d(SDK_TAG, "Applovin init. d");
                            // The mediation provider and verbose logging are set on the SDK
                            // instance before initializeSdk is called.
                            AppLovinSdk.getInstance(ralnevo.getActivity()).setMediationProvider("max");

                            AppLovinSdk.getInstance(ralnevo.getActivity()).getSettings().setVerboseLogging(true);

                            // Wrappers are created only inside this callback. Until it fires,
                            // cacheAd, showAd and isReady find no placements: isReady reports
                            // false and the others do nothing.
                            AppLovinSdk.initializeSdk(ralnevo.getActivity(), new AppLovinSdk.SdkInitializationListener() {
                                @Override
                                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                                    // AppLovin SDK is initialized, start loading ads
                                    Log.d(SDK_TAG, "AppLovin SDK is initialized, start loading ads");
                                    try {
                                        while (placementKeys.hasNext()) {
                                            String key = placementKeys.next();
                                            // A JSONException on any placement, for example a
                                            // missing "type" or "id", ends the whole loop.
                                            // Placements already registered keep working, and the
                                            // rest are skipped.
                                            JSONObject placement = placements.getJSONObject(key);
                                            String unit_id = null;

                                            String type = placement.getString("type");

                                            unit_id = placement.getString("id");
                                            Log.d(SDK_TAG, "Applovin placement: " + placement + ", type: " + type + ", unit_id: " + unit_id);
                                            // Placement types other than banner, interstitial and
                                            // rewarded are skipped without a log entry.
                                            if (type.equals("banner") ) {
												final ralnevo_Applovin_Banner_Wrapper bannerWrapper = new ralnevo_Applovin_Banner_Wrapper( unit_id, key, adaptiveBannerSize, ralnevo_Applovin.this);
												bannerWrappers.put(key, bannerWrapper);
												// The banner wrapper is created before preloadAd
												// runs, so preloadAd finds the key in bannerWrappers
												// and calls loadBanner.
												bannerWrapper.createBanner();

                                                ralnevo_Applovin.preloadAd(ralnevo_Applovin.this,key);

                                                // keep the banner hidden until it is shown
                                                ralnevo.getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // This runnable runs later on the UI thread, so the
                                                        // key is checked again before get is called.
                                                        if (bannerWrappers.containsKey(key)) {
                                                            bannerWrappers.get(key).setVisibility(false);
                                                        }
                                                    }
                                                });

                                                log += "banner added " + key + "\n";
                                            } else if ( type.equals("interstitial")) {
                                                // The flag is reset for each placement so that a
                                                // match from an earlier placement cannot stop a new
                                                // wrapper from being created. Example: placements A
                                                // and B on unit X, then C on unit Y. A creates the
                                                // wrapper for X, B is added to that wrapper's
                                                // cachedNames, and C creates a second wrapper.
                                                found_interstitial[0] = false;
                                                for (ralnevo_Applovin_Interstitial_Wrapper interstitial : interstitialWrappers) {
                                                    if (interstitial.adUnitId.equals(unit_id)) {
                                                        interstitial.cachedNames.add(key);
                                                        found_interstitial[0] = true;
                                                    }
                                                }

                                                if( !found_interstitial[0])
                                                {
                                                    final ralnevo_Applovin_Interstitial_Wrapper interstitialWrapper = new ralnevo_Applovin_Interstitial_Wrapper(unit_id, key, ralnevo_Applovin.this);
                                                    interstitialWrappers.add(interstitialWrapper);
                                                }

                                                // preloadAd is called with the placement key. For a
                                                // shared unit, that key is looked up through the
                                                // wrapper's cache method.
                                                ralnevo_Applovin.preloadAd(ralnevo_Applovin.this,key);
                                                log += "interstitial added " + key + "\n";
                                            } else if ( type.equals("rewarded")){
                                                final ralnevo_Applovin_Rewarded_Wrapper rewardedWrapper = new ralnevo_Applovin_Rewarded_Wrapper( unit_id, key, ralnevo_Applovin.this);
                                                rewardedWrappers.add(rewardedWrapper);

                                                ralnevo_Applovin.preloadAd(ralnevo_Applovin.this,key);
                                                log += "rewarded added " + key + "\n";
                                            }


                                        }
                                    }
                                    catch (JSONException e) {
                                        // Errors inside the listener use the "cocos2d-x" log tag,
                                        // not SDK_TAG, and also go into the log field.
                                        log += "[ralnevo_Applovin] Configuration error. Error: " + e.toString() + "\n";
                                        Log.d("cocos2d-x", "[ralnevo_Applovin] Configuration error. Error: " + e.toString());
                                    }

                                }

                            });
                        } catch (JSONException e) {
                            log += "[ralnevo_Applovin] Configuration error. Error: " + e.toString() + "\n";
                            Log.d("cocos2d-x", "[ralnevo_Applovin] Configuration error. Error: " + e.toString());
                        }
                    }
                });
            }
            else if (function_name.equals("setTestDevices")) {
                payload.getJSONArray("devices");
            }
            else if (function_name.equals("cacheAd")) {
                // cacheAd starts a load for one placement name, searching in the same order as
                // showAd.
                final String name = payload.getString("name");

                ralnevo.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        boolean loadingStarted = false;

                        // A banner is reloaded directly, and the interstitial and rewarded
                        // searches are skipped.
                        if (bannerWrappers.containsKey(name)) {
                            bannerWrappers.get(name).loadBanner();
                            return;
                        }

                        for (final ralnevo_Applovin_Interstitial_Wrapper interstitial : interstitialWrappers) {
                            // The first interstitial wrapper whose cache call returns true ends
                            // the search. Rewarded wrappers are then not tried.
                            boolean cacheLoad = interstitial.cache(name);
                            if (cacheLoad) {
                                loadingStarted = true;
                                break;
                            }
                        }

                        if (loadingStarted) return;

                        for (final ralnevo_Applovin_Rewarded_Wrapper rewarded : rewardedWrappers) {
                            boolean cacheLoad = rewarded.cache(name);
                            if (cacheLoad) break;
                        }
                    }
                });
            }
            else if (function_name.equals("showAd")) {
                final String name = payload.getString("name");
                // The two branches below differ only in where log_name comes from: the payload
                // here, an empty string in the else branch.
                if (payload.has("log_name")) {
                    final String log_name = payload.getString("log_name");

                    ralnevo.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Log.d(SDK_TAG, "_show_ad_inner: name:" + name + ", log_name: " + log_name);

                            boolean success = false;
                            // A banner is shown only by making it visible. There is no readiness
                            // check.
                            if (bannerWrappers.containsKey(name)) {
                                bannerWrappers.get(name).setVisibility(true);
                                return;
                            }

                            for (ralnevo_Applovin_Interstitial_Wrapper interstitial : interstitialWrappers) {
                                if (interstitial.containsName(name)) {
                                    // A wrapper that holds the name but is not ready is passed
                                    // over, and the loop moves on to the next wrapper.
                                    if (interstitial.ready)
                                    {
                                        if (!log_name.isEmpty())
                                            interstitial.logName = log_name;
                                        else
                                            interstitial.logName = name;

                                        // Readiness is checked once more against both the wrapper
                                        // and the SDK ad before showing. Whether or not the ad is
                                        // shown, returning here means the rewarded loop is never
                                        // reached for this name.
                                        success = interstitial.ad != null && interstitial.ready && interstitial.interstitialAd.isReady();
                                        if (success) {
                                            interstitial.interstitialAd.showAd();
                                            lastShownInterstitial = name;
                                        }
                                        return;
                                    }
                                }
                            }

                            for (ralnevo_Applovin_Rewarded_Wrapper rewarded : rewardedWrappers) {
                                if (rewarded.name.equals(name)) {
                                    if (rewarded.ready)
                                    {
                                        // Uses the same double check as interstitials. The break
                                        // leaves the loop, but the code still reaches the success
                                        // check below.
                                        success = rewarded.rewardedAd != null && rewarded.ready && rewarded.rewardedAd.isReady();
                                        if (success) {
                                            rewarded.rewardedAd.showAd();
                                        }
                                        break;
                                    }
                                }
                            }

                            // Only the rewarded loop can get here with success true, because a
                            // ready interstitial returns earlier. So lastShownRewarded records
                            // only rewarded placements.
                            if (success)
                                lastShownRewarded = name;

                            return;
                        }
                    });
                } else {
                    ralnevo.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Because log_name is empty, the interstitial logName below always
                            // falls back to the placement name.
                            String log_name = "";
                            Log.d(SDK_TAG, "_show_ad_inner: name:" + name + ", log_name: " + log_name);

                            boolean success = false;
                            if (bannerWrappers.containsKey(name)) {
                                bannerWrappers.get(name).setVisibility(true);
                                return;
                            }

                            for (final ralnevo_Applovin_Interstitial_Wrapper interstitial : interstitialWrappers) {
                                if (interstitial.containsName(name)) {
                                    if (interstitial.ready) {
                                        if (!log_name.isEmpty())
                                            interstitial.logName = log_name;
                                        else
                                            interstitial.logName = name;

                                        success = interstitial.ad != null && interstitial.ready && interstitial.interstitialAd.isReady();
                                        if (success) {
                                            interstitial.interstitialAd.showAd();
                                            lastShownInterstitial = name;
                                        }
                                        return;
                                    }
                                }
                            }

                            for (final ralnevo_Applovin_Rewarded_Wrapper rewarded : rewardedWrappers) {
                                if (rewarded.name.equals(name)) {
                                    if (rewarded.ready) {
                                        success = rewarded.rewardedAd != null && rewarded.ready && rewarded.rewardedAd.isReady();
                                        if (success) {
                                            rewarded.rewardedAd.showAd();
                                        }
                                        break;
                                    }
                                }
                            }

                            if (success)
                                lastShownRewarded = name;

                            return;
                        }
                    });
                }
            }
            else if (function_name.equals("hideAd")) {
                // Only banners can be hidden. For any other name the posted runnable does nothing.
                final String name = payload.getString("name");
                ralnevo.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bannerWrappers.containsKey(name)) {
                            bannerWrappers.get(name).setVisibility(false);
                            return;
                        }
                    }
                });
            }
            else if (function_name.equals("isReady")) {
                final String name = payload.getString("name");

				// Checks placements in the same order as showAd: a banner's isLoaded first, then
				// the first interstitial holding the name, then a rewarded wrapper with that name.
				// A name that matches nothing gives false.
				CallWithResult c = new CallWithResult(){
                    @Override
                    public Object run(){
                        if (bannerWrappers.containsKey(name)) {
                            return bannerWrappers.get(name).isLoaded();
                        }

                        for (ralnevo_Applovin_Interstitial_Wrapper interstitial : interstitialWrappers) {
                            if (interstitial.containsName(name)) {
                                return interstitial.ready;
                            }
                        }

                        for (ralnevo_Applovin_Rewarded_Wrapper rewarded : rewardedWrappers) {
                            if (rewarded.name.equals(name)) {
                                return rewarded.ready;
                            }
                        }
                        return false;
                    }
                };
                // The check runs through UIWithResultDeadlock and this thread takes its result. A
                // null result is reported as not ready rather than causing an error.
                Boolean isReady = (Boolean)(new UIWithResultDeadlock<>(c).getResult());

                if (isReady == null) {
                    response.put("is_ready", false);
                }else{
                    response.put("is_ready", isReady.booleanValue());
                }
            }
            else if (function_name.equals("bannerSize")) {
                String name = payload.getString("name");

                // The width is always reported as -1. Only the height is computed.
                int width = -1;
                int height = adaptiveBannerSize ? MaxAdFormat.BANNER.getAdaptiveSize(ralnevo.getActivity()).getHeight() : R.dimen.banner_height;

                // the adaptive height is in dp, the fixed height is a dimension resource
                int heightPx = adaptiveBannerSize ? AppLovinSdkUtils.dpToPx(ralnevo.getActivity(), height) : ralnevo.getActivity().getResources().getDimensionPixelSize(height);

                // Example: an adaptive height of 50 dp on a screen with density 2 gives a heightPx
                // of 100.
                Log.d(SDK_TAG, "callCommand bannerSize: width: " + width + ", height: " + heightPx);
                response.put("width", width);
                response.put("height", heightPx);
            } else if (function_name.equals("setAppVolume")) {
                double volume = payload.getDouble("volume");
            } else if (function_name.equals("setAppMuted")) {
                boolean muted = payload.getBoolean("muted");
                // Muting is applied straight to the SDK settings on the calling thread.
                AppLovinSdk.getInstance(ralnevo.getActivity()).getSettings().setMuted(muted);

            } else if (function_name.equals("getVersion")) {
                // getVersion and createNativeAd reply with fixed -1 values.
                response.put("version", "-1");
            } else if (function_name.equals("createNativeAd")) {
                response.put("id", -1);
            } else if (function_name.equals("runTestSuite")) {
                AppLovinSdk.getInstance(ralnevo.getActivity()).showMediationDebugger();
            } else if (function_name.equals("enableTracking")) {
                Log.d(SDK_TAG, "callCommand: enableTracking");
                // The single "enable" flag sets both privacy values in opposite directions.
                // enable=false sets do-not-sell to true and user consent to false. The same flag
                // is then passed to every adapter.
                boolean enabled = payload.getBoolean("enable");
                Log.d(SDK_TAG, "enableTracking entered");
                AppLovinPrivacySettings.setDoNotSell(!enabled, ralnevo.getActivity());
                AppLovinPrivacySettings.setHasUserConsent(enabled, ralnevo.getActivity());

                for (IApplovinAdapter adapter : adapters) {
                    adapter.setTrackingEnabled(enabled);
                }
            } else if (function_name.equals("getBannerAd")) {
                final String name = payload.getString("name");

                int id = -1;
                // For a known banner, this returns its nativeViewId and also posts a request to
                // make it visible. An unknown name gives id -1 and changes nothing.
                if (bannerWrappers.containsKey(name)) {
                    id = bannerWrappers.get(name).nativeViewId;

                    setBannerVisibility(name, true);
                }
                response.put("id", id);
            } else if (function_name.equals("setChildTreatment")) {
                // The "val" flag goes straight to the SDK's age-restricted-user setting.
                AppLovinPrivacySettings.setIsAgeRestrictedUser(payload.getBoolean("val"), ralnevo.getActivity());
            }

			return true;
        }
        catch (JSONException e) {
            // JSON errors are printed and not rethrown, and callCommand then returns false.
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data){
        // Always returns false, since this plugin has no activity results to handle.
        return false;
    }

    @Override
    public boolean onBackPressed(){
        // Adapters are notified, but false is always returned.
        for (IApplovinAdapter adapter : adapters) {
            adapter.onBackPressed();
        }

        return false;
    }

    @Override
    public void onConncectionStatusChanged(final boolean connected){
		ralnevo.getActivity().runOnUiThread(new Runnable() {
			 @Override
			 public void run() {
                 // Losing the connection does nothing. Only reconnecting starts reloads.
                 if (connected) {
                     for(final ralnevo_Applovin_Banner_Wrapper banner : bannerWrappers.values()) {
                         if (!banner.isLoaded()) {
                             // A banner is reloaded only if it is not loaded and its listener is
                             // not already loading. A null listener counts as not loading.
                             boolean loading = (banner.listener != null && banner.listener.loading);
                             if (!loading) {
                                 banner.loadBanner();
                             }
                         }
                     }

                     for (final ralnevo_Applovin_Interstitial_Wrapper interstitial : interstitialWrappers) {
                         // All names in a wrapper share one ad unit, so the names are tried in
                         // order and the first successful cache call ends the attempts for that
                         // wrapper.
                         for (final String name : interstitial.cachedNames) {
                             boolean cacheLoad = interstitial.cache(name);
                             if (cacheLoad) {
                                 break;
                             }
                         }
                     }

                     for (final ralnevo_Applovin_Rewarded_Wrapper rewarded : rewardedWrappers) {
                         // Each rewarded wrapper is reloaded under its own name, whatever state it
                         // is in.
                         rewarded.cache(rewarded.name);
                     }
                 }
             }
		});
    }

    @Override
    public void onDestroy(){
        // Banner ad views are destroyed first, then the adapters are told about the destroy.
        for(final ralnevo_Applovin_Banner_Wrapper banner : this.bannerWrappers.values()) {
            if (banner.adView != null) {
                banner.adView.destroy();
            }
        }

        for (IApplovinAdapter adapter : adapters) {
            adapter.onDestroy();
        }
    }

    @Override
    public void onPause(){
        for (IApplovinAdapter adapter : adapters) {
            adapter.onPause();
        }
    }

    @Override
    public void onRestart(){
    }

    @Override
    public void onResume(){
        for (IApplovinAdapter adapter : adapters) {
            adapter.onResume();
        }
    }

    @Override
    public void onStart(){
        for (IApplovinAdapter adapter : adapters) {
            adapter.onStart();
        }
    }

    @Override
    public void onStop() {
        for (IApplovinAdapter adapter : adapters) {
            adapter.onStop();
        }

        // Stopping the activity after a show is reported as leaving the app. An event is raised
        // for every interstitial wrapper that holds the last shown name.
        if (!lastShownInterstitial.isEmpty()) {

            for (final ralnevo_Applovin_Interstitial_Wrapper interstitial : interstitialWrappers) {
                boolean success = interstitial.containsName(lastShownInterstitial);
                if (success) {
                    JSONObject clickInfo = new JSONObject();
                    try {
                        // The "ad" value is read through the wrapper's parent field, not from the
                        // loop variable.
                        clickInfo.put("ad", interstitial.parent.lastShownInterstitial);
                        clickInfo.put("ad_source", interstitial.adSource);

                        ralnevo.raiseRalneVoEvent(SDK_KEY, "interstitialWillLeaveApplication", clickInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The rewarded case raises "onRewardedVideoAdClicked" for every rewarded wrapper whose
        // name equals the last shown rewarded name.
        if (!lastShownRewarded.isEmpty()) {
            for (final ralnevo_Applovin_Rewarded_Wrapper rewarded : this.rewardedWrappers) {
                boolean success = rewarded.name.equals(lastShownRewarded);
                if (success) {
                    JSONObject clickInfo = new JSONObject();
                    try {
                        clickInfo.put("ad", rewarded.parent.lastShownRewarded);
                        clickInfo.put("ad_source", rewarded.adSource);
                        ralnevo.raiseRalneVoEvent(SDK_KEY, "onRewardedVideoAdClicked", clickInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


        }

    }

    /**
     * Always returns true, because the load is only posted to the UI thread. The local result
     * decides only whether rewarded wrappers are tried after the interstitials.
     */
    public static boolean preloadAd(final ralnevo_Applovin plugin, final String name) {

        final Activity runOnActivity = ralnevo.getActivity();
        runOnActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean result = false;

                // The lookup order is the reverse of callCommand. Names that are not banners go to
                // interstitials and then to rewarded ads, and banner names go to loadBanner.
                if (!plugin.bannerWrappers.containsKey(name)) {
                    for (ralnevo_Applovin_Interstitial_Wrapper interstitial : plugin.interstitialWrappers) {
                        if(interstitial.cache(name)) {
                            result = true;
                            break;
                        }
                    }

                    if (result) return;

                    for (ralnevo_Applovin_Rewarded_Wrapper rewarded : plugin.rewardedWrappers) {
                        if(rewarded.cache(name)) {
                            result = true;
                            break;
                        }
                    }
                }
                else {
                    ralnevo_Applovin_Banner_Wrapper bannerWrapper = plugin.bannerWrappers.get(name);
                    bannerWrapper.loadBanner();
                }
            }
        });

        return true;
    }

    /**
     * Posts the visibility change to the UI thread. Within this class it is called only for names
     * already found in bannerWrappers.
     */
    private void setBannerVisibility(final String name, final boolean visible) {
        ralnevo.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ralnevo_Applovin_Banner_Wrapper bannerWrapper = bannerWrappers.get(name);
                bannerWrapper.setVisibility(visible);
            }
        });
    }
}
