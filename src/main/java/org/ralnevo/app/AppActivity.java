/*
 * Launcher Activity that ties the core to the Android lifecycle. onCreate gives the core this
 * Activity, registers the "max" plugin and listens to the default network. Each later callback
 * forwards to the core, which loops over every registered plugin. Start, restart and resume
 * forward after super; pause, stop and destroy forward before it.
 */
package org.ralnevo.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;

import org.ralnevo.lib.applovin.ralnevo_Applovin;
import org.ralnevo.lib.core.ralnevo;

/**
 * The app's launcher: sets up the core with itself, registers the "max" plugin and hands the core
 * its lifecycle, back presses, results and connectivity changes.
 */
public class AppActivity extends Activity {

    /**
     * Reports default-network changes to the core as a connection status: true when a network
     * becomes available, false when it is lost.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            ralnevo.onConnectionStatusChanged(true);
        }

        @Override
        public void onLost(Network network) {
            ralnevo.onConnectionStatusChanged(false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before registerPlugin, because registerPlugin passes the core's stored
        // Activity to the plugin's init.
        ralnevo.init(this);
        ralnevo.registerPlugin(new ralnevo_Applovin());
        connectivity().registerDefaultNetworkCallback(networkCallback);
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ralnevo.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ralnevo.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ralnevo.onResume();
    }

    @Override
    protected void onPause() {
        ralnevo.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        ralnevo.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops the callback registered in onCreate before the plugins are torn down.
        connectivity().unregisterNetworkCallback(networkCallback);
        ralnevo.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back handling, which finishes the Activity, runs only when no plugin
        // reported taking the press.
        if (!ralnevo.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ralnevo.onActivityResult(requestCode, resultCode, data);
    }
}
