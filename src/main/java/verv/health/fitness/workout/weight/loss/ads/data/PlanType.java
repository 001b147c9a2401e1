/*
 * Two plan types, each carrying its lowercase string value.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

public enum PlanType {
    OPTIMAL("optimal"),
    SPEED("speed");

    public final String value;

    PlanType(String value) {
        this.value = value;
    }
}
