/*
 * Resets an OnboardingProfile to fixed starting values in one pass. Gender, creation time, diet
 * plan and email become null, and height, weight and target weight become -1. The measurement
 * system becomes metric, the fitness level beginner, and workout time and weekly frequency take
 * fixed enum constants. The five collections read through getSpeedUnit, getDistanceUnit,
 * getEnergyUnit, getWeightUnit and getTemperatureUnit are each emptied and refilled with defaults.
 */
package app.onboarding;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import data.local.RealmMappedCollection;

import app.onboarding4.Focus;
import app.onboarding4.FitnessLevel;
import app.onboarding4.Goal;
import app.onboarding4.Motivation;
import app.onboarding4.MuscleGroup;
import app.onboarding4.OnboardingProfile;
import app.onboarding4.WeeklyFrequency;
import app.onboarding4.WorkoutPreference;
import app.onboarding4.WorkoutTime;

import app.units.UnitSystem;

public final class SetDefaultsLambda extends Lambda implements Function1 {
    /**
     * The function keeps no state, so one shared instance serves every call.
     */
    public static final SetDefaultsLambda INSTANCE = new SetDefaultsLambda();

    public SetDefaultsLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        OnboardingProfile onboardingProfile = (OnboardingProfile) object;
        Intrinsics.checkNotNullParameter(onboardingProfile, "it");
        onboardingProfile.setGender(null);
        onboardingProfile.setCreatedAt(null);
        onboardingProfile.setHeight(Float.valueOf(-1.0F));
        onboardingProfile.setWeight(Float.valueOf(-1.0F));
        onboardingProfile.setTargetWeight(Float.valueOf(-1.0F));
        RealmMappedCollection goals = onboardingProfile.getSpeedUnit();
        // Clearing first matters: addIfAbsent alone would keep any earlier goals beside
        // BODY_TONE_UP, while this way the collection ends holding just that one.
        goals.clear();
        goals.addIfAbsent(Goal.BODY_TONE_UP);
        RealmMappedCollection workoutPreferences = onboardingProfile.getDistanceUnit();
        workoutPreferences.clear();
        workoutPreferences.addIfAbsent(WorkoutPreference.FITNESS);
        RealmMappedCollection muscleGroups = onboardingProfile.getEnergyUnit();
        muscleGroups.clear();
        // All six muscle groups go in through addAllMapped as one list.
        muscleGroups.addAllMapped(CollectionsKt.listOf(new MuscleGroup[]{MuscleGroup.ABS, MuscleGroup.ARMS, MuscleGroup.BACK, MuscleGroup.BOOTY, MuscleGroup.CHEST, MuscleGroup.LEGS}));
        RealmMappedCollection focuses = onboardingProfile.getWeightUnit();
        focuses.clear();
        focuses.addIfAbsent(Focus.PHYSICAL_ACTIVITY);
        onboardingProfile.setWorkoutTime(WorkoutTime.VERV_DECISION);
        onboardingProfile.setFitnessLevel(FitnessLevel.BEGINNER);
        onboardingProfile.setDietPlan(null);
        onboardingProfile.setEmail(null);
        onboardingProfile.setMeasurementSystem(UnitSystem.METRIC);
        onboardingProfile.setTimesPerWeek(WeeklyFrequency.VERV_DECISION);
        RealmMappedCollection motivations = onboardingProfile.getTemperatureUnit();
        motivations.clear();
        motivations.addIfAbsent(Motivation.CHANGES);
        return Unit.INSTANCE;
    }
}
