/*
 * Creates and manages one MaxAdView for a placement. createBanner builds the view and its
 * listener, adds the view to the activity inside a centred FrameLayout and registers it with the
 * core as a native view; after that, loadBanner, the size getters, setPosition and setVisibility
 * act on that view. Load state lives in the listener, so isLoaded and loadBanner read its flags.
 * Size starts from the default or adaptive height and, for adaptive banners, is replaced by the
 * served ad's pixel size once a load succeeds. sendEvent is shared with the listener to raise
 * banner events carrying the placement and network name.
 */
package org.ralnevo.lib.applovin;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.ralnevo.lib.core.IRalnevoNativeViewListener;
import org.ralnevo.lib.core.Size;
import org.ralnevo.lib.core.ralnevo;

/**
 * Owns one MaxAdView for a placement and exposes it to native-view binding through
 * IRalnevoNativeViewListener.
 */
class ralnevo_Applovin_Banner_Wrapper implements IRalnevoNativeViewListener {

    public String adUnitId;
    public String placement;

    public MaxAdView adView;
    public ralnevo_Applovin_Banner_Listener listener = null;
    public boolean adaptive;

    /**
     * Holds the id the core returns when the view is bound, and stays -1 until createBanner runs.
     */
    public int nativeViewId = -1;

    public ralnevo_Applovin_Banner_Wrapper(String adUnitId, String placement, boolean adaptive, ralnevo_Applovin plugin) {
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.adaptive = adaptive;
    }

    /**
     * Requires createBanner to have run first. Without a view it returns early; otherwise it skips
     * the request while a load is in flight or a banner is already loaded, so repeated calls start
     * at most one load.
     */
    public void loadBanner() {
        if (adView == null) {
            return;
        }
        if ((listener != null && listener.loading) || isLoaded()) {
            return;
        }
        listener.loaded = false;
        listener.loading = true;
        adView.loadAd();
    }

    @SuppressLint("ResourceAsColor")
    public void createBanner() {
        listener = new ralnevo_Applovin_Banner_Listener(this);

        adView = new MaxAdView(adUnitId, ralnevo.getActivity());
        adView.setListener(listener);
        // The default height comes from the banner_height resource. An adaptive banner replaces it
        // with the SDK's adaptive height for this activity, converted from dp to px.
        int height = ralnevo.getActivity().getResources().getDimensionPixelSize(R.dimen.banner_height);
        if (adaptive) {
            int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(ralnevo.getActivity()).getHeight();
            height = AppLovinSdkUtils.dpToPx(ralnevo.getActivity(), heightDp);
            Log.d("ralnevo_Applovin", "banner wrapper heightDp: "
                    + heightDp
                    + ", heightPx: " + height
                    + ", heightDp_swb:" + MaxAdFormat.BANNER.getAdaptiveSize(ralnevo.getActivity()).getHeight()
                    + ", heightPx_swb: " + AppLovinSdkUtils.dpToPx(ralnevo.getActivity(), heightDp));
            adView.setExtraParameter("adaptive_banner", "true");
        }
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        // getWidth and getHeight read this field, so neither may be called before createBanner has
        // assigned it.
        size = new Size(height, FrameLayout.LayoutParams.MATCH_PARENT);
        adView.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout layout = new FrameLayout(ralnevo.getActivity());
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.gravity = Gravity.CENTER;
        layout.addView(adView, layoutParam);
        ralnevo.getActivity().addContentView(layout, layoutParam);

        // Passing this wrapper lets the core query sizes and drive position and visibility through
        // IRalnevoNativeViewListener.
        nativeViewId = ralnevo.bindNativeView(adView, placement, this);
    }

    public boolean isLoaded() {
        if (listener != null && listener.loaded) {
            return true;
        }
        return false;
    }

    @Override
    public float getWidth() {
        return size.width;
    }

    @Override
    public float getHeight() {
        return size.height;
    }

    @Override
    public void update() {

    }

    @Override
    public void setValue(float value) {

    }

    @Override
    public void setPosition(float x, float y, float offset, float height) {
        // Replaces the layout params set in createBanner with wrap-content params anchored
        // top-left. x and y are truncated to whole pixels as margins, so x 12.7 gives a left
        // margin of 12.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (int)x;
        lp.topMargin = (int)y;
        lp.gravity = Gravity.TOP | Gravity.LEFT;

        adView.setLayoutParams(lp);
    }

    public void sendEvent(String eventName, String networkName) {
        // Send Event
        JSONObject data = new JSONObject();
        try {
            data.put("ad", placement);
            data.put("ad_source", networkName);
            ralnevo.raiseRalneVoEvent("max", eventName, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setVisibility(boolean isVisible) {
        Log.d("ralnevo_Applovin", "banner is null: " + (adView == null) + ", setVisibility: " + isVisible);
        if (adView == null) {
            return;
        }
        // Showing restarts auto refresh, and hiding stops it, so a hidden banner is not refreshed.
        if (isVisible) {
            adView.setEnabled(true);
            adView.startAutoRefresh();
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setEnabled(false);
            adView.setVisibility(View.GONE);
            adView.stopAutoRefresh();
        }
    }

    public Size size;
}
