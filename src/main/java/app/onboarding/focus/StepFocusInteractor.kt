/*
 * Drives an onboarding step where the user toggles Focus values. buildModel lists every Focus as a
 * selectable item, with its label and emoji strings resolved. An item is marked selected when the
 * collection returned by the user's getWeightUnit contains it. Selecting or deselecting launches a
 * coroutine. That coroutine applies an add or remove action to the profile inside
 * runWithRepository, then calls refresh.
 */
package app.onboarding.focus

import app.content.ContentStringResolver
import app.content.StringResolver
import app.onboarding2.SelectableItem
import app.onboarding2.SummaryState
import app.onboarding4.Focus
import app.onboarding4.OnboardingProfile
import app.onboarding4.UserRepository
import onboarding.OnboardingDependencies
import onboarding.OnboardingInteractor
import verv.health.fitness.workout.weight.loss.R

class StepFocusInteractor(dependencies: OnboardingDependencies,
                          resources: ContentStringResolver,
                          private val userRepository: UserRepository) : OnboardingInteractor(dependencies) {

    private val resources: StringResolver = resources

    override suspend fun buildModel(): SummaryState {
        val state = userRepository.getUser().getWeightUnit()

        val model = Focus.values().map {
            SelectableItem(it.value, state.contains(it), resources.getString(it.labelRes),
                    resources.getString(it.emojiRes))
        }

        return SummaryState(model, R.string.onboarding_focus_title)
    }

    override fun onItemSelected(focusId: Int) {
        change(focusId, FocusAddAction)
    }

    override fun onItemDeselected(focusId: Int) {
        change(focusId, FocusRemoveAction)
    }

    /**
     * An id that matches no Focus value leaves the profile unchanged, but refresh still runs
     * afterwards.
     */
    private fun change(focusId: Int, action: (OnboardingProfile, Focus) -> Unit) {
        launch {
            userRepository.runWithRepository { profile ->
                Focus.values().firstOrNull { it.value == focusId }?.let { action(profile, it) }
            }
            // Runs only after runWithRepository returns in the same launched coroutine, so it
            // follows the profile change.
            refresh()
        }
    }

    object FocusAddAction : (OnboardingProfile, Focus) -> Unit {
        override fun invoke(profile: OnboardingProfile, focus: Focus) {
            profile.getWeightUnit().addIfAbsent(focus)
        }
    }

    object FocusRemoveAction : (OnboardingProfile, Focus) -> Unit {
        override fun invoke(profile: OnboardingProfile, focus: Focus) {
            profile.getWeightUnit().removeMapped(focus)
        }
    }
}
