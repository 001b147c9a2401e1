/*
 * Log list row that carries only a program name, which must not be null.
 */
package logs;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramLogItem extends LogItem {

    public final String programName;

    public ProgramLogItem(String programName) {
        super();
        Intrinsics.checkNotNullParameter(programName, "programName");
        this.programName = programName;
    }
}
