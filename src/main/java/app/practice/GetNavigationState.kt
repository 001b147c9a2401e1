/*
 * Returns the buffered navigation state if set, else loads it from stateFlow and buffers it.
 */
package app.practice

internal suspend fun <T: ActionCheck> getNavigationState(
    interactor: PracticeNavigationRepository<T>,
): PracticeNavigationState<T> {
    interactor.buffer.cached?.let { return it as PracticeNavigationState<T> }
    return interactor.stateFlow.getState().also {
        interactor.buffer.cached = it
    }
}
