/*
 * Runs the onboarding workout-duration step. fetchData lists every WorkoutTime as a selectable
 * item and marks the one equal to the user's saved duration under the step title. selectItem
 * stores the chosen WorkoutTime and then calls updateData.
 */
package onboarding.duration

import app.content.ContentStringResolver
import app.content.StringResolver
import app.onboarding2.SelectableItem
import app.onboarding2.SummaryState
import app.onboarding4.UserRepository
import app.onboarding4.WorkoutTime
import onboarding.SingleSelectInteractor
import verv.health.fitness.workout.weight.loss.R

class StepDurationInteractor(
    view: SingleSelectInteractor.View2,
    stringResolver: ContentStringResolver,
    private val userRepository: UserRepository
) : SingleSelectInteractor(view) {

    private val stringResolver: StringResolver = stringResolver

    override suspend fun fetchData(): SummaryState {
        val items = WorkoutTime.values().map { workoutTime ->
            val id = workoutTime.value
            // getUser is called once per WorkoutTime, not once for the whole list.
            val isSelected = userRepository
                .getUser()
                .duration == workoutTime
            val title = stringResolver.getString(workoutTime.labelRes)
            SelectableItem(id, isSelected, title)
        }
        return SummaryState(
            items,
            R.string.onboarding_much_time_title
        )
    }

    override fun selectItem(id: Int) {
        launchAsync {
            userRepository.runWithRepository {
                val selectedDuration =
                    WorkoutTime.values().find { it.value == id }
                it.setWorkoutTime(selectedDuration)
            }
            // Called after runWithRepository returns, inside the same launchAsync block.
            updateData()
        }
    }
}
