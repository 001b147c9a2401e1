package events;

import analytics2.AnalyticsDestination;
import analytics2.ContentEventTracker;

/**
 * The destinations of the content card events the home tab logs (CARDS_PROVIDED): the same as the
 * other content events (analytics2/ContentEventTracker). Written: the tree lacks it.
 */
public final class EventChannel {
    public static final AnalyticsDestination[] DEFAULT = ContentEventTracker.destinations;

    private EventChannel() {
    }
}
