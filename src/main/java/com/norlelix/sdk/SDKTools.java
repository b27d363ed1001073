/*
 * True for null or zero-length strings; " " counts as non-empty.
 */
package com.norlelix.sdk;

public class SDKTools {
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
