/*
 * Robolectric tests of the "max" plugin, driven the way the game engine drives it. Each test
 * builds AppActivity, whose onCreate sets up the core and registers the plugin, and installs a
 * listener that appends every event's name and data to two parallel lists. Commands go through
 * call, which asserts that the core returned true and then idles the main Looper, so the loads and
 * callbacks the plugin posted have run. Tests read events back with last and count, and inspect
 * the plugin's wrappers and fields directly. The core keeps plugins in a static map by name, so
 * each setup replaces the previous "max" plugin.
 */
package org.ralnevo.lib.applovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ralnevo.app.AppActivity;
import org.ralnevo.lib.core.IRalnevoNativeViewListener;
import org.ralnevo.lib.core.ralnevo;
import org.ralnevo.lib.core.ralnevo_plugin;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The "max" plugin, from the launcher Activity through the core, as the game engine uses it. */
@RunWith(RobolectricTestRunner.class)
public class MaxPluginTest {

    /**
     * One placement of each kind under a key equal to its type, with ad unit ids b1, i1 and r1.
     * The unquoted keys and values rely on org.json's lenient parsing.
     */
    private static final String STANDARD = "banner:{type:banner,id:b1},interstitial:{type:interstitial,id:i1},"
            + "rewarded:{type:rewarded,id:r1}";
    /**
     * One placement of each kind under keys that differ from the type names, with other ad unit
     * ids, so an event's placement key can be told apart from its unit id.
     */
    private static final String OTHER_KEYS = "top:{type:banner,id:b2},level_end:{type:interstitial,id:i2},"
            + "bonus:{type:rewarded,id:r2}";

    private ActivityController<AppActivity> controller;
    private Activity activity;
    /**
     * Entry i of names and entry i of data come from the same event; tests clear both together
     * before a step whose events they check on their own.
     */
    private final List<String> names = new ArrayList<>();
    private final List<JSONObject> data = new ArrayList<>();

