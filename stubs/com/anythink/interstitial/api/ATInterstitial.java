package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/** Stand-in for the TopOn ad SDK: not the real ad service, just enough to run the adapter here. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /** Fails without a placement id; any other id makes the ad ready. */
    public void load() {
        // Calls the listener before load returns; TopOn loads over the network and calls back
        // later.
        AdError error = AdError.forPlacement(placementId);
        if (error != null) {
            listener.onInterstitialAdLoadFail(error);
            return;
        }
        ready = true;
        listener.onInterstitialAdLoaded();
    }

    public boolean isAdReady() {
        return ready;
    }

    /** Plays a ready ad through to its close, or fails to play on a finishing Activity; it is not ready after that. */
    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        if (activity.isFinishing()) {
            listener.onInterstitialAdVideoError(new AdError("activity is finishing"));
            return;
        }
        ATAdInfo info = new ATAdInfo(placementId);
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdVideoStart(info);
        listener.onInterstitialAdVideoEnd(info);
        listener.onInterstitialAdClose(info);
    }
}
