/*
 * Returns the logId of the current physical practice state. The cast throws if its action state is
 * not a PhysicalActionState.
 */
package app.fitness.training

import app.physical.PhysicalActionState
import app.physical.PhysicalPracticeStateRepository
import app.practice.PracticeNavigationState

internal class FitnessRouterSuspendFunction(private val builder: PhysicalPracticeStateRepository) {
    suspend operator fun invoke() =
        (builder.loadCurrentState().actionState as PhysicalActionState).logId
}
