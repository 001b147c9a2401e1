/*
 * Enumerates the placement keys that AdsConfig maps to ad actions.
 */
package verv.health.fitness.workout.weight.loss.ads.models;

public enum Placement {
    PAYWALL,
    MAIN_SCREEN,
    FITNESS_LOCKED,
    YOGA_LOCKED,
    MEDITATION_LOCKED,
    BASE_INTERSTITIAL,
    NUTRITION_LOCKED
}
