/*
 * Immutable value that holds the data the nutrition child screens are built from: a day index, a
 * recipe id, a log id and whether feedback is available. ActionScreenFactory casts each
 * ActionCheck to this type. equals, hashCode and toString all cover the same four fields.
 */
package app.nutrition;

import app.practice.ActionCheck;
import kotlin.jvm.internal.Intrinsics;

public final class NutritionActionState implements ActionCheck {
    /**
     * May be null. The day and recipe screens read null as index 0.
     */
    public final Integer itemIndex;
    public final String recipeId;
    public final String logId;
    public final Boolean feedbackAvailable;

    public NutritionActionState(Integer num, String str, String str2, Boolean bool) {
        itemIndex = num;
        recipeId = str;
        logId = str2;
        feedbackAvailable = bool;
    }

    /**
     * Copies state, replacing only the fields whose mask bit is clear. Bit 1 keeps itemIndex, 2
     * keeps recipeId, 4 keeps logId and 8 keeps feedbackAvailable. For example, mask 13 (1+4+8)
     * keeps everything except recipeId, so copy(s, null, "r2", null, null, 13) changes only
     * recipeId, to "r2".
     */
    public static NutritionActionState copy(NutritionActionState state, Integer index, String id, String log, Boolean flag, int i) {
        if ((i & 1) != 0) {
            index = state.itemIndex;
        }
        if ((i & 2) != 0) {
            id = state.recipeId;
        }
        if ((i & 4) != 0) {
            log = state.logId;
        }
        if ((i & 8) != 0) {
            flag = state.feedbackAvailable;
        }
        // With mask 0 this is the only place state is touched, so a null state still throws
        // NullPointerException here.
        state.getClass();
        return new NutritionActionState(index, id, log, flag);
    }

    @Override
    public final Boolean isEnabled() {
        return feedbackAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NutritionActionState)) {
            return false;
        }
        NutritionActionState nutritionActionState = (NutritionActionState) obj;
        if (!Intrinsics.areEqual(itemIndex, nutritionActionState.itemIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(recipeId, nutritionActionState.recipeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(logId, nutritionActionState.logId)) {
            return false;
        }
        if (!Intrinsics.areEqual(feedbackAvailable, nutritionActionState.feedbackAvailable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = itemIndex;
        int i = 0;
        // Uses the usual multiply-by-31 combination, with each null field counting as 0. Equal
        // states therefore always hash alike.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = recipeId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = logId;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = feedbackAvailable;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NutritionActionState(itemIndex=");
        sb.append(itemIndex);
        sb.append(", recipeId=");
        sb.append(recipeId);
        sb.append(", logId=");
        sb.append(logId);
        sb.append(", feedbackAvailable=");
        sb.append(feedbackAvailable);
        sb.append(')');
        return sb.toString();
    }
}