    @Before
    public void start() {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        ralnevo.setEventListener((sdk, event, eventData) -> {
            assertEquals("max", sdk);
            names.add(event);
            data.add(eventData);
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JSONObject call(String command, String payload) throws JSONException {
        JSONObject response = new JSONObject();
        // The core returns false only when no plugin is registered under the name; otherwise this
        // asserts the plugin's own result for the command.
        assertTrue(ralnevo.callCommand("max", command, new JSONObject(payload), response));
        // Runs the work that the command posted to the UI thread, so events and state are final
        // before the response is read.
        idle();
        return response;
    }

    private void init(String placements) throws JSONException {
        call("init", "{config:{placements:{" + placements + "}}}");
    }

    private boolean isReady(String name) throws JSONException {
        return call("isReady", "{name:" + name + "}").getBoolean("is_ready");
    }

    private JSONObject last(String event) {
        // lastIndexOf picks the most recent event of that name; a missing event fails with the
        // full list of names in the message.
        int index = names.lastIndexOf(event);
        assertTrue(event + " not in " + names, index >= 0);
        return data.get(index);
    }

    private int count(String event) {
        return Collections.frequency(names, event);
    }

    private static ralnevo_Applovin plugin() {
        return (ralnevo_Applovin) ralnevo.getPlugin("max");
    }

    @Test
    public void initCreatesEachPlacementPreloadsItAndHidesItsBanner() throws JSONException {
        init(STANDARD + "," + OTHER_KEYS);

        ralnevo_Applovin plugin = plugin();
        // Six placements give two wrappers of each kind, one per key.
        assertEquals(2, plugin.bannerWrappers.size());
        assertEquals(2, plugin.interstitialWrappers.size());
        assertEquals(2, plugin.rewardedWrappers.size());
        // Each placement loads as soon as it is created, giving six load events, one per
        // placement, in the order asserted.
        assertEquals(Arrays.asList("adViewDidReceiveAd", "interstitialDidReceiveAd", "onRewardedVideoAdLoaded",
                "adViewDidReceiveAd", "interstitialDidReceiveAd", "onRewardedVideoAdLoaded"), names);
        assertEquals("top", last("adViewDidReceiveAd").getString("ad"));
        // The interstitial event names its ad unit id, i2, while the banner and rewarded events
        // name their placement key.
        assertEquals("i2", last("interstitialDidReceiveAd").getString("ad"));
        assertEquals("bonus", last("onRewardedVideoAdLoaded").getString("ad"));
        for (String name : new String[] {"banner", "interstitial", "rewarded", "top", "level_end", "bonus"}) {
            assertTrue(name, isReady(name));
        }
        // Preloaded banners stay hidden until the engine asks for them.
        assertEquals(View.GONE, plugin.bannerWrappers.get("banner").adView.getVisibility());
        assertEquals(View.GONE, plugin.bannerWrappers.get("top").adView.getVisibility());
    }

    @Test
    public void configurationErrors() throws JSONException {
        // A payload without a config object is refused with false.
        assertFalse(ralnevo.callCommand("max", "init", new JSONObject("{placements:{}}"), new JSONObject()));

        // The placement without a type stops the loop, so the banner after it is skipped.
        init("broken:{id:x},banner:{type:banner,id:b1}");
        assertTrue(plugin().log.contains("Configuration error"));
        assertTrue(plugin().bannerWrappers.isEmpty());
    }

    @Test
    public void cacheAdLoadsEachKindAndIsReadyFollows() throws JSONException {
        init(OTHER_KEYS);
        // The preloaded ads are marked not loaded, so cacheAd has each one to load again.
        ralnevo_Applovin plugin = plugin();
        plugin.bannerWrappers.get("top").listener.loaded = false;
        plugin.interstitialWrappers.peek().ready = false;
        plugin.rewardedWrappers.peek().ready = false;
        // Clearing both lists makes last look only at events raised by cacheAd.
        names.clear();
        data.clear();
        for (String name : new String[] {"top", "level_end", "bonus"}) {
            assertFalse(isReady(name));
            call("cacheAd", "{name:" + name + "}");
            assertTrue(isReady(name));
        }
        assertEquals("top", last("adViewDidReceiveAd").getString("ad"));
        assertEquals("i2", last("interstitialDidReceiveAd").getString("ad"));
        assertEquals("bonus", last("onRewardedVideoAdLoaded").getString("ad"));
        // An unknown key reports not ready and does not fail the command.
        assertFalse(isReady("nothing"));
    }

    @Test
    public void showAdShowsInterstitialAndReloadsItAfterItHides() throws JSONException {
        init(STANDARD);
        names.clear();
        data.clear();

        call("showAd", "{name:interstitial,log_name:menu}");

        // Under Robolectric, the show, the dismissal and the reload all finish within the one idle
        // inside call.
        assertEquals(Arrays.asList("interstitialWillPresentScreen", "interstitialDidDismissScreen",
                "interstitialDidReceiveAd"), names);
        // The payload's log_name is passed on in the first event.
        assertEquals("menu", data.get(0).getString("log_name"));
        assertTrue(isReady("interstitial"));
        // After the reload, the last shown interstitial is cleared, so cache no longer refuses its
        // key.
        assertEquals("", plugin().lastShownInterstitial);
    }

    @Test
    public void showAdShowsRewardedAndRewardsTheUser() throws JSONException {
        init(STANDARD);
        names.clear();
        data.clear();

        call("showAd", "{name:rewarded}");

        // The reward arrives between completion and close, and a reload follows the close.
        assertEquals(Arrays.asList("onRewardedVideoAdOpened", "onRewardedVideoAdCompleted", "onRewardedVideoAdRewarded",
                "onRewardedVideoAdClosed", "onRewardedVideoAdLoaded"), names);
        JSONObject reward = last("onRewardedVideoAdRewarded");
        assertEquals("rewarded", reward.getString("ad"));
        // The reward event carries the ad unit id, r1, as well as the key; here the reward name is
        // empty and the amount is 0.
        assertEquals("r1", reward.getString("unit_id"));
        assertEquals("", reward.getString("reward_name"));
        assertEquals(0, reward.getInt("reward_amount"));
        assertTrue(isReady("rewarded"));
    }

    @Test
    public void bannerIsShownPlacedSizedAndHiddenThroughItsBoundId() throws JSONException {
        init(STANDARD);
        // The response's id is the banner view's id, set by bindNativeView, so the Activity can
        // find the view with it.
        int id = call("getBannerAd", "{name:banner}").getInt("id");
        View view = activity.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());

        IRalnevoNativeViewListener bound = ralnevo.getNativeView(id);
        // setPosition's x and y become the left and top margins of the banner's FrameLayout
        // params.
        bound.setPosition(10, 20, 0, 0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
        int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        // A non-adaptive banner's height is the banner_height dimension in pixels.
        assertEquals(height, bound.getHeight(), 0);

        call("hideAd", "{name:banner}");
        assertEquals(View.GONE, view.getVisibility());
        // The bound listener can show the banner again after hideAd.
        bound.setVisibility(true);
        assertEquals(View.VISIBLE, view.getVisibility());

        assertEquals(-1, call("getBannerAd", "{name:nothing}").getInt("id"));
        JSONObject size = call("bannerSize", "{name:banner}");
        // A width of -1 equals ViewGroup.LayoutParams.MATCH_PARENT, while the height is the fixed
        // dimension.
        assertEquals(-1, size.getInt("width"));
        assertEquals(height, size.getInt("height"));
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-xhdpi")
    public void adaptiveBannerTakesTheAdaptiveSize() throws JSONException {
        call("init", "{config:{adaptive_banner_size:true,placements:{" + STANDARD + "}}}");
        int id = call("getBannerAd", "{name:banner}").getInt("id");

        assertEquals(180, call("bannerSize", "{name:banner}").getInt("height"));
        // The width is the screen's 800dp times 2, which is 1600 px. The height, 180 px, is 90dp
        // at the same density, and bannerSize and the bound view agree on it.
        assertEquals(1600, ralnevo.getNativeView(id).getWidth(), 0);
        assertEquals(180, ralnevo.getNativeView(id).getHeight(), 0);
    }

    @Test
    public void privacyAndAudioSettingsReachTheSdkAndAdapters() throws JSONException {
        List<String> adapterCalls = new ArrayList<>();
        // The adapter is added straight to the plugin's public list; the recorder logs each call
        // with its first argument.
        plugin().adapters.add(recorder(IApplovinAdapter.class, "adapter", adapterCalls));

        call("enableTracking", "{enable:false}");
        // Tracking off sets do-not-sell and withdraws consent, tracking on reverses both, and each
        // setting is also passed to the adapter.
        assertTrue(AppLovinPrivacySettings.doNotSell);
        assertFalse(AppLovinPrivacySettings.hasUserConsent);
        call("enableTracking", "{enable:true}");
        assertFalse(AppLovinPrivacySettings.doNotSell);
        assertTrue(AppLovinPrivacySettings.hasUserConsent);
        assertEquals(Arrays.asList("setTrackingEnabled false", "setTrackingEnabled true"), adapterCalls);

        call("setChildTreatment", "{val:true}");
        assertTrue(AppLovinPrivacySettings.isAgeRestrictedUser);
        call("setAppMuted", "{muted:true}");
        assertTrue(AppLovinSdk.getInstance(activity).getSettings().muted);
        call("setAppMuted", "{muted:false}");
        assertFalse(AppLovinSdk.getInstance(activity).getSettings().muted);
    }

    @Test
    public void runTestSuiteAsksForTheMediationDebugger() throws JSONException {
        // Clearing the log first means the single entry under the AppLovinSdk tag comes from
        // runTestSuite.
        ShadowLog.clear();
        call("runTestSuite", "{}");
        assertEquals(1, ShadowLog.getLogsForTag("AppLovinSdk").size());
    }

    @Test
    public void fixedAnswers() throws JSONException {
        // These commands give fixed answers: version "-1", native ad id -1, and an empty response
        // for volume and test devices.
        assertEquals("-1", call("getVersion", "{}").getString("version"));
        assertEquals(-1, call("createNativeAd", "{}").getInt("id"));
        assertEquals(0, call("setAppVolume", "{volume:0.5}").length());
        assertEquals(0, call("setTestDevices", "{devices:[]}").length());
    }

    @Test
    public void failedLoadsRaiseTheirEvents() throws JSONException {
        init("banner:{type:banner,id:''},rewarded:{type:rewarded,id:''}");

        // A banner's failed load is raised under the name interstitialDidFailToReceiveAdWithError,
        // with the banner's key as ad.
        assertEquals("banner", last("interstitialDidFailToReceiveAdWithError").getString("ad"));
        assertEquals(1, count("onRewardedVideoAdLoadFailed"));
        // A failed rewarded load is tried again within two seconds, which raises a second failure
        // event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, count("onRewardedVideoAdLoadFailed"));
        assertFalse(isReady("rewarded"));
    }

    @Test
    public void interstitialLoadFailureIsRetriedAfterTwoThenFourSeconds() throws JSONException {
        String failed = "interstitialDidFailToReceiveAdWithError";
        init("interstitial:{type:interstitial,id:''}");
        assertEquals(0, count(failed));

        // Worked timing: there is no event at 1999 ms, the first comes at 2000 ms with error -1,
        // and the second comes 4000 ms later, at 6000 ms in all, so the wait doubles from 2 s to 4
        // s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(0, count(failed));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, count(failed));
        assertEquals(-1, last(failed).getInt("error"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
        assertEquals(1, count(failed));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, count(failed));
    }

    @Test
    public void lifecycleBackPressAndResultsReachThePluginAndAdapters() throws JSONException {
        init(STANDARD);
        List<String> pluginCalls = new ArrayList<>();
        List<String> adapterCalls = new ArrayList<>();
        // Registering a second, recording plugin makes the core call its init, recorded with no
        // suffix because its argument is the Activity.
        ralnevo.registerPlugin(recorder(ralnevo_plugin.class, "rec", pluginCalls));
        plugin().adapters.add(recorder(IApplovinAdapter.class, "adapter", adapterCalls));
        Intent request = new Intent("pick");
        activity.startActivityForResult(request, 7);
        // The delivered result reaches every plugin and is recorded as onActivityResult 7.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);

        // Both ads are showing when the user leaves the app.
        ralnevo.callCommand("max", "showAd", new JSONObject("{name:interstitial}"), new JSONObject());
        ralnevo.callCommand("max", "showAd", new JSONObject("{name:rewarded}"), new JSONObject());
        // Pausing and stopping while both ads show raises the leave and click events checked
        // below.
        controller.pause().stop();
        assertEquals("interstitial", last("interstitialWillLeaveApplication").getString("ad"));
        assertEquals("rewarded", last("onRewardedVideoAdClicked").getString("ad"));

        controller.restart().resume();
        activity.onBackPressed();
        controller.pause().stop().destroy();

        // The recording plugin sees onRestart and the adapter does not, since IApplovinAdapter has
        // no onRestart; the adapter also gets no init or results.
        assertEquals(Arrays.asList("init", "onActivityResult 7", "onPause", "onStop", "onRestart", "onStart",
                "onResume", "onBackPressed", "onPause", "onStop", "onDestroy"), pluginCalls);
        assertEquals(Arrays.asList("onPause", "onStop", "onStart", "onResume", "onBackPressed", "onPause", "onStop",
                "onDestroy"), adapterCalls);
        // Destroying the Activity destroys the banner's ad view.
        assertTrue(plugin().bannerWrappers.get("banner").adView.destroyed);
    }

    @Test
    public void adsNotLoadedLoadAgainWhenTheConnectionComesBack() throws JSONException {
        init(STANDARD + ",top:{type:banner,id:''},bonus:{type:rewarded,id:''}");
        names.clear();
        // Copies the callbacks registered with the connectivity service, AppActivity's among them,
        // so they can be called directly.
        List<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>(
                shadowOf(activity.getSystemService(ConnectivityManager.class)).getNetworkCallbacks());

        for (ConnectivityManager.NetworkCallback callback : callbacks) callback.onLost(null);
        idle();
        // Losing the network raises no event.
        assertTrue(names.isEmpty());

        for (ConnectivityManager.NetworkCallback callback : callbacks) callback.onAvailable(null);
        idle();
        // When the network comes back, only the two placements whose loads failed, banner top and
        // rewarded bonus, load again and fail again; the loaded ones raise nothing.
        assertEquals(Arrays.asList("interstitialDidFailToReceiveAdWithError", "onRewardedVideoAdLoadFailed"), names);
    }

    @Test
    public void interstitialKeysThatShareAnAdUnitShareOneAd() throws JSONException {
        init(STANDARD + ",level_end:{type:interstitial,id:i1}");
        // level_end shares ad unit i1 with interstitial, so one wrapper serves both keys and
        // level_end is ready at once.
        assertEquals(1, plugin().interstitialWrappers.size());
        assertTrue(isReady("level_end"));

        names.clear();
        data.clear();
        call("showAd", "{name:level_end,log_name:''}");
        assertEquals("interstitialWillPresentScreen", names.get(0));
        assertEquals("i1", data.get(0).getString("ad"));
        // The event's ad is the shared unit id, and because the log_name is empty, the key that
        // was shown is logged instead.
        assertEquals("level_end", data.get(0).getString("log_name"));
    }

    @Test
    public void cacheIsRefusedWhileLoadingWhileReadyAndForTheAdJustShown() throws JSONException {
        init(OTHER_KEYS);
        ralnevo_Applovin plugin = plugin();
        ralnevo_Applovin_Interstitial_Wrapper interstitial = plugin.interstitialWrappers.peek();
        ralnevo_Applovin_Rewarded_Wrapper rewarded = plugin.rewardedWrappers.peek();
        assertTrue(interstitial.ready && rewarded.ready);
        // An ad that is already ready is not cached again.
        assertFalse(interstitial.cache("level_end"));
        assertFalse(rewarded.cache("bonus"));
        interstitial.ready = false;
        rewarded.ready = false;
        names.clear();

        plugin.lastShownInterstitial = "level_end";
        plugin.lastShownRewarded = "bonus";
        // The key shown last is refused even when it is not ready.
        assertFalse(interstitial.cache("level_end"));
        assertFalse(rewarded.cache("bonus"));

        plugin.lastShownInterstitial = "";
        plugin.lastShownRewarded = "";
        // A wrapper refuses any key but its own.
        assertFalse(rewarded.cache("level_end"));
        assertTrue(interstitial.cache("level_end"));
        assertTrue(rewarded.cache("bonus"));
        // A second cache is refused while the first load is still running.
        assertFalse(interstitial.cache("level_end"));
        assertFalse(rewarded.cache("bonus"));

        idle();
        // The two accepted loads give one load event each.
        assertEquals(2, names.size());
    }

    @Test
    public void isReadyAskedOffTheUiThreadWaitsForTheUiThread() throws Exception {
        init(STANDARD);
        AtomicReference<JSONObject> response = new AtomicReference<>();
        // The engine thread asks from off the UI thread. The test thread runs the main Looper, so
        // it idles in a loop, joining briefly between rounds, until the engine thread has its
        // answer.
        Thread engine = new Thread(() -> {
            try {
                JSONObject answer = new JSONObject();
                ralnevo.callCommand("max", "isReady", new JSONObject("{name:interstitial}"), answer);
                response.set(answer);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
        engine.start();
        while (engine.isAlive()) {
            idle();
            engine.join(10);
        }
        assertTrue(response.get().getBoolean("is_ready"));
    }

    /** A proxy of the given interface that records each call with its first argument, if any. */
    private static <T> T recorder(Class<T> type, String name, List<String> calls) {
        // getName returns the given name, so the core registers the proxy under it. Other calls
        // are recorded with their first argument, unless there is none or it is an Activity.
        // Boolean methods return false, so the proxy never takes a back press or a result; every
        // other method gets null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("getName")) return name;
            calls.add(method.getName() + (args == null || args[0] instanceof Activity ? "" : " " + args[0]));
            return method.getReturnType() == boolean.class ? false : null;
        }));
    }
}
