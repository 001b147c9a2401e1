/*
 * Holds an immutable value for purchase-scenario progress: a scenario id, a session number, the
 * last handled session number and a handling count. equals and hashCode both use all four fields,
 * so two instances with equal fields are interchangeable as keys. The no-argument constructor
 * gives the starting value: sessions -1, handling 0, and an empty id.
 */
package fenmetia;

import kotlin.jvm.internal.Intrinsics;

public final class FenmeTia {
    public final String scenarioId;
    public final int sessionNumber;
    public final int lastHandledSessionNumber;
    public final int handlingNumber;

    public FenmeTia() {
        // The arguments go in constructor order: session -1, last handled -1, handling 0, and
        // scenarioId "".
        this(-1, -1, 0, "");
    }

    /**
     * scenarioId comes last in the parameter list, even though it is declared first among the
     * fields.
     */
    public FenmeTia(int sessionNumber, int lastHandledSessionNumber, int handlingNumber, String scenarioId) {
        Intrinsics.checkNotNullParameter(scenarioId, "scenarioId");
        this.scenarioId = scenarioId;
        this.sessionNumber = sessionNumber;
        this.lastHandledSessionNumber = lastHandledSessionNumber;
        this.handlingNumber = handlingNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FenmeTia)) {
            return false;
        }
        FenmeTia fenmeTia = (FenmeTia) other;
        if (!Intrinsics.areEqual(this.scenarioId, fenmeTia.scenarioId)) {
            return false;
        }
        if (this.sessionNumber != fenmeTia.sessionNumber) {
            return false;
        }
        if (this.lastHandledSessionNumber != fenmeTia.lastHandledSessionNumber) {
            return false;
        }
        return this.handlingNumber == fenmeTia.handlingNumber;
    }

    @Override
    public final int hashCode() {
        // The hash folds in each field with a factor of 31. For the default value: ((0*31 + -1)*31
        // + -1)*31 + 0 = -992.
        int hash = this.scenarioId.hashCode() * 31;
        int withSession = (hash + Integer.hashCode(this.sessionNumber)) * 31;
        int withLastHandled = (withSession + Integer.hashCode(this.lastHandledSessionNumber)) * 31;
        return Integer.hashCode(this.handlingNumber) + withLastHandled;
    }

    @Override
    public final String toString() {
        // The output lists all four fields by name.
        return "FenmeTia(scenarioId=" + this.scenarioId + ", sessionNumber=" + this.sessionNumber + ", lastHandledSessionNumber=" + this.lastHandledSessionNumber + ", handlingNumber=" + this.handlingNumber + ")";
    }
}
