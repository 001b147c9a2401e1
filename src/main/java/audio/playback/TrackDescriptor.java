package audio.playback;

import analytics2.AnalyticsDestination;
import analytics2.EventSource;
import kotlin.jvm.internal.Intrinsics;

public final class TrackDescriptor {
    public final EventSource eventSource;
    public final int index;
    public final int kind;
    public final String artwork;
    public final String id;
    public final String name;

    public final String subtitle;
    public final AnalyticsDestination[] steps;


    /**
     * id, name and eventSource must not be null; subtitle, artwork and steps may be null and are
     * stored as given.
     */
    public TrackDescriptor(String id, String name, EventSource eventSource, int kind, int index, String subtitle, String artwork, AnalyticsDestination[] steps) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        this.id = id;
        this.name = name;
        this.eventSource = eventSource;
        this.kind = kind;
        this.index = index;
        this.subtitle = subtitle;
        this.artwork = artwork;
        // The array is kept by reference, so later changes by the caller show through here.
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

    // kind is the whole-percent completeness and index the listened seconds.
    public int getCompleteness() {
        return this.kind;
    }

    public int getActualDuration() {
        return this.index;
    }
}
