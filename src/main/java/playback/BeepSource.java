/*
 * Plays a beep clip bundled as a raw resource, passing the given position to the URI source.
 */
package playback;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;

public final class BeepSource extends UriPlaybackSource {
    public BeepSource(Long position) {
        super(RawResourceDataSource.buildRawResourceUri(verv.health.fitness.workout.weight.loss.R.raw.beeps_5066ms).toString(), position, 0);
    }
}
