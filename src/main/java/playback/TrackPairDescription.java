/*
 * Builds a debug string for a merging playback source from its identity string and both child
 * sources, labelled video and audio.
 */
package playback;

import app.storage.JsonUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TrackPairDescription
extends Lambda
implements Function0 {
    public final MergingPlaybackSource owner;

    public TrackPairDescription(MergingPlaybackSource mergingPlaybackSource) {
        super(0);
        this.owner = mergingPlaybackSource;
    }

    @Override
    public final Object invoke() {
        CharSequence charSequence = JsonUtils.identityString(this.owner);
        // For example, identity X with children A and B gives X{video=A, audio=B}, using each
        // child's toString.
        CharSequence charSequence2 = new StringBuilder();
        ((StringBuilder)charSequence2).append((String)charSequence);
        ((StringBuilder)charSequence2).append("{video=");
        ((StringBuilder)charSequence2).append(this.owner.primary);
        ((StringBuilder)charSequence2).append(", audio=");
        ((StringBuilder)charSequence2).append(this.owner.secondary);
        ((StringBuilder)charSequence2).append('}');
        return ((StringBuilder)charSequence2).toString();
    }
}
