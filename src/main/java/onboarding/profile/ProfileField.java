/*
 * Names the profile input that analytics events and picker callbacks refer to.
 */
package onboarding.profile;

public enum ProfileField {
    GENDER,
    BIRTHDAY,
    HEIGHT,
    WEIGHT,
    GOAL_WEIGHT,
}
