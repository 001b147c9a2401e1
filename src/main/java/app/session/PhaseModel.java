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
    /** The planned length (durationMillis) under the timeline's name. */
    public final long durationMs;
    /** Time left in the training after this phase (PhaseTimeline sets it as startOffset). */
    public long startMs;
    /** Number of this phase among the non-rest phases (PhaseTimeline sets it as index). */
    public int step;

    public PhaseModel(PlaybackSource source, long durationMillis, String title, String preview, float met) {
        this.source = source;
        this.durationMillis = durationMillis;
        this.title = title;
        this.preview = preview;
        this.met = met;
        this.durationMs = durationMillis;
    }

    public final long getStartOffset() {
        return startMs;
    }

    public final void setStartOffset(long startOffset) {
        this.startMs = startOffset;
    }

    public final int getIndex() {
        return step;
    }

    public final void setIndex(int index) {
        this.step = index;
    }

    /** The step label of the segment bar: the phase's title. */
    public final String getPath() {
        return title;
    }
}
