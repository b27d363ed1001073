package com.norlelix.sdk.platform.adlistener;

/** The caller's listener for one splash ad. */
public interface OnAdListener {
    void onAdLoad(Object data);

    /**
     * A splash without an id gets only this call and never onAdClosed.
     */
    void onAdLoadFailed(Object data);

    void onAdClosed(Object data);
}
