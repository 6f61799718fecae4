package org.ralnevo.lib.core;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * The core between the game engine and the ad plugins. The Activity sets it up and hands it its
 * lifecycle; plugins are registered under their names; the engine sends commands in through
 * callCommand and gets events through its EventListener and bound views by their ids.
 */
public class ralnevo {

    public static final String TAG = "ralnevo";

    /**
     * The game engine's side of raiseRalneVoEvent.
     */
    public interface EventListener {
        void onEvent(String sdk, String event, JSONObject data);
    }

    private static Activity activity;
    private static EventListener eventListener;
    private static final Map<String, ralnevo_plugin> plugins = new ConcurrentHashMap<>();
    private static final Map<Integer, IRalnevoNativeViewListener> nativeViews = new ConcurrentHashMap<>();

    public static void init(Activity runningActivity) {
        activity = runningActivity;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    public static void registerPlugin(ralnevo_plugin plugin) {
        plugins.put(plugin.getName(), plugin);
        plugin.init(activity);
    }

    public static ralnevo_plugin getPlugin(String sdk) {
        return plugins.get(sdk);
    }

    /**
     * Sends a command to the plugin registered under sdk. Returns false when there is none.
     */
    public static boolean callCommand(String sdk, String function_name, JSONObject payload, JSONObject response) {
        ralnevo_plugin plugin = plugins.get(sdk);
        if (plugin == null) {
            Log.d(TAG, "callCommand: no plugin " + sdk);
            return false;
        }
        return plugin.callCommand(function_name, payload, response);
    }

    public static void raiseRalneVoEvent(String sdk, String event, JSONObject data) {
        Log.d(TAG, "event " + sdk + ": " + event + " " + data);
        EventListener listener = eventListener;
        if (listener != null) {
            listener.onEvent(sdk, event, data);
        }
    }

    /**
     * Gives the view an id and keeps its listener under that id for getNativeView.
     */
    public static int bindNativeView(View view, String name, IRalnevoNativeViewListener listener) {
        int id = View.generateViewId();
        view.setId(id);
        nativeViews.put(id, listener);
        Log.d(TAG, "bindNativeView: " + name + " -> " + id);
        return id;
    }

    public static IRalnevoNativeViewListener getNativeView(int id) {
        return nativeViews.get(id);
    }

    public static void onStart() {
        for (ralnevo_plugin plugin : plugins.values()) plugin.onStart();
    }

    public static void onRestart() {
        for (ralnevo_plugin plugin : plugins.values()) plugin.onRestart();
    }

    public static void onResume() {
        for (ralnevo_plugin plugin : plugins.values()) plugin.onResume();
    }

    public static void onPause() {
        for (ralnevo_plugin plugin : plugins.values()) plugin.onPause();
    }

    public static void onStop() {
        for (ralnevo_plugin plugin : plugins.values()) plugin.onStop();
    }

    public static void onDestroy() {
        for (ralnevo_plugin plugin : plugins.values()) plugin.onDestroy();
    }

    /**
     * Returns whether any plugin took the back press.
     */
    public static boolean onBackPressed() {
        boolean handled = false;
        for (ralnevo_plugin plugin : plugins.values()) handled |= plugin.onBackPressed();
        return handled;
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        for (ralnevo_plugin plugin : plugins.values()) handled |= plugin.onActivityResult(requestCode, resultCode, data);
        return handled;
    }

    public static void onConnectionStatusChanged(boolean connected) {
        for (ralnevo_plugin plugin : plugins.values()) plugin.onConncectionStatusChanged(connected);
    }
}
