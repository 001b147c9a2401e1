/*
 * Drives the onboarding goals screen. buildModel lists the selectable goals together with the
 * user's stored selection, and each tap adds or removes that goal in the user repository before
 * asking the realm to refresh. The stored goal list is the only shared state, and the screen shows
 * it again after each rebuild.
 */
package goals

import app.content.ContentStringResolver
import app.onboarding2.SelectableItem
import app.onboarding2.SummaryState
import app.onboarding4.Goal
import app.onboarding4.UserRepository
import onboarding.BaseRealm
import onboarding.OnboardingStage
import verv.health.fitness.workout.weight.loss.R

class StepGoalsInteractor(
    stage: OnboardingStage,
    stringResolver: ContentStringResolver,
    private val userRepository: UserRepository
) : BaseRealm(stage) {

    private val stringResolver: ContentStringResolver = stringResolver

    /**
     * Twelve goals are offered in this fixed order, and PRENATAL and POSTNATAL are not listed.
     * Each item's id is the goal's value, which the tap handlers use to find the goal again.
     */
    override suspend fun buildModel(): SummaryState {
        val user = userRepository.getUser()
        val selectedGoals = user.speedUnit
        val list = listOf(
            Goal.LOSE_WEIGHT,
            Goal.BODY_TONE_UP,
            Goal.KEEP_FIT,
            Goal.LOVE_MYSELF,
            Goal.SLEEP_BETTER,
            Goal.RELIEVE_STRESS,
            Goal.BE_MORE_PRODUCTIVE,
            Goal.MAKE_WALKING_A_HABIT,
            Goal.RUN_5K,
            Goal.RUN_10K,
            Goal.HALF_MARATHON,
            Goal.MARATHON
        ).map { g ->
            SelectableItem(
                id = g.value,
                selected = selectedGoals.contains(g),
                title = stringResolver.getString(g.labelRes),
                emoji = stringResolver.getString(g.emojiRes)
            )
        }
        return SummaryState(
            items = list,
            titleRes = R.string.onboarding_goals_title
        )
    }

    /**
     * An unknown value leaves the goals untouched but still triggers a refresh. refresh runs only
     * after runWithRepository returns, so the rebuilt model sees the change.
     */
    override fun onItemSelected(goalValue: Int) {
        launch {
            userRepository.runWithRepository { u ->
                val goal = Goal.values().firstOrNull { it.value == goalValue } ?: return@runWithRepository
                u.speedUnit.addIfAbsent(goal)
            }
            refresh()
        }
    }

    /**
     * Mirrors onItemSelected, but removes the goal with removeMapped.
     */
    override fun onItemDeselected(goalValue: Int) {
        launch {
            userRepository.runWithRepository { u ->
                val goal = Goal.values().firstOrNull { it.value == goalValue } ?: return@runWithRepository
                u.speedUnit.removeMapped(goal)
            }
            refresh()
        }
    }
}
