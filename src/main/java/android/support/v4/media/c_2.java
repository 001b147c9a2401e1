package android.support.v4.media;

/**
 * The run's MET value of a speed (the calories are hours x weight x MET): the ACSM walking
 * equation below 8 km/h, the running one from there (1 + speed in m/min x 0.1 or 0.2 / 3.5).
 */
public final class c_2 {
    private c_2() {
    }

    public static float b(float kilometersPerHour) {
        float metersPerMinute = kilometersPerHour * 1000f / 60f;
        return 1f + metersPerMinute * (kilometersPerHour < 8f ? 0.1f : 0.2f) / 3.5f;
    }
}
