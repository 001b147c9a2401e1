// Stand-in for Amplitude's Android SDK (com.amplitude:android-sdk), which is not served here:
// hands out the one default client, which records what it is given (see AmplitudeClient).
package com.amplitude.api;

public final class Amplitude {
    private static final AmplitudeClient DEFAULT = new AmplitudeClient();

    private Amplitude() {
    }

    public static AmplitudeClient getInstance() {
        return DEFAULT;
    }
}
