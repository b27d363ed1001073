package com.anythink.network.toutiao;

import com.anythink.core.api.ATMediationRequestInfo;

/** Stand-in for the TopOn ad SDK: not the real ad service, just enough to run the adapter here. */
public class TTATRequestInfo extends ATMediationRequestInfo {
    /** The fallback splash source; this stand-in never requests it. */
    public TTATRequestInfo(String appId, String slotId, boolean expressSplash) {
    }
}
