/*
 * Empty final class with no fields or methods.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated;

public final class ContentRootKt {

}
