package domain;

import app.units.UnitSystem;

/**
 * The body data the profile step shows (StepProfileInteractor loads it, ProfileBindingLambda fills
 * the fields): age in years, height in centimetres, weight and goal weight in kilograms (each null
 * until given), whether onboarding is complete, and the units to show them in.
 */
public final class ProfileData {
    public final Integer age;
    public final Float height;
    public final Float weight;
    public final Float weightGoal;
    public final boolean valid;
    public final UnitSystem unitSystem;

    public ProfileData(Integer age, Float height, Float weight, Float weightGoal, boolean completed, UnitSystem unitSystem) {
        this.age = age;
        this.height = height;
        this.weight = weight;
        this.weightGoal = weightGoal;
        this.valid = completed;
        this.unitSystem = unitSystem;
    }
}
