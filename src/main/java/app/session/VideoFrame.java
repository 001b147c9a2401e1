/*
 * Immutable description of one timeline frame, passed as an array to TrainingView.setModel. It
 * holds an index, count, enabled flag, duration, path and preview. Only preview is null-checked,
 * so path may be null.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class VideoFrame {
    public final long durationMs;
    public final int count;
    public final boolean enabled;
    public final String preview;
    public final int index;
    public final String path;

    public VideoFrame(
            int index,
            int count,
            boolean enabled,
            long durationMs,
            String path,
            String preview
    ) {
        Intrinsics.checkNotNullParameter(
                preview,
                "preview"
        );
        this.index = index;
        this.count = count;
        this.enabled = enabled;
        this.durationMs = durationMs;
        this.path = path;
        this.preview = preview;
    }
}
