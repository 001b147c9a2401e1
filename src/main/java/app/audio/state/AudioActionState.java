/*
 * Holds an immutable snapshot of an item index, a log id and a feedback flag, and serves as an
 * ActionCheck whose enabled state is that flag. Value semantics come from equals and hashCode over
 * all three fields, and copy builds a new instance that mixes stored and given values.
 */
package app.audio.state;

import app.practice.ActionCheck;

import kotlin.jvm.internal.Intrinsics;

public final class AudioActionState implements ActionCheck {
    public final Integer itemIndex;
    public final String logId;
    public final Boolean feedbackAvailable;

    public AudioActionState(Integer itemIndex, String logId,
                            Boolean feedbackAvailable) {
        this.itemIndex = itemIndex;
        this.logId = logId;
        this.feedbackAvailable = feedbackAvailable;
    }

    // Each set bit in mask takes the matching value from state instead of the argument.
    public static AudioActionState copy(AudioActionState state, Integer itemIndex, String logId,
                                        Boolean feedbackAvailable, int mask) {
        // Bit 1 picks itemIndex, bit 2 logId and bit 4 feedbackAvailable; for example, mask 6
        // keeps logId and feedbackAvailable from state and takes itemIndex from the argument,
        // while mask 0 uses all three arguments.
        Integer newItemIndex = (mask & 1) != 0 ? state.itemIndex : itemIndex;
        String newLogId = (mask & 2) != 0 ? state.logId : logId;
        Boolean newFeedbackAvailable = (mask & 4) != 0 ? state.feedbackAvailable : feedbackAvailable;
        return new AudioActionState(newItemIndex, newLogId, newFeedbackAvailable);
    }

    /**
     * Returns the boxed flag as stored, so a caller can receive null when none was passed to the
     * constructor.
     */
    @Override
    public final Boolean isEnabled() {
        return this.feedbackAvailable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioActionState)) {
            return false;
        }
        AudioActionState other2 = (AudioActionState) other;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.itemIndex, other2.itemIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logId, other2.logId)) {
            return false;
        }
        return Intrinsics.areEqual(this.feedbackAvailable, other2.feedbackAvailable);
    }

    @Override
    public final int hashCode() {
        Integer itemIndex = this.itemIndex;
        // Null fields hash as 0; for example, itemIndex 1 with the other two null gives (1*31 +
        // 0)*31 + 0 = 961.
        int hash = (itemIndex == null ? 0 : itemIndex.hashCode()) * 31;
        String logId = this.logId;
        int hash2 = (hash + (logId == null ? 0 : logId.hashCode())) * 31;
        Boolean feedbackAvailable = this.feedbackAvailable;
        return hash2 + (feedbackAvailable != null ? feedbackAvailable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioActionState(itemIndex=");
        sb.append(this.itemIndex);
        sb.append(", logId=");
        sb.append(this.logId);
        sb.append(", feedbackAvailable=");
        sb.append(this.feedbackAvailable);
        sb.append(')');
        return sb.toString();
    }
}
