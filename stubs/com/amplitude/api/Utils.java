// Stand-in for Amplitude's Utils (com.amplitude:android-sdk): the one helper the app calls.
package com.amplitude.api;

public final class Utils {
    private Utils() {
    }

    public static boolean isEmptyString(String s) {
        return s == null || s.length() == 0;
    }
}
