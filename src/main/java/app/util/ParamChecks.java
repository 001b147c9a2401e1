package app.util;

import kotlin.jvm.internal.Intrinsics;

/** The checks a binding inflater makes of its arguments (main/MainBindingInflater). */
public final class ParamChecks {
    private ParamChecks() {
    }

    /** Checks the inflater and the parent are given and unboxes the attach flag (null throws). */
    public static boolean unboxChecked(Boolean attach, Object first, String firstName, Object second, String secondName) {
        boolean value = attach.booleanValue();
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        return value;
    }
}
