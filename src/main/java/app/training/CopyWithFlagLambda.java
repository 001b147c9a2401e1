/*
 * Maps a RalnoDexState to a copy whose first and fourth fields take the captured enabled and muted
 * flags.
 */
package app.training;

import fitness.model.RalnoDexState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CopyWithFlagLambda extends Lambda implements Function1 {
    public final boolean enabled;
    public final boolean muted;

    public CopyWithFlagLambda(boolean enabled, boolean muted) {
        super(1);
        this.enabled = enabled;
        this.muted = muted;
    }
    @Override
    public Object invoke(Object obj) {
        RalnoDexState state = (RalnoDexState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        // The mask 4086 is binary 111111110110. Bits 0 and 3 are clear, matching the two slots
        // filled from the captured flags.
        return RalnoDexState.copy(state, this.enabled, 0, 0, this.muted, 0.0f, 0.0f, 0, 0L, false, null, null, false, 4086);
    }
}
