/*
 * Carries the schema identifiers for the payload's user_input, envelope and content sections. The
 * no-argument constructor fixes all three values, so every instance it builds equals every other
 * and shares one hash code. Equality and hashing still compare each field, which matters for
 * instances whose fields were filled some other way.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import app.music.catalog.ContentHelpersKt;
import com.google.gson.annotations.SerializedName;

public final class SchemasInfo {
    @SerializedName("user_input")
    private final String userInput;
    @SerializedName("envelope")
    private final String envelope;
    @SerializedName("content")
    private final String content;

    public SchemasInfo() {
        // The values are kept as strings, so equals compares them as text. Changing any value here
        // changes the hash of every SchemasInfo built by this constructor and of any
        // OnboardingUserPortrait that contains one.
        this.userInput = "2";
        this.envelope = "1";
        this.content = "7";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchemasInfo)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userInput, ((SchemasInfo) obj).userInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.envelope, ((SchemasInfo) obj).envelope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, ((SchemasInfo) obj).content)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.userInput.hashCode() * 31;
        result = ContentHelpersKt.hashCombine(this.envelope, result, 31);
        return this.content.hashCode() + result;
    }

    public String toString() {
        return
                (new StringBuilder()).append("SchemasInfo(userInput=").append(this.userInput)
                        .append(", envelope=").append(this.envelope).append(", content=").append(this.content).append(')').toString();
    }
}
