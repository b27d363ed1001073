/*
 * Checks the ad adapter from the game's side. Before each test a Robolectric Activity is started,
 * a LinkSDK listener that records only event names is set, and LinkSDK.init runs again. Each test
 * then calls IADs methods and compares recorded names, readiness flags, views under
 * android.R.id.content, the latest AlertDialog or ShadowLog entries with expected values, mostly
 * after clearing earlier events.
 */
package com.norlelix.sdk.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norlelix.sdk.LinkSDK;
import com.norlelix.sdk.platform.adlistener.OnAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToponAdsTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private ToponAds ads;

    /**
     * Runs before each test; LinkSDK.init builds a new SDKParams each time, so keys that one test
     * removes are present again in the next.
     */
    @Before
    public void startAsAGame() {
        activity = Robolectric.setupActivity(Activity.class);
        LinkSDK.getInstance().setAdEventListener((event, data) -> events.add(event));
        LinkSDK.getInstance().init(activity);
        ads = ToponAds.getInstance();
    }

    /**
     * Returns the child at index of the content frame: the splash container at 0, and the banner
     * container at 1 once showBanner has run.
     */
    private ViewGroup content(int index) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(index);
    }

    /** Records a splash listener's calls. */
    private static class SplashRecorder implements OnAdListener {
        final List<String> calls = new ArrayList<>();

        public void onAdLoad(Object data) {
            calls.add("load");
        }

        public void onAdLoadFailed(Object data) {
            calls.add("loadFailed");
        }

        public void onAdClosed(Object data) {
            calls.add("closed");
        }
    }

    @Test
    public void startLaysTheSplashContainerAndLoadsEveryAdWithAnId() {
        // Right after start, the splash container is empty and three video kinds have reported
        // loads; native is expected not to be ready.
        assertEquals(0, content(0).getChildCount());
        assertTrue(events.contains("onInterstitialVideoLoaded"));
        assertTrue(events.contains("onRewardVideoAdLoad"));
        assertTrue(events.contains("onFullScreenVideoLoaded"));
        assertTrue(ads.isInterstitialAdReady());
        assertTrue(ads.isInterstitialVideoAdReady());
        assertTrue(ads.isRewardedAdReady());
        assertFalse(ads.isNativeAdReady());
        assertTrue(ads.isSupportMethod("showBanner"));
        assertNull(LinkSDK.getInstance().getSDKParams().getString("NO_SUCH_KEY"));
    }

    @Test
    public void splashLoadsShowsInItsContainerClosesOnceAndHides() {
        SplashRecorder splash = new SplashRecorder();
        ads.loadSplashAd(splash);
        ads.showSplashAd(activity, splash);
        // The recorder sees exactly load then closed, with no loadFailed; the splash view stays in
        // its container until hideSplashAd removes it.
        assertEquals(List.of("load", "closed"), splash.calls);
        assertEquals(1, content(0).getChildCount());
        ads.hideSplashAd();
        assertEquals(0, content(0).getChildCount());
    }

    @Test
    public void splashWithoutIdFailsToLoad() {
        // Without SPLASH_ID, showSplashAd alone, with no loadSplashAd before it, must still report
        // loadFailed and nothing else.
        LinkSDK.getInstance().getSDKParams().remove("SPLASH_ID");
        SplashRecorder splash = new SplashRecorder();
        ads.showSplashAd(activity, splash);
        assertEquals(List.of("loadFailed"), splash.calls);
    }

    @Test
    public void interstitialShowsAndReloadsAfterClose() {
        // Clearing first leaves only the show's events: the game gets just the reload's
        // onInterstitialAdLoaded, and the ad is ready again.
        events.clear();
        ads.showInterstitialAd();
        assertEquals(List.of("onInterstitialAdLoaded"), events);
        assertTrue(ads.isInterstitialAdReady());
    }

    @Test
    public void interstitialVideoShowReachesTheGame() {
        events.clear();
        ads.showInterstitialVideoAd();
        assertEquals(List.of("onInterstitialVideoShow", "onInterstitialVideoEnd", "onInterstitialVideoClosed",
                "onInterstitialVideoLoaded"), events);
        events.clear();
        // On a finishing Activity, a show is expected to give the game only the close and the
        // reload, with no show or end events.
        activity.finish();
        ads.showInterstitialVideoAd();
        assertEquals(List.of("onInterstitialVideoClosed", "onInterstitialVideoLoaded"), events);
    }

    @Test
    public void rewardedVideoShowRewardsAndReloads() {
        events.clear();
        ads.showRewardVideo();
        // The reward event comes between completion and close, and the reload's event comes last.
        assertEquals(List.of("onRewardVideoAdShow", "onRewardVideoComplete", "onRewarded", "onRewardVideoAdClose",
                "onRewardVideoAdLoad"), events);
    }

    @Test
    public void fullScreenVideoShowReachesTheGame() {
        events.clear();
        ads.showFullScreenVideoAd();
        assertEquals(List.of("onFullScreenVideoShow", "onFullScreenVideoEnd", "onFullScreenVideoClosed",
                "onFullScreenVideoLoaded"), events);
        events.clear();
        activity.finish();
        ads.showFullScreenVideoAd();
        assertEquals(List.of("onFullScreenVideoClosed", "onFullScreenVideoLoaded"), events);
    }

    @Test
    public void bannerShowsAtItsPositionLoadedAndItsCloseHidesIt() {
        ads.showBanner();
        ViewGroup container = content(1);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Masking keeps only the vertical bits of the gravity, so BOTTOM combined with any
        // horizontal setting still equals BOTTOM.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK);
        ViewGroup banner = (ViewGroup) container.getChildAt(0);
        assertTrue(ads.isBannerReady());
        // The banner's first child is its close button; clicking it must hide the container and
        // empty it.
        banner.getChildAt(0).performClick();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void adsWithoutIdsStartNoLoadAndRewardedReportsItsError() {
        LinkSDK.getInstance().getSDKParams().remove("REWARDED_VIDEO_ID");
        LinkSDK.getInstance().getSDKParams().remove("INTERSTITIAL_VIDEO_ID");
        LinkSDK.getInstance().getSDKParams().remove("INTERSTITIAL_ID");
        // A new instance, not the singleton, is started after the three ids are removed, so its
        // init sees no ids.
        ToponAds noIds = new ToponAds();
        noIds.init(activity);
        events.clear();
        // Clearing after init leaves only the calls below: the rewarded show must emit
        // onRewardLoadError, and the interstitial calls must log no load failure.
        ShadowLog.clear();
        noIds.showRewardVideo();
        assertFalse(noIds.isInterstitialVideoAdReady());
        assertFalse(noIds.isInterstitialAdReady());
        noIds.showInterstitialAd();
        assertEquals(List.of("onRewardLoadError"), events);
        assertTrue(ShadowLog.getLogsForTag("LayaSDK").stream().noneMatch(log -> log.msg.startsWith("onInterstitialAdLoadFail")));
    }

    @Test
    public void exitDialogCancelClosesIt() {
        ads.existGame();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog dismissal is posted to the main looper, so the looper is idled before isShowing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void permissionIsRequestedOnlyWhenMissing() {
        ShadowLog.clear();
        ads.jumpLeisureSubject();
        // Before READ_PHONE_STATE is granted, one entry is expected under the tag anythink, and
        // none once the shadow application grants it.
        assertEquals(1, ShadowLog.getLogsForTag("anythink").size());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowLog.clear();
        ads.jumpLeisureSubject();
        assertTrue(ShadowLog.getLogsForTag("anythink").isEmpty());
    }
}
