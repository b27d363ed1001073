package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

/** Stand-in for the TopOn ad SDK: not the real ad service, just enough to run the adapter here. */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private boolean ready;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /** Fails without a placement id; otherwise shows a plain placeholder whose button closes the banner. */
    public void loadAd() {
        // Calls the listener before loadAd returns; TopOn loads over the network and calls back
        // later.
        AdError error = AdError.forPlacement(placementId);
        if (error != null) {
            listener.onBannerFailed(error);
            return;
        }
        ready = true;
        setBackgroundColor(Color.rgb(33, 150, 243));
        Button close = new Button(getContext());
        close.setText("关闭");
        close.setOnClickListener(v -> listener.onBannerClose(new ATAdInfo(placementId)));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
        listener.onBannerLoaded();
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }
}
