/*
 * Immutable value describing a support request: the caller supplies the subject, user type and
 * tags, and the app name is a fixed constant; equality, hashing and the string form all cover
 * these four fields.
 */
package app.helpcenter2;

import app.music.catalog.ContentHelpersKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SupportConfig {

    public final String appName;
    public final String subject;
    public final List<String> tags;
    public final String userType;

    /**
     * Parameter order is subject, userType, tags, which differs from the field order, and callers
     * never supply appName.
     */
    public SupportConfig(String subject, String userType, List tags) {
        this.subject = subject;
        this.tags = tags;
        this.userType = userType;
        this.appName = "Verv app Android";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportConfig)) {
            return false;
        }
        SupportConfig supportConfig = (SupportConfig) other;
        // Intrinsics.areEqual tolerates nulls, so equals works even when a field is null.
        return Intrinsics.areEqual(this.appName, supportConfig.appName) && Intrinsics.areEqual(this.subject, supportConfig.subject) && Intrinsics.areEqual(this.tags, supportConfig.tags) && Intrinsics.areEqual(this.userType, supportConfig.userType);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences userType and tags directly, so both must be non-null
        // before hashing.
        return this.userType.hashCode() + (ContentHelpersKt.hashCombine(this.subject, this.appName.hashCode() * 31, 31) + this.tags.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "SupportConfig(appName=" + this.appName + ", subject=" + this.subject + ", tags=" + this.tags + ", userType=" + this.userType + ')';
    }
}
