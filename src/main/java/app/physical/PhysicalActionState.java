/*
 * Immutable value holder for four nullable fields of a physical-action state. It has value-based
 * equality, hashing and text form, plus a copy helper driven by a bit mask. As an ActionCheck it
 * reports enabled from feedbackAvailable.
 */
package app.physical;

import kotlin.jvm.internal.Intrinsics;
import app.practice.ActionCheck;

public final class PhysicalActionState implements ActionCheck {

    public final Integer itemIndex;
    public final Boolean extraActivitiesOn;
    public final String logId;
    public final Boolean feedbackAvailable;

    public PhysicalActionState(Integer itemIndex, Boolean extraActivitiesOn, String logId, Boolean feedbackAvailable) {
        this.itemIndex = itemIndex;
        this.extraActivitiesOn = extraActivitiesOn;
        this.logId = logId;
        this.feedbackAvailable = feedbackAvailable;
    }

    /**
     * In the mask, bit 1 keeps itemIndex, 2 keeps extraActivitiesOn, 4 keeps logId and 8 keeps
     * feedbackAvailable from the source; a clear bit takes the matching argument. Example: mask 5
     * keeps itemIndex and logId and takes bool and bool2 as passed.
     */
    public static PhysicalActionState copy$default(PhysicalActionState physicalActionState, Integer num, Boolean bool, String str, Boolean bool2, int i) {
        Integer num2 = (i & 1) != 0 ? physicalActionState.itemIndex : num;
        Boolean bool3 = (i & 2) != 0 ? physicalActionState.extraActivitiesOn : bool;
        String str2 = (i & 4) != 0 ? physicalActionState.logId : str;
        if ((i & 8) != 0) {
            bool2 = physicalActionState.feedbackAvailable;
        }
        return new PhysicalActionState(num2, bool3, str2, bool2);
    }

    @Override
    public Boolean isEnabled() {
        // This can return null, since the field is a boxed Boolean that is never defaulted.
        return this.feedbackAvailable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhysicalActionState)) {
            return false;
        }
        PhysicalActionState physicalActionState = (PhysicalActionState) other;
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as different,
        // so every field is compared with null handled.
        if (!Intrinsics.areEqual(this.itemIndex, physicalActionState.itemIndex) || !Intrinsics.areEqual(this.extraActivitiesOn, physicalActionState.extraActivitiesOn) || !Intrinsics.areEqual(this.logId, physicalActionState.logId) || !Intrinsics.areEqual(this.feedbackAvailable, physicalActionState.feedbackAvailable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer itemIndex = this.itemIndex;
        int i = 0;
        // Fields fold in declaration order with factor 31, and null counts as 0. Example:
        // itemIndex 2 with the rest null gives ((2*31)*31)*31 = 59582.
        int hashCode = (itemIndex != null ? itemIndex.hashCode() : 0) * 31;
        Boolean bool = this.extraActivitiesOn;
        int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        String str = this.logId;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool2 = this.feedbackAvailable;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // Produces, for example, PhysicalActionState(itemIndex=2, extraActivitiesOn=null,
        // logId=null, feedbackAvailable=true).
        StringBuilder sb = new StringBuilder();
        sb.append("PhysicalActionState(itemIndex=");
        sb.append(this.itemIndex);
        sb.append(", extraActivitiesOn=");
        sb.append(this.extraActivitiesOn);
        sb.append(", logId=");
        sb.append(this.logId);
        sb.append(", feedbackAvailable=");
        sb.append(this.feedbackAvailable);
        sb.append(')');
        return sb.toString();
    }
}
