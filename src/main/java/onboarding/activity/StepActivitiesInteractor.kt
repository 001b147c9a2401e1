/*
 * Drives the onboarding activities step. It lists every WorkoutPreference, marking an item
 * selected when the user's distanceUnit collection contains it. Selecting or deselecting an item
 * edits that collection inside runWithRepository, then calls refresh so the model is rebuilt.
 */
package onboarding.activity

import app.content.ContentStringResolver
import app.onboarding2.SelectableItem
import app.onboarding2.SummaryState
import app.onboarding4.UserRepository
import app.onboarding4.WorkoutPreference
import onboarding.OnboardingDependencies
import onboarding.OnboardingInteractor
import verv.health.fitness.workout.weight.loss.R

class StepActivitiesInteractor(
    dependencies: OnboardingDependencies,
    private val resources: ContentStringResolver,
    private val preferences: UserRepository
) : OnboardingInteractor(dependencies) {

    override suspend fun buildModel(): SummaryState {
        val profile = preferences.getUser()
        val mapped = profile.distanceUnit

        return SummaryState(
            WorkoutPreference.values().map { activity ->
                SelectableItem(
                    activity.value,
                    activity in mapped,
                    resources.getString(activity.labelRes)
                )
            },
            R.string.onboarding_activities_title
        )
    }

    override fun onItemSelected(activityId: Int) {
        launchAsync {
            preferences.runWithRepository {
                // An id matching no preference leaves the user unchanged. addIfAbsent keeps a
                // repeated selection from adding a duplicate.
                WorkoutPreference.values().find { it.value == activityId }?.let { activity ->
                    it.distanceUnit.addIfAbsent(activity)
                }

            }
            // refresh is called only after the update block returns.
            refresh()
        }
    }

    override fun onItemDeselected(activityId: Int) {
        launchAsync {
            preferences.runWithRepository {
                WorkoutPreference.values().find { it.value == activityId }?.let { membership ->
                    it.distanceUnit.removeMapped(membership)
                }
            }
            refresh()
        }
    }
}
