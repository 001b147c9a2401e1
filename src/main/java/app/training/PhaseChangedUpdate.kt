package app.training

import fitness.model.RalnoDexState

/**
 * Builds a state reducer for changeState that replaces only the pending phase.
 */
fun phaseChangedUpdate(
    tempPhase: Int,
): (RalnoDexState) -> RalnoDexState = { state ->

    state.copy(tempPhase = tempPhase)
}
