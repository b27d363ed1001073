package com.anythink.core.api;

/** Stand-in for the TopOn ad SDK: not the real ad service, just enough to run the adapter here. */
public class AdError {
    private final String info;

    public AdError(String info) {
        this.info = info;
    }

    public String getFullErrorInfo() {
        return info;
    }

    /** The error of a load without a placement id, or null when the id is set. */
    public static AdError forPlacement(String placementId) {
        return placementId == null || placementId.isEmpty() ? new AdError("no placement id") : null;
    }
}
