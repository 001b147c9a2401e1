/*
 * Immutable source, duration and title for one track. The title must be non-null, while the source
 * is stored as given.
 */
package audio.playback;

import kotlin.jvm.internal.Intrinsics;
import playback.PlaybackSource;
import playback.UriPlaybackSource;

public final class PlaybackSourceInfo {
    public final long duration;
    public final PlaybackSource source;
    public final String title;

    public PlaybackSourceInfo(UriPlaybackSource source, long j, String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.source = source;
        this.duration = j;
        this.title = str;
    }
}
