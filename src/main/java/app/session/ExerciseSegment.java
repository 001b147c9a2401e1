/*
 * Timeline segment that passes the fixed value 1.8f as its last PhaseModel argument; the source,
 * title and preview must not be null.
 */
package app.session;

import java.util.Objects;

import playback.PlaybackSource;

public final class ExerciseSegment extends PhaseModel {
    public ExerciseSegment(PlaybackSource playbackSource, long startMs, String title, String preview) {
        super(Objects.requireNonNull(playbackSource, "playbackSource"), startMs, Objects.requireNonNull(title, "title"), Objects.requireNonNull(preview, "preview"), 1.8f);
    }
}
