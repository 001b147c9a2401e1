package amplitude;

import platform.PlatformSettings;

/** Holds the platform settings the initialiser sets for the Amplitude set-up. */
public enum AmplitudeSettingsHolder {
    DEFAULT;

    public PlatformSettings settings = new PlatformSettings();
}
