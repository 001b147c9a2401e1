/*
 * Timeline segment whose last PhaseModel value is supplied by the caller; the source, title and
 * preview are each null-checked before reaching PhaseModel.
 */
package app.session;

import java.util.Objects;

import playback.PlaybackSource;

public final class CustomSegment extends PhaseModel {
    public CustomSegment(PlaybackSource playbackSource, long startMs, String title, String preview, float position) {
        super(Objects.requireNonNull(playbackSource, "playbackSource"), startMs, Objects.requireNonNull(title, "title"), Objects.requireNonNull(preview, "preview"), position);
    }
}
