/*
 * Drives the weekly-frequency onboarding step: fetchData lists each frequency as a selectable item
 * and marks the user's current one, and selectItem saves a choice, then refreshes.
 */
package app.onboarding.frequency

import app.content.ContentStringResolver
import app.onboarding2.SelectableItem
import app.onboarding2.SummaryState
import app.onboarding4.UserRepository
import app.onboarding4.WeeklyFrequency
import onboarding.SingleSelectInteractor
import verv.health.fitness.workout.weight.loss.R

internal class FrequencyInteractor(
    view: SingleSelectInteractor.View2,
    private val resources: ContentStringResolver,
    private val useCase: UserRepository
) : SingleSelectInteractor(view) {

    override suspend fun fetchData(): SummaryState {
        return SummaryState(
            items = WeeklyFrequency.values().map {
                // Selected when the stored timesPerWeek equals this enum; getUser runs once per
                // value.
                SelectableItem(it.value, useCase.getUser().timesPerWeek == it, resources.getString(it.labelRes))
            },
            titleRes = R.string.onboarding_times_per_week_title
        )
    }

    override fun selectItem(id: Int) {
        launchAsync {
            // An id matching no frequency value passes null to setTimesPerWeek.
            useCase.runWithRepository { it.setTimesPerWeek(WeeklyFrequency.values().firstOrNull { freq -> freq.value == id }) }

            updateData()
        }
    }


}
