/*
 * Drives the SDK as a game would under Robolectric, printing results rather than asserting them.
 * It sets a printing event listener, starts LinkSDK with a test Activity, then calls the IADs
 * splash, interstitial, rewarded, full-screen and banner methods once each. Finally it opens the
 * exit dialog, closes it through its positive button and ends with jumpLeisureSubject.
 */
package com.norlelix.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.norlelix.sdk.platform.adlistener.OnAdListener;
import com.norlelix.sdk.topon.ToponAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** Plays the game's part: run with `mvn -q test -Dtest=GameExample`. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void playTheGame() {
        // Sends android.util.Log output, LayaSDKLog's included, to standard output so that it
        // interleaves with the printed results.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Set before init, because events emitted while no listener is registered are only logged.
        LinkSDK.getInstance().setAdEventListener((event, data) ->
                System.out.println("game got " + event + " " + Arrays.toString(data)));
        LinkSDK.getInstance().init(activity);
        IADs ads = ToponAds.getInstance();

        OnAdListener splash = new OnAdListener() {
            public void onAdLoad(Object data) {
                System.out.println("game got splash loaded");
            }

            public void onAdLoadFailed(Object data) {
                System.out.println("game got splash load failed");
            }

            public void onAdClosed(Object data) {
                System.out.println("game got splash closed");
            }
        };
        // The same listener receives the splash's load and close calls.
        ads.loadSplashAd(splash);
        ads.showSplashAd(activity, splash);
        ads.hideSplashAd();

        System.out.println("interstitial ready: " + ads.isInterstitialAdReady());
        ads.showInterstitialAd();
        ads.showInterstitialVideoAd();
        ads.showRewardVideo();
        ads.showFullScreenVideoAd();

        ads.showBanner();
        System.out.println("banner ready: " + ads.isBannerReady() + ", shown");
        ads.hideBanner();
        System.out.println("banner hidden");

        ads.existGame();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        System.out.println("exit dialog showing, answered 取消");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog dismissal is queued on the main looper; idling the looper runs it before
        // isShowing is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("exit dialog showing: " + dialog.isShowing());

        ads.jumpLeisureSubject();
    }
}
