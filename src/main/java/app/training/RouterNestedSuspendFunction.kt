/*
 * Returns the log id from the current physical practice state, throwing ClassCastException if its
 * action state is another type.
 */
package app.training

import app.physical.PhysicalActionState
import app.physical.PhysicalPracticeStateRepository

class RouterNestedSuspendFunction(private val routerComponent: PhysicalPracticeStateRepository) {
    suspend fun invokeSuspend(): String? {
        return (routerComponent.loadCurrentState().actionState as PhysicalActionState).logId
    }
}
