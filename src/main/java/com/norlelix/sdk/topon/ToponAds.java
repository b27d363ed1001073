/*
 * Connects the IADs interface to an ad mediation library for one Activity. init keeps the
 * Activity, adds a full-screen splash layer, reads SDKParams and calls autoLoadAds, which creates
 * and starts loading each ad kind whose placement id is non-empty. The listeners pass load, show,
 * end and close events on to the LinkSDK singleton, and most of them start the next load after a
 * close so another ad is queued. Every other method assumes init has already run, because mContext
 * and params are only set there.
 */
package com.norlelix.sdk.topon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.china.api.ATChinaSDKHandler;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.network.toutiao.TTATRequestInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.norlelix.sdk.IADs;
import com.norlelix.sdk.LayaSDKLog;
import com.norlelix.sdk.LinkSDK;
import com.norlelix.sdk.SDKParams;
import com.norlelix.sdk.SDKTools;
import com.norlelix.sdk.platform.adlistener.OnAdListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import privacyview.AppUtil;

public class ToponAds implements IADs {
    /**
     * Receives every ad event passed on by the listeners below; the null arguments mean no ad
     * details are sent with those events.
     */
    private LinkSDK mSDKManager = LinkSDK.getInstance();
    private SDKParams params;
    private Activity mContext;


    private static ToponAds instance = null;

    /**
     * Creates one shared instance the first time it is called; later calls return the same object.
     */
    public static ToponAds getInstance() {
        if (instance == null) {
            instance = new ToponAds();
        }
        return instance;
    }

    private ATRewardVideoAd mRewardVideoAd = null;

    /**
     * Three separate interstitial objects, one per placement id. Each has its own listener, so
     * their events go to different LinkSDK callbacks.
     */
    private ATInterstitial mInterstitialVideoAd = null;
    private ATInterstitial mInterstitialAd = null;
    private ATInterstitial mFullScreenVideoAd = null;
    /**
     * Read once in init and used only to pick the splash size passed to the ad library in
     * showSplashAd.
     */
    private boolean isLandscape;

    /**
     * Full-screen layer that splash ads are shown in; hideSplashAd clears its children but keeps
     * the layer in place.
     */
    private FrameLayout mSplashLayout;
    private ATSplashAd mATSplashAd = null;
    private String bannerId;
    private String nativeId;
    private String interstitialId;
    private String interstitialVideoId;
    private String splashId;
    private String fullScreenVideoId;
    private String rewardedadId;

    //广告
    private ATBannerView mBannerView;
    private FrameLayout mBannerAdContainer;
    /**
     * Parsed from the "W/H" banner size parameter; only their ratio is used, to derive the banner
     * height from the screen width.
     */
    private float banner_express_size_width;
    private float banner_express_size_height;
    private Timer mTimer;
    private int isAutoRefreshBannerTag = 0;


    /**
     * True after showBanner and false after hideBanner, including a hide triggered by the banner's
     * own close callback.
     */
    private boolean isBannerShowing = false;


