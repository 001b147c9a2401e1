package config;

import platform.PlatformSettings;

/**
 * The Amplitude options the initialiser asks for by index (its API key and platform settings).
 * The first commit does not hold them and this build makes no key: the key is empty, so the
 * Amplitude client refuses the calls that need one, and the settings are the defaults.
 */
public final class InitOptions {
    public final Object apiKey = "";
    public final Object settings = new PlatformSettings();

    public InitOptions(int index) {
    }
}
