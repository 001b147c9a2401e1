// Stand-in for Amplitude's AmplitudeLog (com.amplitude:android-sdk): writes to Logcat.
package com.amplitude.api;

import android.util.Log;

public final class AmplitudeLog {
    private static final AmplitudeLog LOGGER = new AmplitudeLog();

    public static AmplitudeLog getLogger() {
        return LOGGER;
    }

    public int e(String tag, String msg) {
        return Log.e(tag, msg);
    }
}
