package tracking;

import analytics2.AnalyticsLogger;
import app.analytics.AnalyticsTargets;
import kotlin.Pair;
import onboarding.profile.ProfileField;

/**
 * The body-data step's events (ONB_PROFILE_CLICKED, _SELECTED, _CANCELED): a picker opened, a value
 * chosen in it, or the picker closed without one, with the field it is for.
 */
public final class PhysicalActivityEventNames {
    public static void logEvent(String eventName, ProfileField field) {
        AnalyticsLogger.logEvent(eventName, AnalyticsTargets.all, new Pair<>("field", field.name().toLowerCase(java.util.Locale.ROOT)));
    }
}
