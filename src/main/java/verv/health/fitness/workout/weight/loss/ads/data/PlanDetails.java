/*
 * Immutable holder for a plan type together with three values, a start and end time, and min and
 * max bounds. Only planType can be null-checked; all the other fields are primitives.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import kotlin.jvm.internal.Intrinsics;

public final class PlanDetails {
    public final PlanType planType;
    public final float primaryValue;
    public final float secondaryValue;
    public final float tertiaryValue;
    public final long startTime;
    public final long endTime;
    public final float minValue;
    public final float maxValue;

    public PlanDetails(PlanType planType, float primaryValue, float secondaryValue, float tertiaryValue, long startTime, long endTime, float minValue, float maxValue) {
        Intrinsics.checkNotNullParameter(planType, "planType");
        this.planType = planType;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.startTime = startTime;
        this.endTime = endTime;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
