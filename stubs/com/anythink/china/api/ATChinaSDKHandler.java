package com.anythink.china.api;

import android.content.Context;
import android.util.Log;

/** Stand-in for the TopOn ad SDK: not the real ad service, just enough to run the adapter here. */
public class ATChinaSDKHandler {
    public void requestPermissionIfNecessary(Context context) {
        // Only logs in this stub; TopOn's handler asks the user for the permissions.
        Log.d("anythink", "requestPermissionIfNecessary: asks " + context.getPackageName() + " for READ_PHONE_STATE");
    }
}