    @Override
    public void init(Context context) {
        // The cast requires an Activity; any other Context throws ClassCastException here.
        mContext = (Activity) context;
        mSplashLayout = new FrameLayout(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Added before autoLoadAds adds the banner container, so the banner container sits above
        // this layer in the content FrameLayout.
        mContext.addContentView(mSplashLayout, params);

        // Must be set before autoLoadAds, which reads every placement id from it.
        this.params = mSDKManager.getSDKParams();
        isLandscape = this.params.getBoolean("IS_LANDSCAPE");
        LayaSDKLog.d("autoLoadAds isLandscape = " + isLandscape);

        mTimer = new Timer();
        autoLoadAds();
    }

    @Override
    public void autoLoadAds() {
        // Each id is read into a field and, only when it is non-empty, its ad object is built and
        // a first load starts. The lazy ready checks later depend on these fields, so a kind whose
        // id is empty here is never created.
        bannerId = this.params.getString("BANNER_ID");

        LayaSDKLog.d("bannerId = " + bannerId);
        if (!SDKTools.isNullOrEmpty(bannerId)) {
            initBannerView();
        }

        // The native id is only stored and logged; no native ad object exists in this class.
        nativeId = this.params.getString("NATIVE_ID");
        LayaSDKLog.d("nativeId = " + nativeId);

        interstitialId = this.params.getString("INTERSTITIAL_ID");
        LayaSDKLog.d("interstitialId = " + interstitialId);
        if (!SDKTools.isNullOrEmpty(interstitialId)) {
            initInterstitialAd();
        }

        interstitialVideoId = this.params.getString("INTERSTITIAL_VIDEO_ID");
        LayaSDKLog.d("interstitialVideoId = " + interstitialVideoId);
        if (!SDKTools.isNullOrEmpty(interstitialVideoId)) {
            initInterstitialVideoAd();
        }

        fullScreenVideoId = this.params.getString("FULLSCREEN_VIDEO_ID");
        LayaSDKLog.d("fullScreenVideoId = " + fullScreenVideoId);
        if (!SDKTools.isNullOrEmpty(fullScreenVideoId)) {
            initFullScreenVideoAd();
        }

        rewardedadId = this.params.getString("REWARDED_VIDEO_ID");
        LayaSDKLog.d("rewardedadId = " + rewardedadId);
        if (!SDKTools.isNullOrEmpty(rewardedadId)) {
            initRewardedAd();
        }
    }

    private void initFullScreenVideoAd() {
        // The listener is set before loadFullScreenVideoAd is first called at the end of the
        // method, so the first load result reaches it.
        mFullScreenVideoAd = new ATInterstitial(mContext, fullScreenVideoId);
        mFullScreenVideoAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                mSDKManager.onFullScreenVideoLoaded(null);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                LayaSDKLog.d("onFullScreenVideoLoadError :" + adError.getFullErrorInfo());
                mSDKManager.onFullScreenVideoLoadError(null);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                mSDKManager.onFullScreenVideoShow(null);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                mSDKManager.onFullScreenVideoClosed(null);
                // Starts the next load right after the close so a later showFullScreenVideoAd can
                // find a ready ad.
                loadFullScreenVideoAd();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                mSDKManager.onFullScreenVideoEnd(null);
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                LayaSDKLog.d("onFullScreenVideoError :" + adError.getFullErrorInfo());
                // A playback error is reported as a close, so callers waiting for the close are
                // not left hanging, and the next ad is loaded as after a close.
                mSDKManager.onFullScreenVideoClosed(null);
                loadFullScreenVideoAd();
            }
        });
        loadFullScreenVideoAd();
    }

    private void initInterstitialAd() {
        // Unlike the video placements, this listener sends LinkSDK only the loaded event; failures
        // are just logged and a close only starts the next load.
        mInterstitialAd = new ATInterstitial(mContext, interstitialId);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {

            @Override
            public void onInterstitialAdLoaded() {
                mSDKManager.onInterstitialAdLoaded(null);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                LayaSDKLog.d("onInterstitialAdLoadFail :" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Reload after close; this is the only place an interstitial reload starts except
                // showInterstitialAd finding nothing ready.
                loadInterstitialAd();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                LayaSDKLog.d("onInterstitialAdVideoError :" + adError.getFullErrorInfo());
            }
        });
        loadInterstitialAd();
    }

    private void initInterstitialVideoAd() {
        mInterstitialVideoAd = new ATInterstitial(mContext, interstitialVideoId);
        mInterstitialVideoAd.setAdListener(new ATInterstitialListener() {

            @Override
            public void onInterstitialAdLoaded() {
                mSDKManager.onInterstitialVideoLoaded(null);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                LayaSDKLog.d("onInterstitialAdLoadFail :" + adError.getFullErrorInfo());
                mSDKManager.onInterstitialVideoLoadError(null);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                mSDKManager.onInterstitialVideoShow(null);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                mSDKManager.onInterstitialVideoClosed(null);
                loadInterstitialVideoAd();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                mSDKManager.onInterstitialVideoEnd(null);
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                LayaSDKLog.d("onInterstitialAdVideoError :" + adError.getFullErrorInfo());
                // A video error is reported as closed and, as after onInterstitialAdClose, the
                // next ad is loaded.
                mSDKManager.onInterstitialVideoClosed(null);
                loadInterstitialVideoAd();
            }
        });
        loadInterstitialVideoAd();
    }

    private void initRewardedAd() {
        // Load and play failures are reported separately: onRewardLoadError for a failed fetch,
        // onRewardVideoError for a failed playback.
        mRewardVideoAd = new ATRewardVideoAd(mContext, rewardedadId);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                mSDKManager.onRewardVideoAdLoad(null);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                LayaSDKLog.d("loadRewardedAd onError " + adError.getFullErrorInfo());
                mSDKManager.onRewardLoadError(null);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                // Playback start is what LinkSDK receives as the rewarded "show" event.
                mSDKManager.onRewardVideoAdShow(null);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                mSDKManager.onRewardVideoComplete(null);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                LayaSDKLog.d("onRewardedVideoAdPlayFailed onError " + adError.getFullErrorInfo());
                mSDKManager.onRewardVideoError(null);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                mSDKManager.onRewardVideoAdClose(null);
                // The close is reported before the reload starts, so LinkSDK sees the close even
                // if the new load fails at once.
                loadRewardedAd();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                mSDKManager.onRewardVideoAdClick(null);
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                // The reward grant comes in its own callback, separate from play end, and is
                // passed on with both arguments null.
                mSDKManager.onRewarded(null, null);
            }
        });
        loadRewardedAd();
    }

    private void initBannerView() {
        //9.获取横幅广告信息流模板尺寸
        String imageSize_banner = params.getString("BANNER_EXPRESSVIEWACCEPTEDSIZE").trim();
        String[] size_banner = imageSize_banner.split("/");
        // The value must be two integers split by a slash; a value without a slash throws
        // ArrayIndexOutOfBoundsException and non-digits throw NumberFormatException.
        banner_express_size_width = Integer.parseInt(size_banner[0]);
        banner_express_size_height = Integer.parseInt(size_banner[1]);
        LayaSDKLog.d("banner_express_size_width = " + banner_express_size_width + "banner_express_size_height = " + banner_express_size_height);
        //10.获取横幅贴片位置
        String bannerPosition = params.getString("BANNER_POSITION").trim();
        int position = Gravity.BOTTOM;
        // Any value other than "top", in any letter case, leaves the banner at the bottom.
        if (bannerPosition.equalsIgnoreCase("top")) {
            position = Gravity.TOP;
        } else {
            position = Gravity.BOTTOM;
        }

        //11.定义布局参数
        float AR = banner_express_size_width / banner_express_size_height;
        int widthPx = mContext.getResources().getDisplayMetrics().widthPixels;
        int heightPx = (int) (widthPx / AR);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthPx, heightPx);
        params.gravity = position | Gravity.CENTER;


        //12.横幅霸屏容器实例化
        mBannerAdContainer = new FrameLayout(mContext);
        //13.横幅霸屏容器装入画面
        mContext.addContentView(mBannerAdContainer, params);


        mBannerView = new ATBannerView(mContext);
        mBannerView.setPlacementId(bannerId);
        // The same LayoutParams object, full screen width and derived height, sizes both the
        // container and the banner view inside it.
        mBannerView.setLayoutParams(params);


        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {

            }

            @Override
            public void onBannerFailed(AdError adError) {
                LayaSDKLog.d("onBannerFailed " + adError.getFullErrorInfo());
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                // A banner closed by the user is handled like hideBanner: the container is hidden
                // and emptied, so a later showBanner adds the view back.
                hideBanner();
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                LayaSDKLog.d("onBannerAutoRefreshFail " + adError.getFullErrorInfo());
            }
        });

    }

    @Override
    public void loadSplashAd(OnAdListener listener) {
        // Reports loaded at once without fetching anything; the real fetch happens inside
        // showSplashAd.
        listener.onAdLoad(null);
    }

    @Override
    public void showSplashAd(Activity activity, OnAdListener listener) {
        // Read on every call rather than cached in autoLoadAds; an empty id fails right away
        // through onAdLoadFailed.
        splashId = mSDKManager.getSDKParams().getString("SPLASH_ID");
        if (SDKTools.isNullOrEmpty(splashId)) {
            LayaSDKLog.d("showSplash failed! no splashId");
            listener.onAdLoadFailed(null);
            return;
        }
        LayaSDKLog.d("showSplash " + splashId);

        int width;
        int height;

        // The requested size follows the orientation flag from init: 1920 by 1080 for landscape,
        // the reverse for portrait.
        if (isLandscape) {
            width = 1920;
            height = 1080;
        } else {
            width = 1080;
            height = 1920;
        }

        ATMediationRequestInfo ttRequestInfo = new TTATRequestInfo("YOUR_TT_APP_ID", "YOUR_TT_SLOT_ID", true);
        ttRequestInfo.setAdSourceId("YOUR_AD_SOURCE_ID");
        mATSplashAd = new ATSplashAd(activity, splashId, ttRequestInfo, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean b) {
                LayaSDKLog.d("showSplash onAdLoaded  isTimeout = " + b);
                if (!b) {
                    mATSplashAd.show(activity, mSplashLayout);
                } else {
                    listener.onAdClosed(null);
                }

            }

            @Override
            public void onAdLoadTimeout() {
                LayaSDKLog.d("showSplash onAdLoadTimeout");
                listener.onAdClosed(null);
            }

            @Override
            public void onNoAdError(AdError adError) {
                LayaSDKLog.d("showSplash onNoAdError + " + adError.getFullErrorInfo());
                listener.onAdClosed(null);
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                LayaSDKLog.d("showSplash onAdShow");
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, IATSplashEyeAd iatSplashEyeAd) {
                LayaSDKLog.d("showSplash onAdDismiss");
                listener.onAdClosed(null);
            }
        }, 5000);


        Map<String, Object> map = new HashMap<String, Object>();

        map.put("key_width", width);
        map.put("key_height", height);

        // The size map is set before loadAd so the request carries it; key_width and key_height
        // hold the values chosen by orientation.
        mATSplashAd.setLocalExtra(map);

        // mATSplashAd is assigned before this call, so when onAdLoaded runs it can use the field
        // to show the ad.
        mATSplashAd.loadAd();

    }

    @Override
    public void hideSplashAd() {
        // Only clears the splash layer's children; the layer stays in the view tree for the next
        // splash.
        if (mSplashLayout != null) {
            mSplashLayout.removeAllViews();
        }
    }

    @Override
    public void showInterstitialAd() {
        if (mInterstitialAd == null) {
            return;
        }
        // When nothing is ready a load is started and nothing is shown; the caller has to call
        // again once the loaded event arrives.
        if (isInterstitialAdReady()) {
            mInterstitialAd.show(mContext);
        } else {
            loadInterstitialAd();
        }
    }

    @Override
    public void showNativeAd(double i) {

    }

    @Override
    public void showRewardVideo() {
        // A missing reward object is reported as a load error so the caller is not left waiting; a
        // not-ready ad only starts a load and sends no event.
        if (mRewardVideoAd == null) {
            LinkSDK.getInstance().onRewardLoadError(null);
            return;
        }
        if (!isRewardedAdReady()) {
            loadRewardedAd();
            return;
        }
        mRewardVideoAd.show(mContext);
    }

    @Override
    public void existGame() {
        // The "确定" button, set as the negative button, ends the process with System.exit(0); the
        // "取消" button only dismisses the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle("退出游戏")
                .setMessage("是否确定退出游戏？")
                .setNegativeButton("确定",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int which) {
                                System.exit(0);
                            }
                        })
                .setPositiveButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
    }

    @Override
    public boolean isSupportMethod(String paramString) {
        // Returns true for every method name, including the native methods that do nothing here.
        return true;
    }

    @Override
    public boolean isBannerReady() {
        if (mBannerView == null) {
            return false;
        }
        // Uses the banner view's own status check; false when no banner view was created.
        return mBannerView.checkAdStatus().isReady();
    }

    @Override
    public void showBanner() {
        if (mBannerView == null) {
            return;
        }
        // A banner view removed by hideBanner has no parent, so it is added back here; this check
        // stops it being added twice.
        if (mBannerView.getParent() == null) {
            mBannerAdContainer.addView(mBannerView);
        }
        // loadBanner skips the request when a banner is already ready, so repeated shows do not
        // refetch it.
        loadBanner();
        mBannerAdContainer.setVisibility(View.VISIBLE);
        isBannerShowing = true;
    }

    @Override
    public void hideBanner() {
        // A null container means initBannerView never ran because the banner id was empty.
        if (mBannerAdContainer == null) {
            return;
        }
        mBannerAdContainer.setVisibility(View.GONE);
        // Removing the view, not just hiding the container, is what lets showBanner detect it by
        // its null parent.
        mBannerAdContainer.removeAllViews();
        isBannerShowing = false;
    }

    @Override
    public void loadBanner() {
        // Skips both when no banner view exists and when one is already loaded and ready.
        if (mBannerView == null || isBannerReady()) {
            return;
        }
        mBannerView.loadAd();
    }

    /**
     * Calling this on a null ad object with an id set also creates it and starts its load, so a
     * ready check has side effects; the first call always returns false.
     */
    @Override
    public boolean isInterstitialAdReady() {
        if (mInterstitialAd == null) {
            if (!SDKTools.isNullOrEmpty(interstitialId)) {
                initInterstitialAd();
            }
            return false;
        }
        return mInterstitialAd.isAdReady();
    }

    @Override
    public boolean isRewardedAdReady() {
        // Same lazy creation as the interstitial check; rewardedadId is set only in autoLoadAds,
        // so when it is empty nothing is created and the result stays false.
        if (mRewardVideoAd == null) {
            if (!SDKTools.isNullOrEmpty(rewardedadId)) {
                initRewardedAd();
            }
            return false;
        }
        return mRewardVideoAd.isAdReady();
    }

    @Override
    public boolean isNativeAdReady() {
        return false;
    }

    @Override
    public void loadInterstitialAd() {
        // The load methods never create the ad object; they do nothing for a kind whose id was
        // empty.
        if (mInterstitialAd == null) {
            return;
        }
        mInterstitialAd.load();
    }

    @Override
    public void loadRewardedAd() {
        if (mRewardVideoAd == null) {
            return;
        }
        mRewardVideoAd.load();
    }

    @Override
    public void loadNativeAd() {

    }

    @Override
    public boolean isInterstitialVideoAdReady() {
        if (mInterstitialVideoAd == null) {
            if (!SDKTools.isNullOrEmpty(interstitialVideoId)) {
                initInterstitialVideoAd();
            }
            return false;
        }
        return mInterstitialVideoAd.isAdReady();
    }

    @Override
    public void loadInterstitialVideoAd() {
        if (mInterstitialVideoAd == null) {
            return;
        }
        mInterstitialVideoAd.load();
    }

    @Override
    public void showInterstitialVideoAd() {
        // The null check runs first, so this path never triggers the lazy creation in the ready
        // check; when the ad is not ready nothing is shown and no load is started.
        if (mInterstitialVideoAd == null) {
            return;
        }
        if (isInterstitialVideoAdReady()) {
            mInterstitialVideoAd.show(mContext);
        }
    }

    @Override
    public void loadFullScreenVideoAd() {
        if (mFullScreenVideoAd == null) {
            return;
        }
        mFullScreenVideoAd.load();
    }

    @Override
    public void showFullScreenVideoAd() {
        // Same as the interstitial video path: no show and no new load when the ad is not ready.
        if (mFullScreenVideoAd == null) {
            return;
        }
        if (isFullScreenVideoAdReady()) {
            mFullScreenVideoAd.show(mContext);
        }
    }

    @Override
    public boolean isFullScreenVideoAdReady() {
        if (mFullScreenVideoAd == null) {
            if (!SDKTools.isNullOrEmpty(fullScreenVideoId)) {
                initFullScreenVideoAd();
            }
            return false;
        }
        return mFullScreenVideoAd.isAdReady();
    }

    @Override
    public void jumpLeisureSubject() {
        Application app = LinkSDK.getInstance().getApplication();
        // Only when the permission check through AppUtil fails does the ad library's handler
        // request the permissions; otherwise the method does nothing.
        boolean hasReadPhoneStatePermission = AppUtil.hasNecessaryPMSGranted(app);
        if (! hasReadPhoneStatePermission){
            LayaSDKLog.d("没有必要的权限！");
            ATChinaSDKHandler atChinaSDKHandler = new ATChinaSDKHandler();

            atChinaSDKHandler.requestPermissionIfNecessary(app);
        }
    }
}
