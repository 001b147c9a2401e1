/*
 * Keeps the audio practice module's navigation state in one store that every instance shares
 * through the companion object. Each setter reads the current action state through
 * loadCurrentState, builds an updated copy with AudioActionState.copy, and passes it to
 * setActionState. setActionState keeps the current stage and hands the combined state to
 * applyState, which writes it to the store.
 */
package app.audio.state

import app.model2.ProgramViewModel
import app.progress.ProgressLogsController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.practice.PracticeNavigationInteractor
import app.practice.PracticeNavigationRepository
import app.practice.getNavigationState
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
         * The lambda builds the default action state, the same value that saveState writes when
         * clearing.
         */
        @Deprecated("")
        val stateStore = PracticeNavigationRepository(
            AudioActionState::class.java
        ) {
            AudioActionState(
                0,
                null,
                null,
            )
        }
    }
    /**
     * Passes index as the first value to copy and leaves the logId and feedback arguments null.
     */
    override suspend fun loadStage(index: Int) {
        val currentActionState = getActionState()
        val updatedActionState = AudioActionState.copy(currentActionState,
            index, null, null, 6
        )
        setActionState(updatedActionState)
    }
    override suspend fun loadCurrentState(): PracticeNavigationState<AudioActionState> {
        // Reads the store on the Default dispatcher, and every getter and setter here goes through
        // this read.
        return withContext(Dispatchers.Default) { getNavigationState(stateStore) }
    }
    override suspend fun saveState() {
        val currentNavigationState = loadCurrentState()
        // Resets both parts: the stage becomes null and the action state returns to the store's
        // default.
        val clearedState = PracticeNavigationState(
            null,
            AudioActionState(
                0,
                null,
                null,
            ),
        )
        applyState(clearedState)
    }
    suspend fun getActionState()=loadCurrentState().actionState



    override suspend fun setLogId(logId: String?) {
        val currentActionState = getActionState()
        val updatedActionState = AudioActionState.copy(currentActionState, null, logId, null, 5)
        setActionState(updatedActionState)
    }
    suspend fun setActionState(actionState: AudioActionState) {
        val currentNavigationState = loadCurrentState()
        // Carries over the stage that was just read, so only the action part changes.
        val updatedNavigationState = PracticeNavigationState(currentNavigationState.stage, actionState)
        applyState(updatedNavigationState)
    }

    override suspend fun applyState(state: PracticeNavigationState<AudioActionState>) {
        // Writes go straight to the shared companion store, so every instance sees them.
        stateStore.changeState(state)
    }

    override suspend fun setFeedbackAvailable(available: Boolean) {
        val currentActionState = getActionState()
        val updatedActionState = AudioActionState.copy(currentActionState, null, null, available, 3)
        setActionState(updatedActionState)
    }
}
