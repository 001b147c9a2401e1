/*
 * One-argument function that turns a number into a PartialAvailabilityRule for the stored program
 * ID.
 */
package yoga.details;

import app.content.free.PartialAvailabilityRule;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DurationMapper extends Lambda implements Function1 {

    public final String programId;

    public DurationMapper(java.lang.String programId) {
        super(1);
        this.programId = programId;
    }

    @Override
    public final Object invoke(final Object obj) {
        // intValue drops any fraction, for example 2.7 becomes 2.
        return new PartialAvailabilityRule(programId, ((Number) obj).intValue());
    }
}
