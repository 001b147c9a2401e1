package playback;

/**
 * The playback source of a rest phase (app.session.RestSegment); nothing in the build says more
 * of it than that it is a playback source.
 */
public interface RestSource extends PlaybackSource {
}
