/*
 * Relays ad events to the game through one shared instance. init records the Application, reads
 * SDKParams from the app's assets and starts the ToponAds singleton. Each on... method passes its
 * own name and its data to emit, which logs them and forwards them to the registered listener.
 * Events emitted before setAdEventListener is called are only logged, so the tests register the
 * listener before init.
 */
package com.norlelix.sdk;

import android.app.Activity;
import android.app.Application;

import com.norlelix.sdk.topon.ToponAds;

import java.util.Arrays;

/** The SDK's core: started by the game's Activity, it hands every ad event on to the game. */
public class LinkSDK {
    /** The game's listener for ad events: the event's name, as LinkSDK's method, and its data. */
    public interface AdEventListener {
        void onAdEvent(String event, Object... data);
    }

    private static LinkSDK instance = null;

    private Application application;
    private SDKParams sdkParams;
    private AdEventListener listener;

    /**
     * Created on the first call and returned unchanged afterwards; nothing replaces or clears it.
     */
    public static LinkSDK getInstance() {
        if (instance == null) {
            instance = new LinkSDK();
        }
        return instance;
    }

    /** Starts the SDK: reads the settings and starts the ad adapter, which loads every ad whose id is set. */
    public void init(Activity activity) {
        application = activity.getApplication();
        // SDKParams' constructor throws IllegalStateException when assets/sdk_params.properties
        // cannot be read, and then ToponAds is never started. The params are built before
        // ToponAds.init because the adapter reads its ids from them, as the tests that remove keys
        // show.
        sdkParams = new SDKParams(activity);
        ToponAds.getInstance().init(activity);
    }

    public void setAdEventListener(AdEventListener listener) {
        this.listener = listener;
    }

    public Application getApplication() {
        return application;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    /**
     * Logs the event followed by Arrays.toString of its data, e.g. onRewarded("a", 3) logs
     * "onRewarded [a, 3]". It then passes the same array to the listener, if one is set.
     */
    private void emit(String event, Object... data) {
        LayaSDKLog.d(event + " " + Arrays.toString(data));
        if (listener != null) {
            listener.onAdEvent(event, data);
        }
    }

    public void onFullScreenVideoLoaded(Object data) {
        emit("onFullScreenVideoLoaded", data);
    }

    public void onFullScreenVideoLoadError(Object data) {
        emit("onFullScreenVideoLoadError", data);
    }

    public void onFullScreenVideoShow(Object data) {
        emit("onFullScreenVideoShow", data);
    }

    public void onFullScreenVideoEnd(Object data) {
        emit("onFullScreenVideoEnd", data);
    }

    public void onFullScreenVideoClosed(Object data) {
        emit("onFullScreenVideoClosed", data);
    }

    public void onInterstitialAdLoaded(Object data) {
        emit("onInterstitialAdLoaded", data);
    }

    public void onInterstitialVideoLoaded(Object data) {
        emit("onInterstitialVideoLoaded", data);
    }

    public void onInterstitialVideoLoadError(Object data) {
        emit("onInterstitialVideoLoadError", data);
    }

    public void onInterstitialVideoShow(Object data) {
        emit("onInterstitialVideoShow", data);
    }

    public void onInterstitialVideoEnd(Object data) {
        emit("onInterstitialVideoEnd", data);
    }

    public void onInterstitialVideoClosed(Object data) {
        emit("onInterstitialVideoClosed", data);
    }

    public void onRewardVideoAdLoad(Object data) {
        emit("onRewardVideoAdLoad", data);
    }

    public void onRewardLoadError(Object data) {
        emit("onRewardLoadError", data);
    }

    public void onRewardVideoAdShow(Object data) {
        emit("onRewardVideoAdShow", data);
    }

    public void onRewardVideoAdClick(Object data) {
        emit("onRewardVideoAdClick", data);
    }

    public void onRewardVideoComplete(Object data) {
        emit("onRewardVideoComplete", data);
    }

    public void onRewardVideoError(Object data) {
        emit("onRewardVideoError", data);
    }

    public void onRewardVideoAdClose(Object data) {
        emit("onRewardVideoAdClose", data);
    }

    /**
     * This is the only event with two values, so the listener receives them as data[0] and
     * data[1].
     */
    public void onRewarded(Object data, Object extra) {
        emit("onRewarded", data, extra);
    }
}
