/*
 * Records a pending phase when stopped or unchanged; otherwise completes it and shows the switch
 * from the current phase.
 */
package app.training

suspend fun GaitTrainingInteractor.onPhaseChanged(tempPhase: Int) {
    val state = stateHolder.loadState()
    val currentPhase = state.phase

    if (tempPhase == currentPhase || !state.started) {
        changeState(phaseChangedUpdate(tempPhase))
    } else {
        completePhase(tempPhase)
        view.showPhaseChange(currentPhase, tempPhase)
    }
}
