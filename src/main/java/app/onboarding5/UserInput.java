/*
 * Represents the user_input block of the payload: lists and strings such as preferences, focus,
 * training level, goals, problem zones, duration and equipment, plus a nested UserData. The
 * eight-argument constructor fills those from the caller and sets the remaining seven fields to
 * fixed defaults. equals and hashCode cover all fifteen fields in declaration order, so
 * OnboardingUserPortrait equality and hashing depend on every list and default here.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.music.catalog.ContentHelpersKt;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class UserInput {
    /**
     * Lists are stored by reference as passed. Any later change a caller makes to one of them
     * shows up in equals, hashCode and the serialized JSON of this object.
     */
    @SerializedName("preferences")
    private final List<String> preferences;
    @SerializedName("focus")
    private final List<String> focus;
    @SerializedName("trainingLevel")
    private final String trainingLevel;
    @SerializedName("userData")
    private final UserData userData;
    @SerializedName("goals")
    private final List<String> goals;
    @SerializedName("problemZones")
    private final List<String> problemZones;
    @SerializedName("trainingDuration")
    private final String trainingDuration;
    @SerializedName("equipment")
    private final List<String> equipment;
    @SerializedName("bodyFatLevel")
    private final int bodyFatLevel;
    @SerializedName("targetBodyFatLevel")
    private final int targetBodyFatLevel;
    @SerializedName("healthIssues")
    private final List<String> healthIssues;
    @SerializedName("healthConditions")
    private final List<String> healthConditions;
    @SerializedName("averageNight")
    private final String averageNight;
    @SerializedName("badSleepReason")
    private final List<String> badSleepReason;
    @SerializedName("typicalDay")
    private final String typicalDay;

    public UserInput(List<String> preferences, List<String> focus, String trainingLevel,
                     UserData userData, List<String> goals, List<String> problemZones,
                     String trainingDuration, List<String> equipment) {
        // One read-only empty list from CollectionsKt.emptyList is shared by healthIssues,
        // healthConditions and badSleepReason through the chained assignments below. As a result,
        // the three compare equal to each other after construction.
        List<String> emptyList = CollectionsKt.emptyList();
        this.preferences = preferences;
        this.focus = focus;
        this.trainingLevel = trainingLevel;
        this.userData = userData;
        this.goals = goals;
        this.problemZones = problemZones;
        this.trainingDuration = trainingDuration;
        this.equipment = equipment;
        // Fields not taken as parameters get fixed defaults: zero for both body-fat levels, the
        // shared empty list, and the two preset strings below.
        this.bodyFatLevel = 0;
        this.targetBodyFatLevel = 0;
        this.healthIssues = emptyList;
        // This reads healthIssues rather than emptyList, and badSleepReason reads healthConditions
        // in turn. Each is the same object only because the field it reads was set on an earlier
        // line, so this order must stay.
        this.healthConditions = this.healthIssues;
        this.averageNight = "minimalRest";
        this.badSleepReason = this.healthConditions;
        this.typicalDay = "seatedAtWork";
    }

    // Not usable: always throws.
    public UserInput() {
        throw null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInput)) {
            return false;
        }

        // Lists compare through List.equals, element by element in order. The same preferences in
        // a different order therefore make the objects unequal.
        if (!Intrinsics.areEqual(this.preferences, ((UserInput) obj).preferences)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.focus, ((UserInput) obj).focus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainingLevel, ((UserInput) obj).trainingLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userData, ((UserInput) obj).userData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goals, ((UserInput) obj).goals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.problemZones, ((UserInput) obj).problemZones)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainingDuration, ((UserInput) obj).trainingDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equipment, ((UserInput) obj).equipment)) {
            return false;
        }
        if (this.bodyFatLevel != ((UserInput) obj).bodyFatLevel) {
            return false;
        }
        if (this.targetBodyFatLevel != ((UserInput) obj).targetBodyFatLevel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.healthIssues, ((UserInput) obj).healthIssues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.healthConditions, ((UserInput) obj).healthConditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.averageNight, ((UserInput) obj).averageNight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badSleepReason, ((UserInput) obj).badSleepReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typicalDay, ((UserInput) obj).typicalDay)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // hashCode dereferences each list, userData and typicalDay directly, so these must be
        // non-null. List hashes follow List.hashCode, so element order matters here as it does in
        // equals.
        int result = this.preferences.hashCode() * 31;
        result = (result + this.focus.hashCode()) * 31;
        result = ContentHelpersKt.hashCombine(this.trainingLevel, result, 31);
        result = (this.userData.hashCode() + result) * 31;
        result = (result + this.goals.hashCode()) * 31;
        result = (result + this.problemZones.hashCode()) * 31;
        result = ContentHelpersKt.hashCombine(this.trainingDuration, result, 31);
        result = (result + this.equipment.hashCode()) * 31;
        // Integer.hashCode returns the value itself. With both body-fat levels at 0, these two
        // steps only multiply the running result by 31 twice.
        result = (result + Integer.hashCode(this.bodyFatLevel)) * 31;
        result = (result + Integer.hashCode(this.targetBodyFatLevel)) * 31;
        result = (result + this.healthIssues.hashCode()) * 31;
        result = (result + this.healthConditions.hashCode()) * 31;
        result = ContentHelpersKt.hashCombine(this.averageNight, result, 31);
        result = (result + this.badSleepReason.hashCode()) * 31;
        return this.typicalDay.hashCode() + result;
    }

    /**
     * toString prints every field, including the nested UserData and the full contents of each
     * list, so its output grows with the size of the lists.
     */
    public String toString() {
        return
                (new StringBuilder()).append("UserInput(preferences=").append(this.preferences)
                        .append(", focus=").append(this.focus).append(", trainingLevel=")
                        .append(this.trainingLevel).append(", userData=").append(this.userData)
                        .append(", goals=").append(this.goals).append(", problemZones=")
                        .append(this.problemZones).append(", trainingDuration=")
                        .append(this.trainingDuration).append(", equipment=")
                        .append(this.equipment).append(", bodyFatLevel=").append(this.bodyFatLevel)
                        .append(", targetBodyFatLevel=").append(this.targetBodyFatLevel)
                        .append(", healthIssues=").append(this.healthIssues)
                        .append(", healthConditions=").append(this.healthConditions)
                        .append(", averageNight=").append(this.averageNight)
                        .append(", badSleepReason=").append(this.badSleepReason)
                        .append(", typicalDay=").append(this.typicalDay).append(')').toString();
    }
}
