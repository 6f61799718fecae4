package org.ralnevo.lib.applovin;

/**
 * A mediation adapter that the program loading the plugin adds to ralnevo_Applovin.adapters; it
 * gets the tracking setting and the Activity's lifecycle.
 */
public interface IApplovinAdapter {

    void setTrackingEnabled(boolean enabled);

    void onBackPressed();

    void onDestroy();

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
