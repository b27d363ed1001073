package com.anythink.core.api;

/** Stand-in for the TopOn ad SDK: not the real ad service, just enough to run the adapter here. */
public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{" + placementId + "}";
    }
}
