package app.practice

internal suspend fun getNavigationState(
    interactor: PracticeNavigationRepository<ActionCheck>,
): PracticeNavigationState<ActionCheck> {
    // A cached state short-circuits the load, so stored state is read once per buffer.
    interactor.buffer.cached?.let { return it }
    return interactor.stateFlow.getState().also {
        interactor.buffer.cached = it
    }
}
