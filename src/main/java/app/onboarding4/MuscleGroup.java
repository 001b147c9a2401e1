/*
 * Six muscle groups, each with a stored integer code 0 to 5.
 */
package app.onboarding4;

public enum MuscleGroup {
    ARMS(0),
    BACK(1),
    CHEST(2),
    ABS(3),
    BOOTY(4),
    LEGS(5);

    public final int code;

    MuscleGroup(int code) {
        this.code = code;
    }
}
