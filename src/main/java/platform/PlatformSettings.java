package platform;

/** The analytics platform's settings that the initialiser hands to the Amplitude set-up. */
public final class PlatformSettings {
}
