package app.nutrition

import app.mealplan.DayInteractor
import app.model2.ProgramViewModel
import app.practice.PracticeNavigationInteractor
import app.practice.PracticeNavigationInteractor2
import app.practice.PracticeNavigationState
import app.progress.ProgressLogsController

class NutritionPracticeStateRepository: PracticeNavigationInteractor.PracticeStateSource<NutritionActionState>, ProgressLogsController.LogSync, DayInteractor.RecipeSelector, ProgramViewModel.ItemSelector {
    override suspend fun setLogId(logId: String) {
        // Each setter reads the current action state and copies it with one field changed, so the
        // other fields keep their stored values.
        setActionState(getActionState().copy(logId = logId))
    }

    suspend fun getActionState() = loadCurrentState().actionState
    override suspend fun setFeedbackAvailable(available: Boolean) {
        setActionState(getActionState().copy(feedbackAvailable = available))
    }

    /**
     * Reloads the full navigation state before writing, so only actionState is replaced.
     */
    suspend fun setActionState(actionState: NutritionActionState) {
        persistState(loadCurrentState().copy(actionState = actionState))
    }

    override suspend fun persistState(state: PracticeNavigationState<NutritionActionState>) {
        actionStateFlow.changeState(state)
    }

    override suspend fun reset() {
        // Zeroes the first navigation field and restores the action state to the same values
        // DefaultActionStateProvider gives. All other navigation fields are kept.
        persistState(loadCurrentState().copy(0, NutritionActionState(0, null, null, false)))
    }

    override suspend fun setItemIndex(itemIndex: Int) {
        setActionState(getActionState().copy(itemIndex = itemIndex))
    }

    override suspend fun setRecipeId(recipeId: String) {
        setActionState(getActionState().copy(recipeId = recipeId))
    }

    override suspend fun loadCurrentState(): PracticeNavigationState<NutritionActionState> {
        return actionStateFlow.getState()
    }

    companion object {
        /**
         * Held in the companion, so every repository instance reads and writes the same navigation
         * state.
         */
        val actionStateFlow = PracticeNavigationInteractor2(
            NutritionActionState::class.java,
            DefaultActionStateProvider,
        )
    }
}
