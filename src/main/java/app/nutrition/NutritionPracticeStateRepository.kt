/*
 * Keeps nutrition practice navigation state in one PracticeNavigationRepository held by the
 * companion object, so every instance reads and writes the same store. Each setter reads the
 * current action state and copies it with one new value. setActionState then pairs that copy with
 * the stored stage and hands it to applyState, which calls changeState.
 */
package app.nutrition

import app.mealplan.DayInteractor
import app.model2.ProgramViewModel
import app.practice.PracticeNavigationInteractor
import app.practice.PracticeNavigationRepository
import app.practice.getNavigationState
import app.practice.PracticeNavigationState
import app.progress.ProgressLogsController

class NutritionPracticeStateRepository: PracticeNavigationInteractor.PracticeStateSource<NutritionActionState>, ProgressLogsController.LogSync, DayInteractor.RecipeSelector, ProgramViewModel.ItemSelector {
    override suspend fun setLogId(logId: String) {
        // Each setter passes a single non-null field to copy; the other fields are left null.
        setActionState(NutritionActionState.copy(getActionState(), null, null, logId, null, 11))
    }

    suspend fun getActionState() = loadCurrentState().actionState
    override suspend fun setFeedbackAvailable(available: Boolean) {
        setActionState(NutritionActionState.copy(getActionState(), null, null, null, available, 7))
    }

    suspend fun setActionState(actionState: NutritionActionState) {
        // Loads the state again so the stored stage is kept and only the action part changes.
        applyState(PracticeNavigationState(loadCurrentState().stage, actionState))
    }

    override suspend fun applyState(state: PracticeNavigationState<NutritionActionState>) {
        actionStateFlow.changeState(state)
    }

    override suspend fun saveState() {
        // Replaces both parts: the stage becomes null and the action state gets the values
        // DefaultActionStateProvider returns.
        applyState(PracticeNavigationState(null, NutritionActionState(0, null, null, false)))
    }

    override suspend fun loadStage(itemIndex: Int) {
        setActionState(NutritionActionState.copy(getActionState(), itemIndex, null, null, null, 14))
    }

    override suspend fun saveRecipe(recipeId: String) {
        setActionState(NutritionActionState.copy(getActionState(), null, recipeId, null, null, 13))
    }

    override suspend fun loadCurrentState(): PracticeNavigationState<NutritionActionState> {
        return getNavigationState(actionStateFlow)
    }

    companion object {
        /**
         * Built with DefaultActionStateProvider, which yields NutritionActionState(0, null, null,
         * false).
         */
        val actionStateFlow = PracticeNavigationRepository(
            NutritionActionState::class.java,
            DefaultActionStateProvider,
        )
    }
}
