/*
 * Holds the personal measurements block nested in UserInput: name, gender, age and three float
 * values whose JSON keys drop the suffixes of the field names. equals checks the strings
 * null-safely, age exactly and the floats with Float.compare. Float.compare matches
 * Float.hashCode, so equal objects hash alike.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import app.music.catalog.ContentHelpersKt;
import com.google.gson.annotations.SerializedName;

public final class UserData {
    @SerializedName("name")
    private final String name;
    @SerializedName("gender")
    private final String gender;
    @SerializedName("age")
    private final int age;
    @SerializedName("height")
    private final float heightM;
    @SerializedName("weight")
    private final float weightKg;
    @SerializedName("goalWeight")
    private final float goalWeightKg;

    /**
     * Values are stored without validation. name must be non-null for hashCode, while equals
     * accepts null in both name and gender.
     */
    public UserData(String name, String gender, int age, float heightM, float weightKg,
                    float goalWeightKg) {
        this.name = name;
        this.gender = gender;
        this.age = age;
        this.heightM = heightM;
        this.weightKg = weightKg;
        this.goalWeightKg = goalWeightKg;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserData)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, ((UserData) obj).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, ((UserData) obj).gender)) {
            return false;
        }
        if (this.age != ((UserData) obj).age) {
            return false;
        }
        if (Float.compare(this.heightM, ((UserData) obj).heightM) != 0) {
            return false;
        }
        if (Float.compare(this.weightKg, ((UserData) obj).weightKg) != 0) {
            return false;
        }
        if (Float.compare(this.goalWeightKg, ((UserData) obj).goalWeightKg) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The chain runs name, then gender through hashCombine, then age, heightM, weightKg and
        // goalWeightKg. Each later step adds the field's hash and multiplies by 31, except the
        // last, which only adds. For age 30 the integer step adds Integer.hashCode(30) = 30 before
        // the multiply.
        int result = this.name.hashCode() * 31;
        result = ContentHelpersKt.hashCombine(this.gender, result, 31);
        result = (result + Integer.hashCode(this.age)) * 31;
        result = (Float.hashCode(this.heightM) + result) * 31;
        result = (Float.hashCode(this.weightKg) + result) * 31;
        return Float.hashCode(this.goalWeightKg) + result;
    }

    public String toString() {
        return "UserData(name=" + this.name + ", gender=" + this.gender + ", age=" + this.age
                + ", heightM=" + this.heightM + ", weightKg=" + this.weightKg + ", goalWeightKg="
                + this.goalWeightKg + ')';
    }
}
