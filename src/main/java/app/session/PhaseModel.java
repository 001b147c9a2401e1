package app.session;

import playback.PlaybackSource;

/**
 * One phase of a training (an exercise, a custom segment or a rest): its playback source, its
 * planned length in milliseconds, title, preview image and MET value (the progress save counts
 * calories from the MET and the time played).
 */
public abstract class PhaseModel {
    public final PlaybackSource source;
    public final long durationMillis;
    public final String title;
    public final String preview;
    public final float met;

    public PhaseModel(PlaybackSource source, long durationMillis, String title, String preview, float met) {
        this.source = source;
        this.durationMillis = durationMillis;
        this.title = title;
        this.preview = preview;
        this.met = met;
    }
}
