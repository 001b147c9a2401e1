/*
 * Immutable value for one program in progress: its id, a nullable position within it and the time
 * it was last visited. It supplies value-based equality, hashing and a readable toString over all
 * three fields.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveProgram {
    public final String programId;

    public final Integer currentPosition;

    public final long lastVisitedTime;

    public ActiveProgram(String programId, Integer currentPosition, long lastVisitedTime) {
        super();
        this.programId = programId;
        this.currentPosition = currentPosition;
        this.lastVisitedTime = lastVisitedTime;
    }

    @Override
    public String toString() {
        return "ActiveProgram(programId=" + this.programId + ", currentPosition=" + this.currentPosition + ", lastVisitedTime=" + this.lastVisitedTime + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof ActiveProgram) {
            ActiveProgram other = (ActiveProgram)o;
            if (!Intrinsics.areEqual(this.programId, other.programId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentPosition, other.currentPosition)) {
                return false;
            } else {
                return this.lastVisitedTime == other.lastVisitedTime;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hash is (programId hash × 31 + position hash, or 0 when position is null) × 31 +
        // Long.hashCode of the time; programId must be non-null here, while a null position is
        // allowed.
        int result = this.programId.hashCode();
        result *= 31;
        Integer position = this.currentPosition;
        return (result + (position == null ? 0 : position.hashCode())) * 31 + Long.hashCode(this.lastVisitedTime);
    }
}
