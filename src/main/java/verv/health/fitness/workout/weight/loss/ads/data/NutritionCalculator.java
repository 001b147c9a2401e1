/*
 * Builds a weight-loss PlanDetails from an onboarding profile and a plan type. It estimates basal
 * calories from height, weight, sex and the converted createdAt value, then scales them by an
 * activity factor. It picks a weekly loss rate from the BMI band and the plan, and derives the
 * weeks and the goal timestamp needed to reach the target weight. The plan type also selects the
 * deficit, upper and maintenance multipliers. A missing weight, height, target or createdAt counts
 * as zero, and a missing activity level as NOT_ACTIVE.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import kotlin.NoWhenBranchMatchedException;
import java.util.Date;
import app.onboarding4.ActivityLevel;
import app.onboarding4.Gender;
import app.onboarding4.OnboardingProfile;
import kotlin.jvm.internal.Intrinsics;
import time.LongToIntConverter;

public final class NutritionCalculator {
    /**
     * Turns the profile's createdAt value into the whole number that the basal formula multiplies
     * by 5.
     */
    public final LongToIntConverter converter = new LongToIntConverter();

    public final PlanDetails createPlan(PlanType planType, OnboardingProfile onboardingProfile) {
        float activityFactor;
        float deficitFactor;
        float upperFactor;
        float weeklyLoss;
        Intrinsics.checkNotNullParameter(planType, "type");
        Float weight = onboardingProfile.getWeight();
        boolean isMale = true;
        float maintenanceFactor = 1.1f;
        float weightValue = weight != null ? weight.floatValue() : 0.0f;
        Float height = onboardingProfile.getHeight();
        float heightValue = height != null ? height.floatValue() : 0.0f;
        float heightMeters = heightValue / 100;
        Long createdAt = onboardingProfile.getCreatedAt();
        long createdAtValue = createdAt != null ? createdAt.longValue() : 0L;
        ActivityLevel activityLevel = onboardingProfile.getActivityLevel();
        if (activityLevel == null) {
            activityLevel = ActivityLevel.NOT_ACTIVE;
        }
        Float targetWeight = onboardingProfile.getTargetWeight();
        float targetWeightValue = targetWeight != null ? targetWeight.floatValue() : 0.0f;
        if (onboardingProfile.getGender() != Gender.MALE) {
            isMale = false;
        }
        // Basal energy estimate from height, weight, years and sex
        float basalCalories = heightValue * 6.25f + (10 * weightValue + (isMale ? 5 : -161)) - this.converter.convert(createdAtValue) * 5;
        // Ordinals 0 to 3 map to multipliers 1.2, 1.375, 1.55 and 1.725, so the 1780 example at
        // ordinal 0 gives 2136.
        int activityOrdinal = activityLevel.ordinal();
        if (activityOrdinal == 0) {
            activityFactor = 1.2f;
        } else if (activityOrdinal == 1) {
            activityFactor = 1.375f;
        } else if (activityOrdinal == 2) {
            activityFactor = 1.55f;
        } else {
            if (activityOrdinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            activityFactor = 1.725f;
        }
        float totalCalories = activityFactor * basalCalories;
        // Height is in centimetres, hence the division by 100 above; 80 kg at 1.8 m gives about
        // 24.7, which is category 2. Zero height makes bmi infinite or NaN, and both fail every
        // comparison, so they land in category 4.
        float bmi = weightValue / (heightMeters * heightMeters);
        // The category codes start at 1; subtracting 1 turns them into the index used
        // below.
        int bmiCategory = bmi < 18.5f ? 1 : bmi < 25.0f ? 2 : bmi < 30.0f ? 3 : 4;
        // Plan ordinal 0 uses the slower weekly rates 0.2, 0.5, 0.7 and 1.5 for the four BMI
        // indexes, and ordinal 1 the faster 0.5, 0.7, 1.0 and 2.0.
        int planOrdinal = planType.ordinal();
        if (planOrdinal == 0) {
            int categoryIndex = bmiCategory - 1;
            if (categoryIndex == 0) {
                weeklyLoss = 0.2f;
            } else if (categoryIndex == 1) {
                weeklyLoss = 0.5f;
            } else if (categoryIndex == 2) {
                weeklyLoss = 0.7f;
            } else {
                if (categoryIndex != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                weeklyLoss = 1.5f;
            }
        } else {
            if (planOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            int categoryIndex = bmiCategory - 1;
            if (categoryIndex == 0) {
                weeklyLoss = 0.5f;
            } else if (categoryIndex == 1) {
                weeklyLoss = 0.7f;
            } else if (categoryIndex == 2) {
                weeklyLoss = 1.0f;
            } else {
                if (categoryIndex != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                weeklyLoss = 2.0f;
            }
        }
        // Example: going from 80 kg to a 70 kg target at 0.5 per week gives 20 weeks; a target
        // above the current weight gives negative weeks.
        float weeks = (weightValue - targetWeightValue) / weeklyLoss;
        long time = new Date().getTime();
        // Weeks become milliseconds added to now, so 20 weeks adds 140 days, about 1.21e10 ms; the
        // product is computed in float before the cast.
        long goalTime = (long) (7 * weeks * 24 * 60 * 60 * 1000 + time);
        int deficitOrdinal = planType.ordinal();
        if (deficitOrdinal == 0) {
            deficitFactor = 0.92f;
        } else {
            if (deficitOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            deficitFactor = 0.85f;
        }
        // Ordinal 0 keeps 92% of the total and ordinal 1 keeps 85%, so 2136 becomes about 1965 or
        // 1816.
        float dailyCalories = deficitFactor * totalCalories;
        int upperOrdinal = planType.ordinal();
        if (upperOrdinal == 0) {
            upperFactor = 1.07f;
        } else {
            if (upperOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            upperFactor = 1.1f;
        }
        // The upper bound is 107% of the total for ordinal 0 and 110% for ordinal 1.
        float upperCalories = upperFactor * totalCalories;
        int maintenanceOrdinal = planType.ordinal();
        if (maintenanceOrdinal != 0) {
            if (maintenanceOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            maintenanceFactor = 1.07f;
        }
        // The third value is total calories times the maintenance factor (1.07 for ordinal 0,
        // otherwise the initial 1.1) minus basal calories. The start time is the same instant used
        // for goalTime.
        return new PlanDetails(planType, dailyCalories, totalCalories * maintenanceFactor - basalCalories, upperCalories, time, goalTime, weeklyLoss, weeks);
    }
}
