/*
 * Immutable snapshot of the rate-the-app progress: the current step, lastShownTime, a trigger
 * counter and the directedToStore flag. Equality and hashing cover all four fields, and copy
 * derives a new state by taking each field either from an existing state or from the arguments.
 */
package app.rating;

import kotlin.jvm.internal.Intrinsics;

public final class RtaState {
    public final RtaStep step;
    public final Long lastShownTime;
    public final int triggerCounter;
    public final boolean directedToStore;

    public RtaState() {
        this(null, null, 0, false);
    }

    public RtaState(final RtaStep step, final Long lastShownTime, final int triggerCounter, final boolean directedToStore) {
        this.step = step;
        this.lastShownTime = lastShownTime;
        this.triggerCounter = triggerCounter;
        this.directedToStore = directedToStore;
    }

    // Each set bit of mask takes that field from state; an unset bit 4 resets the trigger counter.
    public static RtaState copy(final RtaState state, final RtaStep step, final Long lastShownTime, final boolean directedToStore, final int mask) {
        // Example: mask 6 keeps lastShownTime and triggerCounter from state and takes step and
        // directedToStore from the arguments; mask 0 gives the argument values with the counter at
        // 0, since there is no counter argument.
        final RtaStep newStep = (mask & 1) != 0 ? state.step : step;
        final Long newLastShownTime = (mask & 2) != 0 ? state.lastShownTime : lastShownTime;
        final int newTriggerCounter = (mask & 4) != 0 ? state.triggerCounter : 0;
        final boolean newDirectedToStore = (mask & 8) != 0 ? state.directedToStore : directedToStore;

        return new RtaState(newStep, newLastShownTime, newTriggerCounter, newDirectedToStore);
    }

    @Override
    public boolean equals(final Object o) {
        if(this == o)
            return true;

        if(!(o instanceof RtaState))
            return false;

        final RtaState other = (RtaState) o;

        // step is an enum, so reference comparison is exact.
        if(step != other.step)
            return false;

        if(!Intrinsics.areEqual(lastShownTime, other.lastShownTime))
            return false;

        if(triggerCounter != other.triggerCounter)
            return false;

        return directedToStore == other.directedToStore;
    }

    @Override
    public int hashCode() {
        // Example: the default state hashes to 0; with triggerCounter 2 and directedToStore true
        // the result is (0 + 2) * 31 + 1 = 63.
        final int stepHash = (step == null ? 0 : step.hashCode()) * 31;
        final int timeHash = (stepHash + (lastShownTime != null ? lastShownTime.hashCode() : 0)) * 31;
        final int counterHash = (timeHash + Integer.hashCode(triggerCounter)) * 31;
        return counterHash + (directedToStore ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RtaState(step=" + step + ", lastShownTime=" + lastShownTime + ", triggerCounter="
                + triggerCounter + ", directedToStore=" + directedToStore + ')';
    }
}
