/*
 * Drives an onboarding step that lists every Motivation as a selectable item. An item is marked
 * selected when the collection from the user's getTemperatureUnit already holds it. Selecting or
 * deselecting goes through change, which edits the profile inside the repository in a coroutine.
 * It then calls refresh, so the step's model is built again from the updated profile.
 */
package app.onboarding6

import app.content.StringResolver
import app.content.ContentStringResolver
import app.onboarding2.SelectableItem
import app.onboarding2.SummaryState
import app.onboarding4.Motivation
import app.onboarding4.OnboardingProfile
import app.onboarding4.UserRepository
import onboarding.OnboardingContext
import onboarding.OnboardingInteractor
import verv.health.fitness.workout.weight.loss.R

class StepMotivatorsInteractor(
    context: OnboardingContext,
    resources: ContentStringResolver,
    val userInfoRepository: UserRepository
) : OnboardingInteractor(context) {

    val resources: StringResolver = resources

    override suspend fun buildModel(): SummaryState {
        val user = userInfoRepository.getUser()
        val motivations = user.getTemperatureUnit()
        return SummaryState(
            items = Motivation.values().map { m ->
                SelectableItem(
                    id = m.value,
                    selected = motivations.contains(m),
                    title = resources.getString(m.labelRes)
                )
            },
            titleRes = R.string.onboarding_motivation_title
        )
    }

    override fun onItemSelected(id: Int) {
        change(id) { userInfo, motivator -> userInfo.getTemperatureUnit().addIfAbsent(motivator) }
    }

    override fun onItemDeselected(id: Int) {
        change(id) { userInfo, motivator -> userInfo.getTemperatureUnit().removeMapped(motivator) }
    }

    private fun change(id: Int, action: (OnboardingProfile, Motivation) -> Unit) {
        launch {
            // An id that matches no Motivation value leaves the profile unchanged, but refresh
            // still runs.
            userInfoRepository.runWithRepository { userInfo ->
                Motivation.values().find { it.value == id }?.let { motivator -> action(userInfo, motivator) }
            }
            // This runs only after the repository block returns, so the rebuilt model includes the
            // edit.
            refresh()
        }
    }
}
