/*
 * Rest segment that passes 5000L, an empty title and 0.0f to PhaseModel along with the given
 * source and preview.
 */
package app.session;

import playback.RestSource;

public final class RestSegment extends PhaseModel {
    public RestSegment(RestSource restSource, String preview) {
        super(restSource, 5000L, "", preview, 0.0f);
    }
}
