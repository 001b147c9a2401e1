package analytics;

import app.content.free.AvailabilityState;
import app.content.free.CardKind;
import app.content.free.ContentType;

/**
 * Base of the content analytics trackers (the home tab's): the labels a content event sends for
 * an activity type, a card kind and an availability, the same as analytics2/ContentEventTracker
 * sends. Written: the tree lacks it.
 */
public abstract class AnalyticsBase {

    public static String activityTypeName(ContentType type) {
        switch (type) {
            case FITNESS:
                return "fitness";
            case YOGA:
                return "yoga";
            case NUTRITION:
                return "nutrition";
            case MEDITATION:
                return "meditation";
            case SLEEP:
                return "sleep";
            case MUSIC:
                return "music";
            case TIPS:
                return "tip";
            case RUNNING:
                return "running";
            default:
                return "walking";
        }
    }

    public static String contentKindName(CardKind kind) {
        return kind == CardKind.PROGRAM ? "program" : "single";
    }

    /** A null availability is sent as "undefined". */
    public static String availabilityName(AvailabilityState availability) {
        if (availability == null) {
            return "undefined";
        }
        switch (availability) {
            case LOCKED:
                return "locked";
            case NORMAL:
                return "unlocked";
            default:
                return "partially_locked";
        }
    }
}
