package app.physical

import app.model2.ProgramViewModel
import app.practice.GetNavigationState
import app.practice.PracticeNavigationInteractor
import app.practice.PracticeNavigationInteractor2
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
         * Shared by every instance through the companion, so all repositories read and write one
         * navigation state.
         */
        private val stateStore = PracticeNavigationInteractor2(
            PhysicalActionState::class.java,
            stateFactory = { PhysicalActionState(0, null, null, null) }
        )
    }

    /**
     * Only the item index changes; the log id and feedback flag carry over.
     */
    override suspend fun selectProgramItem(itemIndex: Int) {
        saveSpot(loadSpot().copy(itemIndex = itemIndex))
    }

    override suspend fun loadState(): PracticeNavigationState<PhysicalActionState> {
        return withContext(CoroutineDispatchers.default, GetNavigationState(stateStore))
    }

    // Resets the stored navigation state to a fresh action state.
    override suspend fun saveState() {
        // Replaces the first field with 0 and the action state with a blank one, keeping the
        // remaining navigation fields.
        modifyState(loadState().copy(0, PhysicalActionState(0, null, null, null)))
    }

    override suspend fun loadSpot(): PhysicalActionState {
        return loadState().actionState
    }

    /**
     * Each spot update reloads the full state and writes it back whole, so two concurrent updates
     * can overwrite each other's change.
     */
    override suspend fun saveSpot(spot: PhysicalActionState) {
        modifyState(loadState().copy(actionState = spot))
    }

    override suspend fun modifyState(state: PracticeNavigationState<PhysicalActionState>) {
        stateStore.changeState(state)
    }

    override suspend fun setLogId(logId: String?) {
        saveSpot(loadSpot().copy(logId = logId))
    }

    override suspend fun setFeedbackAvailable(available: Boolean) {
        saveSpot(loadSpot().copy(feedbackAvailable = available))
    }
}
