package logs;

import nc.Intrinsics;

/**
 * Log list entry that carries only the program name.
 */
public final class ProgramLogItem extends LogItem {

    public final String programName;

    public ProgramLogItem(String programName) {
        super();
        Intrinsics.f(programName, "programName");
        this.programName = programName;
    }
}
