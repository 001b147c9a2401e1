package app.audio.state

import app.model2.ProgramViewModel
import app.progress.ProgressLogsController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.practice.PracticeNavigationInteractor
import app.practice.PracticeNavigationInteractor2
import app.practice.PracticeNavigationState

/**
 * This repositioy manages the state of the audio practice module
 */
class AudioPracticeStateRepository:
    PracticeNavigationInteractor.PracticeStateSource<AudioActionState>,
    ProgramViewModel.ItemSelector ,
    ProgressLogsController.LogSync{
    companion object {

        /**
         * The store is shared across all instances of this class; the lambda supplies the initial
         * state with every field at its start value.
         */
        @Deprecated("")
        val stateStore = PracticeNavigationInteractor2(
            AudioActionState::class.java
        ) {
            AudioActionState(
                itemIndex = 0,
                logId = null,
                feedbackAvailable = null,
            )
        }
    }
    override suspend fun setItemIndex(index: Int) {
        // Read-modify-write: fields other than itemIndex keep their stored values.
        val currentActionState = getActionState()
        val updatedActionState = currentActionState.copy(
            itemIndex = index,
        )
        setActionState(updatedActionState)
    }
    override suspend fun loadCurrentState(): PracticeNavigationState<AudioActionState> {
        // Store reads run on the Default dispatcher, off the caller's thread.
        return withContext(Dispatchers.Default) { stateStore.getNavigationState() }
    }
    /**
     * Clears position and action state together in one write; the new action state matches the
     * initial state the store creates.
     */
    override suspend fun reset() {
        val currentNavigationState = loadCurrentState()
        val clearedState = currentNavigationState.copy(
            position = 0,
            actionState = AudioActionState(
                itemIndex = 0,
                logId = null,
                feedbackAvailable = null,
            ),
        )
        persistState(clearedState)
    }
    suspend fun getActionState()=loadCurrentState().actionState



    override suspend fun setLogId(logId: String?) {
        val currentActionState = getActionState()
        val updatedActionState = currentActionState.copy(logId = logId)
        setActionState(updatedActionState)
    }
    /**
     * Each call loads the full navigation state and writes it back with only the action state
     * replaced, so position is preserved. Two concurrent setters can overwrite each other's
     * change.
     */
    suspend fun setActionState(actionState: AudioActionState) {
        val currentNavigationState = loadCurrentState()
        val updatedNavigationState = currentNavigationState.copy(actionState = actionState)
        persistState(updatedNavigationState)
    }

    override suspend fun persistState(state: PracticeNavigationState<AudioActionState>) {
        stateStore.changeState(state)
    }

    override suspend fun setFeedbackAvailable(available: Boolean) {
        val currentActionState = getActionState()
        val updatedActionState = currentActionState.copy(feedbackAvailable = available)
        setActionState(updatedActionState)
    }
}
