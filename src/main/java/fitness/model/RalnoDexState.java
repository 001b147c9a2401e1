/*
 * An immutable value holding twelve fields of a workout session's state: start and lock flags, two
 * phase numbers, a location flag, calories, distance, pace, duration, an optional progress-log id,
 * an optional finish reason, and a notice flag. Instances never change. A new one is built through
 * create or through copy, which takes a full argument list plus a bitmask choosing which fields
 * come from an existing state. equals, hashCode and toString all cover every field in declaration
 * order.
 */
package fitness.model;

import app.practice.NavigationAction;
import kotlin.jvm.internal.Intrinsics;

public final class RalnoDexState {
    public final boolean started;

    /**
     * The no-argument constructor sets both phase and tempPhase to -1.
     */
    public final int phase;

    public final int tempPhase;

    public final boolean needLocation;

    /**
     * Compared with Float.compare in equals, so NaN equals NaN, while 0.0 and -0.0 count as
     * different.
     */
    public final float calories;

    public final float distance;

    public final int paceSec;

    /**
     * 0 in the default state; held as a long of milliseconds.
     */
    public final long trainingDurationMillis;

    public final boolean lock;

    /**
     * May be null; equals treats two null ids as equal.
     */
    public final String progressLogId;

    /**
     * An enum, so equals compares it by identity, which matches value equality for enum constants.
     */
    public final NavigationAction finishReason;

    public final boolean congratNotificationShown;

    public RalnoDexState() {
        // Defaults: not started, both phases -1, location needed, all measures zero, unlocked, no
        // log id, no finish reason, and notice not shown.
        this(false, -1, -1, true, 0F, 0F, 0, 0L, false, null, null, false);
    }

    public RalnoDexState(boolean started, int phase, int tempPhase, boolean needLocation, float calories, float distance, int paceSec,
            long trainingDurationMillis, boolean lock, String progressLogId, NavigationAction finishReason, boolean congratNotificationShown) {
        this.started = started;
        this.phase = phase;
        this.tempPhase = tempPhase;
        this.needLocation = needLocation;
        this.calories = calories;
        this.distance = distance;
        this.paceSec = paceSec;
        this.trainingDurationMillis = trainingDurationMillis;
        this.lock = lock;
        this.progressLogId = progressLogId;
        this.finishReason = finishReason;
        this.congratNotificationShown = congratNotificationShown;
    }

    public static RalnoDexState create(boolean started, int phase, int tempPhase, boolean needLocation, float calories, float distance,
            int paceSec, long trainingDurationMillis, boolean lock, String progressLogId, NavigationAction finishReason,
            boolean congratNotificationShown) {
        // Identical to calling the constructor; copy builds its result through this method.
        return new RalnoDexState(started, phase, tempPhase, needLocation,
                calories, distance, paceSec, trainingDurationMillis, lock, progressLogId, finishReason, congratNotificationShown);
    }

    // Each set bit in mask keeps the value from state instead of the given argument.
    public static RalnoDexState copy(RalnoDexState state, boolean started, int phase, int tempPhase,
            boolean needLocation, float calories, float distance, int paceSec, long trainingDurationMillis, boolean lock,
            String progressLogId, NavigationAction finishReason, boolean congratNotificationShown, int mask) {
        // state is read only for set bits, so it may be null only when mask is 0. For example,
        // mask 3 (bits 1 and 2) keeps started and phase from state and takes the other ten fields
        // from the arguments. Mask 4095 reproduces state field for field, and bits above 2048 are
        // ignored.
        started = (mask & 1) == 0 ? started : state.started;
        phase = (mask & 2) == 0 ? phase : state.phase;
        tempPhase = (mask & 4) == 0 ? tempPhase : state.tempPhase;
        needLocation = (mask & 8) == 0 ? needLocation : state.needLocation;
        calories = (mask & 16) == 0 ? calories : state.calories;
        distance = (mask & 32) == 0 ? distance : state.distance;
        paceSec = (mask & 64) == 0 ? paceSec : state.paceSec;
        trainingDurationMillis = (mask & 128) == 0 ? trainingDurationMillis : state.trainingDurationMillis;
        lock = (mask & 256) == 0 ? lock : state.lock;
        progressLogId = (mask & 512) == 0 ? progressLogId : state.progressLogId;
        finishReason = (mask & 1024) == 0 ? finishReason : state.finishReason;
        congratNotificationShown = (mask & 2048) == 0 ? congratNotificationShown : state.congratNotificationShown;
        return create(started, phase, tempPhase, needLocation, calories, distance, paceSec,
                trainingDurationMillis, lock, progressLogId, finishReason, congratNotificationShown);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also returns false for null, since instanceof fails for it.
        if (!(o instanceof RalnoDexState)) {
            return false;
        }
        RalnoDexState other = (RalnoDexState) o;
        if (started != other.started) {
            return false;
        }
        if (phase != other.phase) {
            return false;
        }
        if (tempPhase != other.tempPhase) {
            return false;
        }
        if (needLocation != other.needLocation) {
            return false;
        }
        // Uses Float.compare rather than ==, which keeps equals consistent with the Float.hashCode
        // values used below.
        if (Float.compare(calories, other.calories) != 0) {
            return false;
        }
        if (Float.compare(distance, other.distance) != 0) {
            return false;
        }
        if (paceSec != other.paceSec) {
            return false;
        }
        if (trainingDurationMillis != other.trainingDurationMillis) {
            return false;
        }
        if (lock != other.lock) {
            return false;
        }
        // areEqual is null-aware: two nulls are equal, while a null and a non-null id are not.
        if (!Intrinsics.areEqual(progressLogId, other.progressLogId)) {
            return false;
        }
        if (finishReason != other.finishReason) {
            return false;
        }
        return congratNotificationShown == other.congratNotificationShown;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order and under the same float rules as equals, each step
        // multiplying by 31, so equal states give equal hashes. Each boolean contributes 1 or 0.
        int result = (started ? 1 : 0) * 31;
        result = (result + Integer.hashCode(phase)) * 31;
        result = (result + Integer.hashCode(tempPhase)) * 31;
        result = (result + (needLocation ? 1 : 0)) * 31;
        result = (Float.hashCode(calories) + result) * 31;
        result = (Float.hashCode(distance) + result) * 31;
        result = (result + Integer.hashCode(paceSec)) * 31;
        result = (Long.hashCode(trainingDurationMillis) + result) * 31;
        result = (result + (lock ? 1 : 0)) * 31;
        // A null id contributes 0 rather than throwing.
        result = (result + (progressLogId == null ? 0 : progressLogId.hashCode())) * 31;
        result = (result + (finishReason != null ? finishReason.hashCode() : 0)) * 31;
        return result + (congratNotificationShown ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Names every field in declaration order. The default state prints as
        // RalnoDexState(started=false, phase=-1, …, congratNotificationShown=false).
        return new StringBuilder("RalnoDexState(started=").append(started).append(", phase=").append(phase)
                .append(", tempPhase=").append(tempPhase).append(", needLocation=").append(needLocation).append(", calories=").append(calories)
                .append(", distance=").append(distance).append(", paceSec=").append(paceSec).append(", trainingDurationMillis=")
                .append(trainingDurationMillis).append(", lock=").append(lock).append(", progressLogId=").append(progressLogId).append(", finishReason=")
                .append(finishReason).append(", congratNotificationShown=").append(congratNotificationShown).append(')').toString();
    }

}
