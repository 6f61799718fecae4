package org.ralnevo.lib.core;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

/**
 * A plugin that the core drives: commands from the game engine under the plugin's name, and the
 * Activity's lifecycle.
 */
public interface ralnevo_plugin {

    String getName();

    void init(Activity activity);

    boolean callCommand(String function_name, JSONObject payload, JSONObject response);

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onBackPressed();

    void onConncectionStatusChanged(boolean connected);

    void onDestroy();

    void onPause();

    void onRestart();

    void onResume();

    void onStart();

    void onStop();
}
