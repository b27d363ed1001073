/*
 * Lists the calls a game makes to an ad adapter: loading, readiness checks, and showing or hiding
 * of splash, interstitial, interstitial video, rewarded, full-screen video, native and banner ads,
 * plus existGame and jumpLeisureSubject.
 */
package com.norlelix.sdk;

import android.app.Activity;
import android.content.Context;

import com.norlelix.sdk.platform.adlistener.OnAdListener;

/** The SDK's ad jobs, as a game calls them; an ad adapter implements them on top of an ad SDK. */
public interface IADs {
    void init(Context context);

    void autoLoadAds();

    void loadSplashAd(OnAdListener listener);

    void showSplashAd(Activity activity, OnAdListener listener);

    /**
     * Tests expect this to remove the shown splash view from its container.
     */
    void hideSplashAd();

    void showInterstitialAd();

    void showNativeAd(double i);

    void showRewardVideo();

    void existGame();

    /**
     * Tests expect true for "showBanner", so the argument is a method name of this interface.
     */
    boolean isSupportMethod(String paramString);

    boolean isBannerReady();

    void showBanner();

    void hideBanner();

    void loadBanner();

    boolean isInterstitialAdReady();

    boolean isRewardedAdReady();

    boolean isNativeAdReady();

    void loadInterstitialAd();

    void loadRewardedAd();

    void loadNativeAd();

    boolean isInterstitialVideoAdReady();

    void loadInterstitialVideoAd();

    void showInterstitialVideoAd();

    void loadFullScreenVideoAd();

    void showFullScreenVideoAd();

    boolean isFullScreenVideoAdReady();

    void jumpLeisureSubject();
}
