/*
 * Shared function that copies a RalnoDexState with its last flag argument set to true.
 */
package app.training;

import fitness.model.RalnoDexState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultStateCopier extends Lambda implements Function1 {
    public static final DefaultStateCopier DEFAULT = new DefaultStateCopier();

    public DefaultStateCopier() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        RalnoDexState state = (RalnoDexState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        // The mask 2047 sets bits 0 to 10, so only bit 11 is clear: the slot that holds true.
        return RalnoDexState.copy(state, false, 0, 0, false, 0.0f, 0.0f, 0, 0L, false, null, null, true, 2047);
    }
}
