/*
 * Immutable description of a track for analytics. The id, name and event source must be non-null,
 * while the subtitle, artwork and destinations array may be null.
 */
package audio.playback;

import analytics2.AnalyticsDestination;
import analytics2.EventSource;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleTrackDescriptor {
    public final String artwork;
    public final String id;
    public final String subtitle;
    public final String name;
    public final EventSource eventSource;
    /**
     * The array is stored and returned as the same reference, so changes made by a caller show
     * through.
     */
    public final AnalyticsDestination[] steps;


    /**
     * The argument order differs from the field order: source comes third, followed by subtitle,
     * artwork and steps.
     */
    public SimpleTrackDescriptor(String trackId, String trackName, EventSource source, String subtitle, String artwork, AnalyticsDestination[] steps) {
        Intrinsics.checkNotNullParameter(trackId, "id");
        Intrinsics.checkNotNullParameter(trackName, "name");
        Intrinsics.checkNotNullParameter(source, "eventSource");
        this.id = trackId;
        this.name = trackName;
        this.eventSource = source;
        this.subtitle = subtitle;
        this.artwork = artwork;
        this.steps = steps;
    }

    // The names the audio event logger reads: the subtitle slot holds the sound's category, the
    // artwork slot the event name and the steps its destinations.
    public String getTrackId() {
        return this.id;
    }

    public String getTitle() {
        return this.name;
    }

    public String getSoundCategory() {
        return this.subtitle;
    }

    public String getEventName() {
        return this.artwork;
    }

    public AnalyticsDestination[] getDestinations() {
        return this.steps;
    }
}
