package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

/** Stand-in for the TopOn ad SDK: not the real ad service, just enough to run the adapter here. */
public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATMediationRequestInfo fallback,
                      ATSplashAdListener listener, int timeoutMillis) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    /** Fails without a placement id; otherwise loads in time. */
    public void loadAd() {
        // Calls the listener before loadAd returns; TopOn loads over the network and calls back
        // later.
        AdError error = AdError.forPlacement(placementId);
        if (error != null) {
            listener.onNoAdError(error);
        } else {
            listener.onAdLoaded(false);
        }
    }

    /** Puts a plain placeholder into the container, then reports it shown and dismissed. */
    public void show(Activity activity, ViewGroup container) {
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.rgb(255, 152, 0));
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ATAdInfo info = new ATAdInfo(placementId);
        listener.onAdShow(info);
        listener.onAdDismiss(info, null);
    }
}
