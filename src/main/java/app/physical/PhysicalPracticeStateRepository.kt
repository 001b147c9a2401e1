/*
 * Keeps the practice navigation state, a stage plus a PhysicalActionState, in one store held in
 * the companion object, so every instance reads and writes the same data. Reads go through
 * loadCurrentState on the default dispatcher, and every write ends in applyState. Single-field
 * updates read the current spot, copy it with one value changed, and write it back through
 * saveSpot, which keeps the stage.
 */
package app.physical

import app.model2.ProgramViewModel
import app.practice.getNavigationState
import app.practice.PracticeNavigationInteractor
import app.practice.PracticeNavigationRepository
import app.practice.PracticeNavigationState
import app.presenter.PreTrainPresenter
import app.progress.ProgressLogsController
import coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext

class PhysicalPracticeStateRepository :
    PracticeNavigationInteractor.PracticeStateSource<PhysicalActionState>,
    PreTrainPresenter.PreTrainRepository,
    ProgramViewModel.ItemSelector,
    ProgressLogsController.LogSync {

    companion object {
        /**
         * The lambda builds a PhysicalActionState(0, null, null, null), the same value saveState
         * writes.
         */
        private val stateStore = PracticeNavigationRepository(
            PhysicalActionState::class.java,
            { PhysicalActionState(0, null, null, null) }
        )
    }

    override suspend fun loadStage(itemIndex: Int) {
        // Copies the current spot with itemIndex applied and writes it back without touching the
        // stage.
        saveSpot(PhysicalActionState.`copy$default`(loadSpot(), itemIndex, null, null, null, 14))
    }

    override suspend fun loadCurrentState(): PracticeNavigationState<PhysicalActionState> {
        return withContext(CoroutineDispatchers.defaultDispatcher) { getNavigationState(stateStore) }
    }

    // Resets the stored navigation state to a fresh action state.
    override suspend fun saveState() {
        // The stage is cleared to null here, unlike saveSpot, which keeps it.
        applyState(PracticeNavigationState(null, PhysicalActionState(0, null, null, null)))
    }

    override suspend fun loadSpot(): PhysicalActionState {
        return loadCurrentState().actionState
    }

    override suspend fun saveSpot(spot: PhysicalActionState) {
        // Re-reads the stage right before writing so that only the action state changes.
        applyState(PracticeNavigationState(loadCurrentState().stage, spot))
    }

    override suspend fun applyState(state: PracticeNavigationState<PhysicalActionState>) {
        stateStore.changeState(state)
    }

    override suspend fun setLogId(logId: String?) {
        // Same read, copy and write as loadStage, this time carrying logId.
        saveSpot(PhysicalActionState.`copy$default`(loadSpot(), null, null, logId, null, 11))
    }

    override suspend fun setFeedbackAvailable(available: Boolean) {
        // Same pattern, carrying the feedback flag.
        saveSpot(PhysicalActionState.`copy$default`(loadSpot(), null, null, null, available, 7))
    }
}
