/*
 * Strategy that turns an unlock result and the free-content config into an AvailabilityState for
 * one item.
 */
package app.content.free;

import billing.BooleanResult;

import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig;

public interface AvailabilityRule {
    AvailabilityState resolve(BooleanResult portrait, FreeContentConfig freeConfig);
}
