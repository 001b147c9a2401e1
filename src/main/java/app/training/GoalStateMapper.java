/*
 * Maps a RalnoDexState to a copy made by RalnoDexState.copy. The goal given at construction is
 * passed as both of copy's int arguments, and fixed values fill the rest. The input must be
 * non-null.
 */
package app.training;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import fitness.model.RalnoDexState;

public final class GoalStateMapper extends Lambda<RalnoDexState> implements Function1<RalnoDexState, RalnoDexState> {
    public final int $goal;

    public GoalStateMapper(int i) {
        super(1);
        this.$goal = i;
    }

    @Override
    public final RalnoDexState invoke(RalnoDexState ralnoDexState) {
        Intrinsics.checkNotNullParameter(ralnoDexState, "it");
        int i = this.$goal;
        return RalnoDexState.copy(ralnoDexState, false, i, i, false, 0.0f, 0.0f, 0, 0L, false, null, null, false, 4089);
    }
}
