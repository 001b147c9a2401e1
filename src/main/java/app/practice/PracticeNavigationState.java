package app.practice;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeNavigationState<T> {

    /**
     * Stage is null when there is no stage.
     */
    public final PracticeStage stage;
    public final T actionState;

    public PracticeNavigationState(final PracticeStage stage, final T actionState) {
        this.stage = stage;
        this.actionState = actionState;
    }

    // Bit 1 of the mask keeps the old stage, bit 2 keeps the old action state
    public static PracticeNavigationState copy$default(final PracticeNavigationState state, final PracticeStage stage, final ActionCheck actionState, final int mask) {
        // copy$default example: mask 3 keeps both old values; mask 0 uses both arguments.
        final PracticeStage newStage = (mask & 1) != 0 ? state.stage : stage;
        final Object newActionState = (mask & 2) != 0 ? state.actionState : actionState;
        return new PracticeNavigationState<>(newStage, newActionState);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PracticeNavigationState)) {
            return false;
        }
        final PracticeNavigationState other = (PracticeNavigationState) o;
        if (this.stage != other.stage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionState, other.actionState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final PracticeStage stage = this.stage;
        // No stage hashes to 0, otherwise to its enum ordinal; equals compares the stage, which
        // is consistent with this.
        final int result = (stage == null ? 0 : stage.ordinal()) * 31;
        final T actionState = this.actionState;
        return result + (actionState != null ? actionState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("PracticeNavigationState(stage=")
                .append(this.stage).append(", actionState=").append(this.actionState).append(')').toString();
    }
}
