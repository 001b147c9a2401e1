/*
 * Lazily builds the owner's combined source: the primary and secondary sources merged to play in
 * parallel, then clipped to the owner's duration when one is set.
 */
package playback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.CompositeMediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;

public final class SegmentProvider
extends Lambda
implements Function0 {
    public final MergingPlaybackSource owner;

    public SegmentProvider(MergingPlaybackSource mergingPlaybackSource) {
        super(0);
        this.owner = mergingPlaybackSource;
    }

    @Override
    public final Object invoke() {
        CompositeMediaSource<Integer> mergedSource = new MergingMediaSource(this.owner.primary.toMediaSource(), this.owner.secondary.toMediaSource());
        Long durationMs = this.owner.durationMs;
        // Milliseconds to microseconds.
        return durationMs != null ? new ClippingMediaSource(mergedSource, durationMs.longValue() * 1000) : mergedSource;
    }
}
