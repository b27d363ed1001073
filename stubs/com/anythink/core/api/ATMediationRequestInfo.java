package com.anythink.core.api;

/** Stand-in for the TopOn ad SDK: not the real ad service, just enough to run the adapter here. */
public abstract class ATMediationRequestInfo {
    protected String adSourceId;

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }
}
