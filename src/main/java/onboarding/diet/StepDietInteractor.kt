/*
 * Offers each DietPlan as a single-select onboarding item and marks the user's saved plan as
 * selected. Selecting an item stores the matching plan and refreshes the list.
 */
package onboarding.diet

import app.content.ContentStringResolver
import app.content.StringResolver
import app.onboarding2.SelectableItem
import app.onboarding2.SummaryState
import app.onboarding4.DietPlan
import app.onboarding4.UserRepository
import onboarding.SingleSelectInteractor
import verv.health.fitness.workout.weight.loss.R

class StepDietInteractor(
    view: SingleSelectInteractor.View2,
    resources: ContentStringResolver,
    private val dietRepository: UserRepository,
) : SingleSelectInteractor(view) {

    private val resources: StringResolver = resources

    /**
     * Builds one item per DietPlan in enum order. Each plan's value is used as the id, and its
     * label and emoji strings are resolved.
     */
    override suspend fun fetchData() = SummaryState(
        titleRes = R.string.onboarding_diet_type_title,
        items = dietRepository.getUser()
            .let { user ->
                DietPlan.values().map { item ->
                    SelectableItem(
                        id = item.value,
                        title = resources.getString(item.labelRes),
                        emoji = resources.getString(item.emojiRes),
                        selected = item == user.dietPlan
                    )
                }
            }
    )

    override fun selectItem(id: Int) {
        launchAsync {
            // An id that matches no plan stores null as the diet plan.
            dietRepository.runWithRepository { it.setDietPlan(DietPlan.values().firstOrNull { plan -> id == plan.value }) }
            updateData()
        }
    }
}
