package com.norlelix.sdk;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** The SDK's settings, read from the app's assets/sdk_params.properties. */
public class SDKParams extends Properties {
    private static final String FILE = "sdk_params.properties";

    public SDKParams(Context context) {
        try (InputStream in = context.getAssets().open(FILE)) {
            // The UTF-8 reader keeps non-Latin values intact; Properties.load on the bare stream
            // would read ISO 8859-1.
            load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read assets/" + FILE, e);
        }
    }

    /** The value of key, or null when it is not set. */
    public String getString(String key) {
        return getProperty(key);
    }

    /**
     * True only for "true" in any letter case; a missing key gives false.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getProperty(key));
    }
}
