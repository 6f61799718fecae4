package org.ralnevo.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ralnevo.app.AppActivity;
import org.ralnevo.lib.core.ralnevo;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the launcher Activity under Robolectric, and the game engine's part of a
 * short session with the "max" plugin through the core, printing each response and each event.
 * It is an example, not a test: it asserts nothing, and the test command does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() throws JSONException {
        Robolectric.buildActivity(AppActivity.class).setup();
        ralnevo.setEventListener((sdk, event, data) -> System.out.println("  event " + sdk + " " + event + " " + data));

        send("init", "{config:{placements:{banner:{type:banner,id:banner-unit},"
                + "interstitial:{type:interstitial,id:interstitial-unit},rewarded:{type:rewarded,id:rewarded-unit}}}}");
        send("cacheAd", "{name:interstitial}");
        send("isReady", "{name:interstitial}");
        send("isReady", "{name:rewarded}");
        send("showAd", "{name:interstitial,log_name:level_end}");
        send("showAd", "{name:rewarded}");
        send("getBannerAd", "{name:banner}");
        send("bannerSize", "{name:banner}");
    }

    /** Sends one command as the game engine does, then lets the UI thread run what it posted. */
    private static void send(String command, String payload) throws JSONException {
        JSONObject response = new JSONObject();
        boolean result = ralnevo.callCommand("max", command, new JSONObject(payload), response);
        System.out.println(command + " " + payload + " -> " + result + " " + response);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
