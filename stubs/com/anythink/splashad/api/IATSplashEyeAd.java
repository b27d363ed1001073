package com.anythink.splashad.api;

/** Stand-in for the TopOn ad SDK: not the real ad service, just enough to run the adapter here. */
public interface IATSplashEyeAd {
}
