/*
 * Empty interface that declares no methods.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated;

public interface Workday {
}
