package com.anythink.core.api;

/** Stand-in for the TopOn ad SDK: not the real ad service, just enough to run the adapter here. */
public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
