/*
 * Holds a section's index and its code name, which must not be null.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;

public final class SectionInfo {
    public final int index;
    public final String codeName;
    public SectionInfo(int index, String codeName) {
        Intrinsics.checkNotNullParameter(codeName, "codeName");
        this.index = index;
        this.codeName = codeName;
    }
}
